/*
 * Updates the skip label of a NativeFullActivity when its countdown animation ends, setting the
 * skip-ads text and attaching an ActionClickListener at that point. Cancel, repeat and start
 * events do nothing here.
 */
package ad.nativeview

import android.animation.Animator
import app.ui.handlers.ActionClickListener
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.ad.view.NativeFullActivity

class CountdownAnimatorListener(val activity: NativeFullActivity) : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        // skipTextView is read and null-checked separately for each step, so a missing view skips
        // both steps without error.
        val textView = activity.skipTextView
        if (textView != null) {
            textView.setText(R.string.ad_skip_ads_msg)
        }
        val textView2 = activity.skipTextView
        if (textView2 != null) {
            textView2.setOnClickListener(ActionClickListener(activity, 1))
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
