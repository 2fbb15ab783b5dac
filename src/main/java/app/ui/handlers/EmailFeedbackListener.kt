/*
 * When the dialog button is pressed, builds a SENDTO intent with a mailto URI. The intent carries
 * a fixed recipient, the subject "WA Feedback" and the typed text as body, and is started from
 * MainActivity. The dialog and button are passed to ThinkingData afterward, whether or not a mail
 * was sent.
 */
package app.ui.handlers

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.EditText
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity

/**
 * Sends the text typed into `input` as a feedback e-mail.
 */
class EmailFeedbackListener(
    val input: EditText,
    val activity: MainActivity,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val emailString = input.text.toString()
        // Empty input sends nothing, and only the tracking call runs.
        if (!TextUtils.isEmpty(emailString)) {
            val data = "mailto:"
            val send = "android.intent.action.SENDTO"

            val extraEmail = "android.intent.extra.EMAIL"
            val emailAddress = "feedback@mail.example"

            val extraSubject = "android.intent.extra.SUBJECT"
            val extraText = "android.intent.extra.TEXT"
            val value = "WA Feedback"
            val intent = Intent(send)
            intent.data = Uri.parse(data)
            intent.putExtra(extraEmail, arrayOf(emailAddress))
            intent.putExtra(extraSubject, value)
            intent.putExtra(extraText, emailString)
            // resolveActivity returns null when no installed app handles the mailto intent. In
            // that case the start is skipped instead of throwing ActivityNotFoundException.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }
        }
        ThinkingDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
