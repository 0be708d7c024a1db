/*
 * No-argument callback that shows the summary toast on the owning fragment, then opens its summary
 * screen in that order, and returns Unit.
 */
package app.mironex;

import in.goodapp.productivity.R;

public final class HeadingClickListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final MiroNexSwipeGameFragment owner;

    public HeadingClickListener(MiroNexSwipeGameFragment miroNexSwipeGameFragment) {
        super(0);
        this.owner = miroNexSwipeGameFragment;
    }

    @Override
    public kotlin.Unit invoke() {
        this.owner.showToast(R.string.summary);
        this.owner.openSummary();
        return kotlin.Unit.INSTANCE;
    }
}
