package app.fragment

import android.content.DialogInterface
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper

class DialogClickListener :  DialogInterface.OnClickListener{

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The dialog is dismissed first and then the click is reported to ThinkingData. A null
        // dialog is still reported.
        dialog?.dismiss()
        ThinkingDataAutoTrackHelper.trackDialog(dialog, which)
    }

}
