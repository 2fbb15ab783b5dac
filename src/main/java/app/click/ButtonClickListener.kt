/*
 * Serves two screens through one listener chosen by kind, then records every tap for analytics
 * whichever branch ran.
 */
package app.click

import android.view.View
import app.dialog.MessageFragment
import app.ui.handlers.DispatchClickListener
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.DirectMessageActivity

/**
 * [kind] 2: DirectMessageActivity's second button copies the chat link (the one Send opens).
 * Any other kind: the share row of MessageFragment.
 */
class ButtonClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                // The cast throws if a kind-2 listener was given any other target.
                val activity = target as DirectMessageActivity
                val number = activity.binding.etPhone.text.toString().trim()
                // The number is trimmed first, so input made only of spaces also gets the
                // enter-phone toast.
                if (number.isEmpty()) {
                    ToastUtils.showShort(activity.getString(R.string.direct_msg_enter_phone))
                } else {
                    // Copies the same link DispatchClickListener builds for Send, so both buttons
                    // point at one chat.
                    ClipboardUtils.copyText(DispatchClickListener.sendLink(activity, number))
                    ToastUtils.showShort(activity.getString(R.string.copy))
                }
            }
            else -> (target as MessageFragment).onClose?.invoke(3)
        }
        // Runs after either branch, including the empty-number case.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }
}
