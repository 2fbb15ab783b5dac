/*
 * Launches another app, looked up by package name, when it is installed; otherwise it opens a
 * tracking URL in any app handling ACTION_VIEW, then tracks Tracking_StatusSaver with mode
 * download.
 */
package app.ui.handlers

import android.content.Intent
import android.net.Uri
import app.util.NavJsonUtils
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication

class TrackingDownloadAction(private val activity: MainActivity) : () -> Unit {

    override fun invoke(): Unit {
        val pkg = "whatsapp.web.clone.whatsdelete.whatsweb.scan"
        if (activity.packageManager.getLaunchIntentForPackage(pkg) != null) {
            // The launch intent is fetched a second time and null-checked again before starting.
            val intent = activity.packageManager.getLaunchIntentForPackage(pkg)
            intent?.let { activity.startActivity(it) }
        } else {
            val url =
                "https://track.tenjin.com/v0/click/TRACKING_LINK_ID?"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // If no app can handle the URL, nothing opens, yet the event below is still tracked.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }
        }

        val properties = NavJsonUtils.createJson()
        properties?.put("mode", "download")
        MyApplication.getAnalyticsSdk().track("Tracking_StatusSaver", properties)
    }
}
