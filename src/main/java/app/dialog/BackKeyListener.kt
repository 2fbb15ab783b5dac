/*
 * Finishes the whole host activity when the back key reaches the unlock dialog, returning true to
 * consume it; any other key returns false and passes through.
 */
package app.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener(private val fragment: UnlockDialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return (keyCode == KeyEvent.KEYCODE_BACK).apply {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                fragment.requireActivity().finish()
            }
        }
    }
}
