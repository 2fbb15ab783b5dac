/*
 * Menu item handler on the web screen that closes its popup and then opens a dialog explaining how
 * the feature works.
 */
package app.ui.handler

import android.view.View
import android.widget.PopupWindow

import app.widget.CommonDialog
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

class HowWorksClickListener(
    private val popupWindow: PopupWindow,
    private val activity: WhatsWebActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        popupWindow.dismiss()
        activity.let {
            CommonDialog.Builder(it).apply {
                title = it.getString(R.string.whatsweb_how_works_title)
                content = it.getString(R.string.whatsweb_how_works_content)
                // A single button is used. It is labelled with the confirm string through
                // cancelText, and DialogDismissListener closes the dialog when it is pressed.
                singleButton()
                isCancelable = true
                cancelText = it.getString(R.string.common_confirm)
                cancelListener = DialogDismissListener()
            }.build().show()
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }
}
