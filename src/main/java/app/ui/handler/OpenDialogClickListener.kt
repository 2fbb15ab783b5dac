/*
 * Menu item handler on the web screen that closes the popup and shows the rate dialog, passing it
 * the current mode and handling its close through ModeListener.
 */
package app.ui.handler

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow

import app.dialog.RateDialogFragment
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity.ModeListener

class OpenDialogClickListener(
    private val popupWindow: PopupWindow,
    private val activity: WhatsWebActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        popupWindow.dismiss()
        activity.let {
            val currentMode = it.currentMode
            val dialog = RateDialogFragment()
            val bundle = Bundle()
            // param1 is left out of the arguments when currentMode is null; param2 is always an
            // empty string.
            if (currentMode != null) {
                bundle.putInt("param1", currentMode)
            }
            bundle.putString("param2", "")
            dialog.arguments = bundle
            dialog.show(it.supportFragmentManager, "")
            // onClose is assigned after show is called, using a ModeListener built on the
            // activity.
            dialog.onClose = ModeListener(it)
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }
}
