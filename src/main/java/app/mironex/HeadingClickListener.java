package app.mironex;

import in.goodapp.productivity.R;

/**
 * Toasts the summary label, then opens the summary screen; nothing is checked first.
 */
public final class HeadingClickListener extends r1.p.b.k implements r1.p.a.a<r1.k> {
    public final MiroNexSwipeGameFragment owner;

    public HeadingClickListener(MiroNexSwipeGameFragment miroNexSwipeGameFragment) {
        super(0);
        this.owner = miroNexSwipeGameFragment;
    }

    @Override
    public r1.k invoke() {
        this.owner.showToast(R.string.summary);
        this.owner.openSummary();
        return r1.k.a;
    }
}
