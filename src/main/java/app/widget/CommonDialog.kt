/*
 * Builder collects texts, colours and listeners in fields, and build inflates dialog_custom into a
 * new CommonDialog and copies those fields onto it. All fields must be set before build, since
 * later changes do not reach a dialog that is already built.
 */
package app.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import app.ui.binding.DialogCustomBinding

/** Title, content and one or two buttons (layout dialog_custom); a tap calls the button's listener. */
class CommonDialog(context: Context) : Dialog(context) {

    class Builder(private val context: Context) {
        var title: String? = null
        var content: String? = null
        var isCancelable = true
        var useConfirmColor = false
        var confirmColor = 0
        var confirmColorRes = 0
        var cancelText: String? = null
        var cancelListener: DialogInterface.OnClickListener? = null
        var confirmText: String? = null
        var confirmListener: DialogInterface.OnClickListener? = null
        /**
         * False by default, so a builder that never calls setup or singleButton gives two buttons.
         */
        private var single = false

        /** Two buttons: cancel and confirm. */
        fun setup() {
            single = false
        }

        /** Only the cancel button. */
        fun singleButton() {
            single = true
        }

        fun build(): Dialog {
            val dialog = CommonDialog(context)
            val binding = DialogCustomBinding.inflate(dialog.layoutInflater)
            dialog.setContentView(binding.root)
            dialog.setCancelable(isCancelable)
            // title fills subtitleText, and content fills titleText.
            binding.subtitleText.text = title
            binding.titleText.text = content
            binding.captionText.text = cancelText
            // Each button passes the dialog and BUTTON_NEGATIVE or BUTTON_POSITIVE to its
            // listener. Nothing here dismisses the dialog, so the listener has to.
            binding.captionText.setOnClickListener { cancelListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE) }
            // In single mode the confirm button and divider are hidden, and confirmText,
            // confirmColor and confirmListener have no effect.
            if (single) {
                binding.detailText.visibility = View.GONE
                binding.divider.visibility = View.GONE
            } else {
                binding.detailText.text = confirmText
                // setTextColor takes a resolved ARGB value, so confirmColor must be a colour, not
                // a resource id.
                if (useConfirmColor) binding.detailText.setTextColor(confirmColor)
                binding.detailText.setOnClickListener { confirmListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE) }
            }
            // The dialog is returned unshown, and the caller calls show.
            return dialog
        }
    }
}
