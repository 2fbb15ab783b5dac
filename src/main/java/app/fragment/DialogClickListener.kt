package app.fragment

import android.app.Activity
import android.content.DialogInterface
import app.util.AppLog
import app.widget.CommonDialog
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import whatsapp.web.whatsweb.clonewa.dualchat.R

class DialogClickListener :  DialogInterface.OnClickListener{

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The dialog is dismissed first and then the click is reported to ThinkingData. A null
        // dialog is still reported.
        dialog?.dismiss()
        ThinkingDataAutoTrackHelper.trackDialog(dialog, which)
    }

}

/**
 * Type 3, the empty states' "How it works": what the deleted-messages recorder keeps and how. The
 * dialog's one button dismisses it through DialogClickListener.
 */
fun Activity.showHowItWorksDialog(type: Int) {
    AppLog.info("showHowItWorksDialog $type")
    CommonDialog.Builder(this).apply {
        title = getString(R.string.how_it_works)
        content = getString(R.string.how_it_works_media_deleted)
        singleButton()
        isCancelable = true
        cancelText = getString(R.string.common_confirm)
        cancelListener = DialogClickListener()
    }.build().show()
}
