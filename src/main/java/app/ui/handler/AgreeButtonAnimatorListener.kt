/*
 * Finishes the privacy screen's agree-button countdown: when the animator ends, the button is
 * enabled and given its final label, the icon is shown and the divider hidden.
 */
package app.ui.handler

import android.animation.Animator
import android.view.View

import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PrivacyActivity

class AgreeButtonAnimatorListener(
    private val activity: PrivacyActivity
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled countdown still unlocks the
     * button.
     */
    override fun onAnimationEnd(animation: Animator) {
        activity.let {
            it.binding.text1.isEnabled = true
            it.binding.icon.visibility = View.VISIBLE
            it.binding.divider.visibility = View.GONE
            val agreeText = it.getString(R.string.agree_and_continue)
            it.binding.text1.text = agreeText
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
