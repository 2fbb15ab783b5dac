/*
 * Dismisses the dialog when one is given, then passes it and the button index to the auto-track
 * helper, whether or not it is null.
 */
package app.ui.handlers

import android.content.DialogInterface
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper

// =================== 对话框点击处理器 ===================
class DialogCloseListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        ThinkingDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
