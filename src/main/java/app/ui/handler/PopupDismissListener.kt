/*
 * Restores the web screen's window to full opacity, alpha 1.0, whenever a popup using this
 * listener is dismissed.
 */
package app.ui.handler

import android.widget.PopupWindow

import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

class PopupDismissListener(
    private val activity: WhatsWebActivity
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        activity.let {
            val lp = it.window.attributes
            lp.alpha = 1.0f
            it.window.attributes = lp
        }
    }
}
