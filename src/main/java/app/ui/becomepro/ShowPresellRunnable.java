/*
 * Runnable that shows the presell list of a BecomeProDialogFragment with an animated transition.
 */
package app.ui.becomepro;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPresellRunnable implements Runnable {
    public final /* synthetic */ BecomeProDialogFragment fragment;
    public final /* synthetic */ androidx.transition.AutoTransition transition;

    public ShowPresellRunnable(BecomeProDialogFragment becomeProDialogFragment, androidx.transition.AutoTransition transition) {
        this.fragment = becomeProDialogFragment;
        this.transition = transition;
    }

    @Override
    public final void run() {
        // The delayed transition has to begin before the visibility change, so the presell
        // parent's next layout pass animates that change with the given AutoTransition.
        androidx.transition.TransitionManager.beginDelayedTransition(BecomeProDialogFragment.getViews(fragment).becomeProPresell.becomeProPresellParent, this.transition);
        View recyclerView = BecomeProDialogFragment.getViews(fragment).becomeProPresell.presellRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "views.becomeProPresell.presellRecyclerView");
        recyclerView.setVisibility(View.VISIBLE);
    }
}
