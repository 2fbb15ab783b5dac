/*
 * Dispatches a click by actionType to one of five targets: opening RepetTextActivity from
 * MainActivity, opening CountryActivity for a result, unlocking TipWhatsWebActivity content,
 * closing MessageFragment, or showing DeleteMediaFragment's delete-all dialog. Ad choices go
 * through AdManager.canShowAd with a placement key and a screen name. Every branch, including ones
 * that end up doing nothing, finishes with the auto-track helper.
 */
package app.ui.handlers

import android.content.Intent
import android.os.Bundle
import android.view.View
import ad.manager.AdManager
import app.dialog.MessageFragment
import app.dialog.RewardDialogFragment
import app.fragment.DeleteMediaFragment
import app.util.AnalyticsReporter
import app.util.AppLog
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.CountryActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.DirectMessageActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.RepetTextActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.TipWhatsWebActivity

class FeatureClickListener(private val target: Any, private val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val activity = target as MainActivity
                // If the interstitial can show, RepetTextActivity starts with ACTIVITY_SHOW_AD
                // false and showAd is called right after; otherwise only the flag differs, set to
                // true.
                if (AdManager.canShowAd(activity, "SHOW_NATIVE_INTERSTITIAL_AD", "RepetTextActivity")) {
                    val intent = Intent(activity, RepetTextActivity::class.java)
                    intent.putExtra("ACTIVITY_SHOW_AD", false)
                    activity.startActivity(intent)
                    AdManager.showAd(activity, "SHOW_NATIVE_INTERSTITIAL_AD", "RepetTextActivity")
                } else {
                    val intent = Intent(activity, RepetTextActivity::class.java)
                    intent.putExtra("ACTIVITY_SHOW_AD", true)
                    activity.startActivity(intent)
                }
            }
            1 -> {
                val activity = target as DirectMessageActivity
                val intent = Intent(activity, CountryActivity::class.java)
                // Request code 8888 marks the country pick in DirectMessageActivity's
                // onActivityResult; CountryActivity slides in from the left with no exit
                // animation.
                activity.startActivityForResult(intent, 8888)
                activity.overridePendingTransition(android.R.anim.slide_in_left, 0)
            }
            2 -> {
                val activity = target as TipWhatsWebActivity
                // Members see the content at once; others get a rewarded ad if one can show, else
                // RewardDialogFragment.
                if (AdManager.isMemberVip) {
                    activity.showNormalContent()
                } else {
                    if (AdManager.canShowAd(activity, "SHOW_REWARD_AD", null)) {
                        AdManager.showAd(activity, "SHOW_REWARD_AD", null)
                    } else {
                        val f = RewardDialogFragment()
                        val args = Bundle()
                        args.putString("param1", "")
                        args.putString("param2", "")
                        f.arguments = args
                        f.show(activity.supportFragmentManager, "")
                    }
                    // Reported as soon as the ad or dialog is requested, not after any reward is
                    // earned.
                    AnalyticsReporter.reportNormalEvent("BeWatched_Unlock")
                }
                AppLog.info("clUnlock ")
            }
            // When onClose is unset, the safe call skips it and the click is only tracked.
            3 -> {
                (target as MessageFragment).onClose?.invoke(1)
            }
            else -> {
                val fragment = target as DeleteMediaFragment
                // Nothing is shown when deleteAllDialog is null.
                if (fragment.deleteAllDialog != null) {
                    fragment.deleteAllDialog!!.show(fragment.childFragmentManager, "")
                }
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }
}
