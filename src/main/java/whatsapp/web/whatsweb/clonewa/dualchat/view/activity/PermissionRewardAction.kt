/*
 * A callback that opens WhatsDeleteActivity with ACTIVITY_SHOW_AD only when Prefs reports
 * WhatsDelete unlocked, then dismisses the dialog and finishes the permission activity; otherwise
 * the dialog and activity stay open.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.content.Intent
import app.dialog.UnlockDialog
import app.util.AppLog
import app.util.Prefs

class PermissionRewardAction(
    private val activity: PermissionActivity,
    private val dialog: UnlockDialog,
) : () -> Unit {
    override fun invoke() {
        if (Prefs.isWhatsDeleteUnlocked()) {
            val intent = Intent(activity, WhatsDeleteActivity::class.java)
            intent.putExtra("ACTIVITY_SHOW_AD", true)
            activity.startActivity(intent)
            dialog.dismiss()
            activity.finish()
        }
        // Logged on every call, whether or not the unlock flag was set.
        AppLog.debug("onReward")
    }
}
