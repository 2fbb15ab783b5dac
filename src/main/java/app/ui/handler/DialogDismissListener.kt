/*
 * Closes a dialog on any button press and reports the press to ThinkingData; a null dialog skips
 * the dismiss but is still passed to the tracker.
 */
package app.ui.handler

import android.content.DialogInterface

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper

class DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        ThinkingDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
