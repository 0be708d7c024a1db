package app.image;

import android.view.View;

import r1.p.a.a;
import r1.p.b.r;
import r1.p.b.s;

/**
 * Fires the action when requiredClicks clicks land within 3 s of the first click in a series. With
 * requiredClicks of 5, five quick clicks fire it once.
 */
public final class ThrottledClickListener implements View.OnClickListener {
    public final r counter;
    public final a onClickAction;
    public final int requiredClicks;
    public final s state;

    public ThrottledClickListener(s state, r counter, int requiredClicks, a onClickAction) {
        this.state = state;
        this.counter = counter;
        this.requiredClicks = requiredClicks;
        this.onClickAction = onClickAction;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        s clickState = this.state;
        // more than 3 seconds since the first click starts a new series
        if (currentTimeMillis - clickState.a > 3000) {
            clickState.a = System.currentTimeMillis();
            r clickCounter = this.counter;
            // The click that starts a series counts as 1 and returns early, so a requiredClicks of
            // 1 or less never fires.
            clickCounter.a = 1;
            return;
        }
        r clickCounter = this.counter;
        int clicks = clickCounter.a + 1;
        clickCounter.a = clicks;
        if (clicks == this.requiredClicks) {
            a action = this.onClickAction;
            if (action != null) {
                action.invoke();
            }
            // Any current time minus 0 exceeds 3000, so the next click starts a new series and
            // resets the counter.
            clickState.a = 0;
        }
    }
}
