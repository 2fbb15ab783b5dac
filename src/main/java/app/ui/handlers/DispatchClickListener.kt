/*
 * Handles clicks for four hosts chosen by type. Type 0 shows a terms dialog on MainActivity. Type
 * 1 opens a WhatsApp chat for the number typed in DirectMessageActivity. Type 2 closes a
 * MessageFragment through its onClose callback. Any other type shows the dialog held by a
 * StatusMediaFragment. Since target is cast in each branch, it must match the type, and
 * ThinkingData click tracking runs last in every case.
 */
package app.ui.handlers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import com.blankj.utilcode.util.ToastUtils
import app.dialog.MessageFragment
import app.dialog.TermsDialogFragment
import app.fragment.StatusMediaFragment
import app.util.AnalyticsReporter
import java.net.URLEncoder
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.DirectMessageActivity

class DispatchClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            DEFAULT_TYPE -> {
                val dlg = TermsDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("param1", "")
                        putString("param2", "")
                    }
                    // Declining runs StatusSaverOpenAction and accepting runs
                    // TrackingDownloadAction, and both are bound to the same MainActivity.
                    onDecline = StatusSaverOpenAction(target as MainActivity)
                    onAccept = TrackingDownloadAction(target)
                }
                dlg.show((target as MainActivity).supportFragmentManager, "")
            }
            DIRECT_TYPE -> {
                val activity = target as DirectMessageActivity
                val info = activity.binding.etPhone.text.toString().trim()
                // When the trimmed number is empty, only the enter_number toast is shown and no
                // intent is built.
                if (info.isNotEmpty()) {
                    try {
                        var url = sendLink(activity, info)
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The intent is limited to the com.whatsapp package. If no activity there
                        // can handle it, startActivity throws and the catch shows the enter_text
                        // toast instead.
                        intent.setPackage("com.whatsapp")
                        intent.data = Uri.parse(url)
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.showShort(activity.getString(R.string.enter_text))
                    }
                } else {
                    ToastUtils.showShort(activity.getString(R.string.enter_number))
                }
                // DirectChat_Send is reported whether the number was empty, the launch failed or
                // the launch succeeded.
                AnalyticsReporter.reportNormalEvent("DirectChat_Send")
            }
            // onClose is called with 2 only when it is set, so a null callback does nothing.
            CLOSE_MESSAGE_TYPE -> (target as MessageFragment).onClose?.invoke(2)
            else -> {
                (target as StatusMediaFragment).dialog?.show((target as StatusMediaFragment).childFragmentManager, "")
            }
        }

        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    companion object {
        private const val DEFAULT_TYPE: Int = 0
        private const val DIRECT_TYPE: Int = 1
        private const val CLOSE_MESSAGE_TYPE: Int = 2

        /** The chat link for [info], the number typed on the direct-message screen, and its message. */
        fun sendLink(activity: DirectMessageActivity, info: String): String {
            // The label text of valueLabel is joined directly in front of the typed number, and
            // the message is URL-encoded as UTF-8. For example, label "+1", number "555" and
            // message "hi you" give a link ending in "phone=+1555&text=hi+you".
            return "https://api.whatsapp.com/send?phone=" + activity.binding.valueLabel.text + info + "&text=" + URLEncoder.encode(
                activity.binding.etMessage.text.toString(),
                "UTF-8"
            )
        }
    }
}
