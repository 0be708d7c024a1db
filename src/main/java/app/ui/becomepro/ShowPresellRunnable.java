package app.ui.becomepro;

import android.view.View;

import r1.p.b.j;

/**
 * Reveals the presell recycler view with the given transition. Views are fetched through the
 * fragment when this runs, not when the runnable is created.
 */
public final class ShowPresellRunnable implements Runnable {
    public final /* synthetic */ BecomeProDialogFragment fragment;
    public final /* synthetic */ k1.a0.i transition;

    public ShowPresellRunnable(BecomeProDialogFragment becomeProDialogFragment, k1.a0.i transition) {
        this.fragment = becomeProDialogFragment;
        this.transition = transition;
    }

    @Override
    public final void run() {
        k1.a0.n.a(BecomeProDialogFragment.getViews(fragment).becomeProPresell.root, this.transition);
        View recyclerView = BecomeProDialogFragment.getViews(fragment).becomeProPresell.presellRecyclerView;
        j.d(recyclerView, "views.becomeProPresell.presellRecyclerView");
        recyclerView.setVisibility(View.VISIBLE);
    }
}
