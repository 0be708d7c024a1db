/*
 * Fires an action after a set number of clicks made within 3 seconds of the first one. The
 * first-click time and the click count live in LongRef and IntRef objects passed in, so the caller
 * owns them and anything sharing those refs sees the same series.
 */
package app.image;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.LongRef;

public final class ThrottledClickListener implements View.OnClickListener {
    public final IntRef counter;
    public final Function0 onClickAction;
    public final int requiredClicks;
    public final LongRef state;

    public ThrottledClickListener(LongRef state, IntRef counter, int requiredClicks, Function0 onClickAction) {
        this.state = state;
        this.counter = counter;
        this.requiredClicks = requiredClicks;
        this.onClickAction = onClickAction;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        LongRef clickState = this.state;
        // more than 3 seconds since the first click starts a new series
        if (currentTimeMillis - clickState.element > 3000) {
            // Marks this click as the first of a series. A state of 0 always counts as stale, so
            // the very first click lands here.
            clickState.element = System.currentTimeMillis();
            IntRef clickCounter = this.counter;
            clickCounter.element = 1;
            return;
        }
        IntRef clickCounter = this.counter;
        int clicks = clickCounter.element + 1;
        clickCounter.element = clicks;
        // Fires only on exactly requiredClicks: with 3, clicks at 0, 1 and 2 s fire on the third.
        // The count here is at least 2, so a requiredClicks of 1 or less never fires.
        if (clicks == this.requiredClicks) {
            Function0 action = this.onClickAction;
            if (action != null) {
                action.invoke();
            }
            // Zero makes the next click start a new series instead of counting past the target.
            clickState.element = 0;
        }
    }
}
