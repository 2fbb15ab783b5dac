/*
 * Dialog button listener that closes the dialog, then reports the dialog and button code to the
 * auto-track helper.
 */
package app.fragment

import android.content.DialogInterface
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper

class DialogDismissClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        ThinkingDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
