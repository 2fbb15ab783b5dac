/*
 * Callback that closes the delete screen's unlock dialog if one is set and does nothing otherwise.
 */
package app.ui.handler

import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsDeleteActivity

class DismissSheetAction(
    private val activity: WhatsDeleteActivity
) : () -> Unit {
    override fun invoke() {
        activity.let {
            it.unlockDialog?.dismiss()
        }
    }
}
