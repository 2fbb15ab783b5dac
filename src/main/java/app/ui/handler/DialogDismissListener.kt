package app.ui.handler

import android.content.DialogInterface

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper

class DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        // A null dialog is skipped, but the click is still tracked.
        di?.dismiss()
        ThinkingDataAutoTrackHelper.trackDialog(di, i)
    }
}
