/*
 * Routes a click to one of several screens from a single listener, chosen by the integer action
 * code given at construction. onClick switches on that code, casts the held target to the screen
 * type that branch expects, and runs that screen's behavior: sharing a link, moving on from a
 * permission screen, toggling web dark mode, dismissing, or showing a dialog. Every branch ends by
 * passing the clicked view to ThinkingDataAutoTrackHelper.trackViewOnClick.
 */
package app.click

import ad.manager.AdManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.dialog.RateUsFragment
import app.dialog.UnlockDialog
import app.fragment.PreviewFragment
import app.ui.click.ConfirmDialogFragment
import app.ui.handler.JsEvalCallback
import app.util.AnalyticsReporter
import app.util.Prefs
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import com.blankj.utilcode.util.Utils
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.OpenWhatsDeleteAction
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PermissionActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PermissionRewardAction
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.StatusSaverActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsDeleteActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

/**
 * The target must match the action's expected type, or the cast throws ClassCastException. Any
 * action outside 1 to 5, including 0 or a negative value, falls to the else branch, which needs a
 * PreviewFragment.
 */
class ClickDispatcher(
    val target: Any,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            1 -> {
                val fragment = target as ConfirmDialogFragment
                ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            }
            2 -> {
                val activity = target as MainActivity
                // The shared text is a store link built from the package name returned by Utils.getApp().
                val url = "https://play.google.com/store/apps/details?id=" + Utils.getApp().packageName
                // An implicit ACTION_SEND intent with type text/plain and the URL in EXTRA_TEXT.
                // It is started without a chooser, and startActivity throws
                // ActivityNotFoundException if no app can handle it.
                val intent = Intent()
                intent.setAction("android.intent.action.SEND")
                intent.putExtra("android.intent.extra.TEXT", url)
                intent.setType("text/plain")
                activity.startActivity(intent)
                ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            }
            3 -> {
                val activity = target as PermissionActivity
                // screenType 1 opens the status saver and 2 the deleted-messages flow. Any other
                // value only tracks the click.
                val screenType = activity.screenType
                if (screenType != 1) {
                    if (screenType == 2) {
                        AnalyticsReporter.reportNormalEvent("WhatsDeleted_AllowAccess")
                        // The unlock dialog appears only when the user is neither VIP nor has
                        // unlocked the feature. For example, if either flag is true, the user goes
                        // straight to WhatsDeleteActivity.
                        if (!AdManager.isMemberVip && !Prefs.isWhatsDeleteUnlocked()) {
                            val unlockDialog = UnlockDialog()
                            val bundle = Bundle()
                            bundle.putString("param1", "")
                            bundle.putString("param2", "")
                            unlockDialog.setArguments(bundle)
                            unlockDialog.show(activity.supportFragmentManager, "")
                            // The dismiss path gets PermissionRewardAction and the action path
                            // gets OpenWhatsDeleteAction. Both hold this activity and the dialog.
                            unlockDialog.onDismissAction = PermissionRewardAction(activity, unlockDialog)
                            unlockDialog.onAction = OpenWhatsDeleteAction(activity, unlockDialog)
                        } else {
                            val intent = Intent(activity, WhatsDeleteActivity::class.java)
                            // finish() after startActivity takes the permission screen off the
                            // back stack, so Back does not return to it.
                            intent.putExtra("ACTIVITY_SHOW_AD", true)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }
                } else {
                    val intent = Intent(activity, StatusSaverActivity::class.java)
                    intent.putExtra("ACTIVITY_SHOW_AD", true)
                    activity.startActivity(intent)
                    AnalyticsReporter.reportNormalEvent("StatusSaver_AllowAccess")
                    activity.finish()
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            }
            4 -> {
                val activity = target as WhatsWebActivity
                val webView = activity.webView
                if (webView != null) {
                    // Runs the page's script asynchronously. The flag flip and icon update below
                    // happen whether or not webView was present.
                    webView.evaluateJavascript("toggleDarkMode()", JsEvalCallback())
                }
                activity.darkMode = !activity.darkMode
                val binding = activity.binding
                // icon resource depends on the toggled state
                binding.muteImage.setImageResource(if (activity.darkMode) R.mipmap.light else R.mipmap.icon_moon)
                ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            }
            5 -> {
                val fragment = target as RateUsFragment
                fragment.dismiss()
                ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                val fragment = target as PreviewFragment
                // When dialog is null, nothing is shown. Otherwise it is shown through
                // childFragmentManager, which ties it to this fragment.
                val deleteDialog = fragment.dialog
                if (deleteDialog != null) {
                    deleteDialog.show(fragment.childFragmentManager, "")
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
