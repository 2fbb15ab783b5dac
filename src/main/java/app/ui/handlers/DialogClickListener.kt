/*
 * Routes a click to one of five actions chosen by type: opening the tips screen from MainActivity,
 * finishing the native-full or buy screen, toggling the line-break option of RepetTextActivity,
 * or, for any other type, offering a reward ad from an UnlockDialog. Because target is untyped,
 * each branch casts it to the host its type expects, and a mismatch fails at the cast. Every
 * branch ends with the click reported to ThinkingData.
 */
package app.ui.handlers

import android.content.Intent
import android.os.Bundle
import android.view.View
import ad.manager.AdManager
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import app.dialog.RewardDialogFragment
import app.dialog.UnlockDialog
import app.util.AnalyticsReporter
import app.util.Prefs
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.ad.view.NativeFullActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.BuyActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.RepetTextActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.TipWhatsWebActivity

class DialogClickListener(
    val target: Any,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            OPEN_TIPS_TYPE -> {
                val intent = Intent(target as MainActivity, TipWhatsWebActivity::class.java)
                intent.putExtra("ACTIVITY_SHOW_AD", true)
                (target as MainActivity).startActivity(intent)
                AnalyticsReporter.reportNormalEvent("Open_BeWatched")
            }
            CLOSE_NATIVE_FULL_TYPE -> (target as NativeFullActivity).finish()
            CLOSE_BUY_TYPE -> (target as BuyActivity).finish()
            LINE_BREAK_TYPE -> {
                val activity = (target as RepetTextActivity)
                // The flag is flipped, mirrored on secondToggle and saved under
                // REPET_TEXT_LINE_BREAK, so the stored value, the toggle and the field stay equal.
                // RepeatActionClickListener reads lineBreak when it builds the repeated text.
                activity.lineBreak = !activity.lineBreak
                activity.binding.secondToggle.setChecked(activity.lineBreak)
                Prefs.putValue(activity.lineBreak, "REPET_TEXT_LINE_BREAK")
            }
            else -> {
                val activity: UnlockDialog = (target as UnlockDialog)
                // When AdManager says no reward ad can be shown, a RewardDialogFragment with empty
                // param1 and param2 is shown in the dialog's child fragment manager instead.
                if (AdManager.canShowAd(activity.requireActivity(), "SHOW_REWARD_AD", null)) {
                    AdManager.showAd(activity.requireActivity(), "SHOW_REWARD_AD", null)
                } else {
                    val dialog = RewardDialogFragment()
                    dialog.arguments = Bundle().apply {
                        putString("param1", "")
                        putString("param2", "")
                    }
                    dialog.show(activity.childFragmentManager, "")
                }
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    companion object {
        /**
         * Codes 0 to 3 are matched explicitly. Any other code, for example 4, falls through to the
         * reward-ad branch.
         */
        private const val OPEN_TIPS_TYPE: Int = 0
        private const val CLOSE_NATIVE_FULL_TYPE: Int = 1
        private const val LINE_BREAK_TYPE: Int = 3
        private const val CLOSE_BUY_TYPE: Int = 2
    }
}
