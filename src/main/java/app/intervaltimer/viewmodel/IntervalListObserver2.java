/*
 * Observes the timer list and pushes each new list into the screen's swipeable adapter. It also
 * turns row touch on or off, depending on whether a timer is selected. When one is selected, its
 * name goes into the second app bar heading.
 */
package app.intervaltimer.viewmodel;

import android.widget.TextView;

import app.ui.adapter.SwipeableListAdapter;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerModel;

import java.util.List;

public final class IntervalListObserver2<T> implements androidx.lifecycle.Observer {
    public final IntervalTimerController screen;

    public IntervalListObserver2(IntervalTimerController intervalTimerController) {
        screen = intervalTimerController;
    }

    @Override
    public void onChanged(Object o) {
        // The observed value is cast without a check and must be a List.
        List list = (List) o;
        ((SwipeableListAdapter) this.screen.adapter.getValue()).updateItems(list);
        ((SwipeableListAdapter) this.screen.adapter.getValue()).touchEnabled = this.screen.getViewModel().currentModel != null;
        IntervalTimerModel intervalTimerModel = this.screen.getViewModel().currentModel;
        // With no timer selected, the heading keeps whatever text it had.
        if (intervalTimerModel != null) {
            TextView findCachedView = (TextView) this.screen.findCachedView(R.id.app_bar_heading_2);
            findCachedView.setText(intervalTimerModel.getName());
        }
    }
}
