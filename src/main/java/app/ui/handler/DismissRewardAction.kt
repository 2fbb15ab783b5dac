/*
 * Callback that closes the delete screen's unlock dialog, when one is set, and logs "onReward".
 */
package app.ui.handler

import app.util.AppLog
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsDeleteActivity

class DismissRewardAction(
    private val activity: WhatsDeleteActivity
) : () -> Unit {
    override fun invoke() {
        activity.let {
            it.unlockDialog?.dismiss()
            AppLog.debug("onReward")
        }
    }
}
