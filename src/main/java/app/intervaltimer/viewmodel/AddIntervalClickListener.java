/*
 * Decides what the add button does on the interval timer screen. With a timer selected, it opens
 * the state editor to add a new state. With no timer selected, it opens the rename dialog to
 * create a new timer. Users without INTERVAL_TIMER_FEATURE who are over the limit get the
 * pro-required prompt instead.
 */
package app.intervaltimer.viewmodel;

import android.view.View;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerModel;
import in.velmevia.besuccessful.other.FEATURES;

public final class AddIntervalClickListener implements View.OnClickListener {
    public final IntervalTimerController screen;

    public AddIntervalClickListener(IntervalTimerController fragment) {
        screen = fragment;
    }

    // Without the feature, at most 4 states per timer and 2 timers can be created
    @Override
    public final void onClick(View v) {
        // A null currentModel sends the click to the timer branch instead of the state branch.
        IntervalTimerModel intervalTimerModel = screen.getViewModel().currentModel;
        IntervalTimerController fragment;
        FEATURES features;
        if (intervalTimerModel != null) {
            fragment = this.screen;
            // Example: a timer with 3 states passes because 3 < 4, and the editor opens with no
            // state and index -1; with 4 states it falls through to the prompt.
            if (fragment.getUserManager().hasFeature(FEATURES.INTERVAL_TIMER_FEATURE) || intervalTimerModel.getStates().size() < 4) {
                fragment = this.screen;
                fragment.openStateEditor(null, intervalTimerModel, -1);
                return;
            }
            fragment = this.screen;
            features = FEATURES.INTERVAL_TIMER_FEATURE;
        } else {
            fragment = this.screen;
            // Example: with one saved timer, 1 <= 1 lets a second one be created; with two, the
            // prompt is shown.
            if (fragment.getUserManager().hasFeature(FEATURES.INTERVAL_TIMER_FEATURE) || this.screen.getViewModel().modelList.getList().size() <= 1) {
                fragment = this.screen;
                fragment.showRenameDialog(null);
                return;
            }
            fragment = this.screen;
            features = FEATURES.INTERVAL_TIMER_FEATURE;
        }
        // Both blocked branches reach this call with the same feature and message.
        fragment.getBaseActivity().showProRequired(features, R.string.only_pro_users_can_create_more);
    }
}
