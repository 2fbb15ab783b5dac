package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.c_2;

public final class CircularRevealAnimatorListener extends AnimatorListenerAdapter {
    public final c_2 revealView;

    public CircularRevealAnimatorListener(c_2 revealView) {
        this.revealView = revealView;
    }

    /**
     * Cancelling an Animator still ends in onAnimationEnd, so b runs after every started
     * animation.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        this.revealView.b();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.revealView.a();
    }
}
