/*
 * Loading dialog with its own style and layout; setCancelable(false) stops the back key and
 * outside taps from closing it.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import whatsapp.web.whatsweb.clonewa.dualchat.R

class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialog) {

    init {
        setCancelable(false)
        setContentView(R.layout.layout_loading_view)
    }

    var innerDialog: LoadingDialog? = null


}
