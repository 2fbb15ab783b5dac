/*
 * Rewrites the agree button's text on every animator frame with the countdown that remains, for
 * the privacy screen.
 */
package app.ui.handler

import android.animation.ValueAnimator

import app.util.AppLog
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PrivacyActivity

class CountdownUpdateListener(
    private val activity: PrivacyActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.let {
            // The value shrinks as currentPlayTime grows. It is passed with "s" as the two format
            // arguments of agree_and_continue_s.
            val value = (it.durationSeconds - animation.currentPlayTime) / 1000
            val timeString = it.getString(
                R.string.agree_and_continue_s,
                value,
                "s"
            )
            AppLog.info("value $value message $timeString")
            it.binding.text1.text = timeString
        }
    }


}
