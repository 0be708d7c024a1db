/*
 * Animator listener that hides the controller's top animation view when an animation ends; the
 * start, repeat and cancel callbacks do nothing.
 */
package app.selfimprovement;

import android.animation.Animator;

public final class HideOnAnimationEndListener implements Animator.AnimatorListener {
    public final ProgramViewController controller;

    public HideOnAnimationEndListener(ProgramViewController programViewController) {
        this.controller = programViewController;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // 8 is View.GONE, so the view is removed from layout, not just made invisible.
        this.controller.topAnimation.setVisibility(8);
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
    }
}
