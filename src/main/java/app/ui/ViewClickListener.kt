/*
 * Handles a view click with one of three actions, picked by the integer type given at
 * construction: going back in the web activity, confirming and closing the exit dialog, or sharing
 * the previewed file. Each branch casts target to the class that branch expects, so a target that
 * doesn't match its type throws ClassCastException. Each branch reports the click to ThinkingData
 * last.
 */
package app.ui

import android.content.Intent
import android.view.View
import app.dialog.ExitDialogFragment
import app.fragment.PreviewFragment
import app.util.AppLog
import app.util.FileUtils
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

/**
 * Click handler whose action on [target] is picked by [type].
 */
class ViewClickListener constructor(private val target: Any?, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            1 -> {
                val activity = target as WhatsWebActivity
                activity.onBackPressed()
                ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            }
            2 -> {
                val dialog = target as ExitDialogFragment
                // The confirm callback may be null; when set, it runs before the dialog is
                // dismissed and its activity finished.
                val callback = dialog.onConfirm
                callback?.invoke()
                dialog.dismiss()
                dialog.requireActivity().finish()
                ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                // Every type other than 1 or 2 lands here.
                val fragment = target as PreviewFragment
                val path = fragment.path
                // A null path skips sharing, but the click is still tracked.
                if (path != null) {
                    val fileUri = FileUtils.getFileUri(path)
                    AppLog.info("fileUri $fileUri")
                    val msgIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_STREAM, fileUri)
                        // Inside apply, type is the Intent's MIME type, not the listener's field;
                        // the wildcard lets the chooser list apps for any file type.
                        type = "*/*"
                    }
                    fragment.startActivity(Intent.createChooser(msgIntent, "share"))
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
