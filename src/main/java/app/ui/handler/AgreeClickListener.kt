/*
 * Handles accept-style clicks for four screens through one listener, where type chooses both how
 * target is cast and what runs. Each branch acts on its target, and the click is then reported to
 * ThinkingData.
 */
package app.ui.handler

import android.content.Intent
import android.view.View

import app.dialog.TermsDialogFragment
import app.util.Prefs
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.LanguageActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PrivacyActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.SaveFileActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.TitleView

class AgreeClickListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {
    // type 决定 target 的实际类型以及点击后的处理
    override fun onClick(v: View) {
        // target must be the class that type selects (0 PrivacyActivity, 1 WhatsWebActivity, 2
        // TermsDialogFragment, any other value TitleView), or the cast throws ClassCastException.
        when (type) {
            0 -> (target as PrivacyActivity).let {
                // The agreement flag is stored before navigating, and finishing the activity keeps
                // Back from returning to it.
                Prefs.putValue(true, "AGREE_PRIVACY_AGREEMENT")
                it.startActivity(Intent(it, LanguageActivity::class.java).apply {
                    putExtra("first", true)
                })
                it.finish()
            }

            1 -> (target as WhatsWebActivity).let {
                val intent = Intent(it, SaveFileActivity::class.java)
                intent.putExtra("ACTIVITY_SHOW_AD", false)
                it.startActivity(intent)
                // The download-success flag is cleared and the status image hidden once the saved
                // files screen is opened.
                Prefs.putValue(false, "WHATS_WEB_DOWNLOAD_SUCCESS")
                it.binding.statusImage.visibility = View.GONE
            }

            2 -> (target as TermsDialogFragment).let {
                it.onAccept?.invoke()
                it.dismiss()
            }

            else -> (target as TitleView)?.let {
                // A null listener does nothing.
                it.listener?.invoke()
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }
}
