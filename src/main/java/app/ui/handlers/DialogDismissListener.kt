/*
 * Behaves like DialogCloseListener: dismisses a non-null dialog, then reports the click to the
 * auto-track helper.
 */
package app.ui.handlers

import android.content.DialogInterface
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper

class DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        dialogInterface?.dismiss()
        ThinkingDataAutoTrackHelper.trackDialog(dialogInterface, which)
    }
}
