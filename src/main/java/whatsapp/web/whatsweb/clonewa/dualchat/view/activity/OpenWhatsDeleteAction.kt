/*
 * A no-argument callback that opens WhatsDeleteActivity with ACTIVITY_SHOW_AD set to true, then
 * dismisses the dialog and finishes the permission activity.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.content.Intent
import app.dialog.UnlockDialog

class OpenWhatsDeleteAction(
    private val activity: PermissionActivity,
    private val dialog: UnlockDialog,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, WhatsDeleteActivity::class.java)
        intent.putExtra("ACTIVITY_SHOW_AD", true)
        activity.startActivity(intent)
        dialog.dismiss()
        // Finishing keeps Back from returning to the permission screen.
        activity.finish()
    }
}
