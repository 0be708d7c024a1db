/*
 * Animator listener that hides the fragment's confetti Lottie view once its animation ends; start,
 * repeat and cancel are ignored.
 */
package app.ui.becomepro;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ConfettiAnimationListener implements Animator.AnimatorListener {
    public final /* synthetic */ BecomeProDialogFragment fragment;

    public ConfettiAnimationListener(BecomeProDialogFragment becomeProDialogFragment) {
        this.fragment = becomeProDialogFragment;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        View view = BecomeProDialogFragment.getViews(this.fragment).confettiLottie;
        Intrinsics.checkNotNullExpressionValue(view, "views.confettiLottie");
        // 8 is View.GONE, so the view also stops taking layout space; Android calls onAnimationEnd
        // after a cancel too, so a cancelled animation hides it as well.
        view.setVisibility(8);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
