/*
 * Rewrites the skip label on every animation frame with the animated Int value divided by 1000, so
 * 4999 shows 4 because integer division truncates; a non-Int animated value makes the cast throw.
 */
package ad.nativeview

import android.animation.ValueAnimator
import com.blankj.utilcode.util.Utils
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.ad.view.NativeFullActivity

class CountdownUpdateListener(val activity: NativeFullActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val intValue = valueAnimator.getAnimatedValue() as Int
        val textView = activity.skipTextView
        if (textView != null) {
            textView.text = Utils.getApp().getString(R.string.ad_skip_ads_count_msg, intValue / 1000)
        }
    }
}
