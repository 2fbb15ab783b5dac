/*
 * Shared click listener whose kind picks the action. Kind 0 casts the target to a rate dialog,
 * checks its second box, unchecks the first, dismisses it and calls onClose with 1. Any other kind
 * casts it to a title view and fires that view's submit callback. A target that doesn't match its
 * kind throws ClassCastException at the cast.
 */
package app.dialog

import android.view.View
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.TitleView

class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {

        when (kind) {
            0 -> {
                targetHandler@ run {
                    val self = target as RateDialogFragment
                    self.binding?.secondCheckBox?.isChecked = true
                    self.binding?.firstCheckBox?.isChecked = false
                    self.dismiss()
                    self.onClose?.invoke(1)
                }
            }
            else -> {
                targetHandler@ run {
                    val self = target as TitleView
                    self.submitListener?.invoke()
                }
            }
        }
        // The click is reported to the analytics helper after whichever branch ran.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }
}
