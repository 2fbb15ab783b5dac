/*
 * Opens the status-saver feature from MainActivity when invoked: lacking media access, it opens
 * PermissionActivity with type 1; otherwise it opens StatusSaverActivity, with a native
 * interstitial when AdManager allows. Either way it tracks Tracking_StatusSaver with mode open.
 */
package app.ui.handlers

import android.content.Intent
import android.os.Build
import ad.manager.AdManager
import app.util.PermissionChecker
import app.util.NavJsonUtils
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PermissionActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.StatusSaverActivity

class StatusSaverOpenAction(private val activity: MainActivity) : () -> Unit {

    override fun invoke(): Unit {
        val contentResolver = activity.contentResolver
        // The flag is true, routing to PermissionActivity, when isMediaPermissionDenied holds or,
        // above Android 10, also when needsMediaFolderAccess does; on Android 10 and below only
        // the first check counts.
        val permGranted = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            PermissionChecker.isMediaPermissionDenied() ||  PermissionChecker.needsMediaFolderAccess(
                contentResolver
            )
        } else {
            PermissionChecker.isMediaPermissionDenied()
        }
        if (permGranted) {
            val intent = Intent(activity, PermissionActivity::class.java)
            intent.putExtra("type", 1)
            activity.startActivity(intent)
        } else {
            // Same pattern as FeatureClickListener: ACTIVITY_SHOW_AD is false only when the
            // interstitial is shown here.
            if (AdManager.canShowAd(activity, "SHOW_NATIVE_INTERSTITIAL_AD", "StatusSaverActivity")) {
                val intent = Intent(activity, StatusSaverActivity::class.java)
                intent.putExtra("ACTIVITY_SHOW_AD", false)
                activity.startActivity(intent)
                AdManager.showAd(activity, "SHOW_NATIVE_INTERSTITIAL_AD", "StatusSaverActivity")
            } else {
                val intent = Intent(activity, StatusSaverActivity::class.java)
                intent.putExtra("ACTIVITY_SHOW_AD", true)
                activity.startActivity(intent)
            }



        }
        val properties = NavJsonUtils.createJson()
        // When createJson returns null, mode is never set and null is passed to track.
        properties?.put("mode", "open")
        MyApplication.getAnalyticsSdk().track("Tracking_StatusSaver", properties)

    }
}
