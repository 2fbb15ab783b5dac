/*
 * Handles decline-style clicks for four targets, where type picks how target is cast and what
 * runs. Each handled click is then reported to ThinkingData.
 */
package app.ui.handler

import android.view.View

import app.dialog.TermsDialogFragment
import app.dialog.WhatsWebHighDialog
import app.util.AnalyticsReporter
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PrivacyActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.TitleView

class PrivacyClickListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {
    // type 决定 target 的实际类型以及点击后的处理
    override fun onClick(v: View) {
        // 0 closes PrivacyActivity, 1 opens WhatsWebHighDialog over WhatsWebActivity, 2 declines
        // the terms dialog, and any other value calls TitleView's submit listener. A mismatched
        // target throws ClassCastException.
        when (type) {
            0 -> (target as PrivacyActivity).let {
                it.finish()
            }

            1 -> (target as WhatsWebActivity).let {
                val dialog = WhatsWebHighDialog.Factory.newInstance()
                dialog.show(it.supportFragmentManager, "")
                // The dark-mode listener is attached after show, and Open_Private is reported each
                // time the dialog opens.
                dialog.darkModeChangeListener = WhatsWebActivity.DarkModeListener(it)
                AnalyticsReporter.reportNormalEvent("Open_Private")
            }

            2 -> (target as TermsDialogFragment).let {
                it.onDecline?.invoke()
                it.dismiss()
            }

            else -> (target as TitleView).let {
                it.submitListener?.invoke()
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }
}
