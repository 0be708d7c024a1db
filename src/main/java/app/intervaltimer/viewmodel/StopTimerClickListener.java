/*
 * Handles the stop/start button on the playing screen. While the interval manager holds a model,
 * the click asks for confirmation and then cancels the timer. Otherwise it starts the fragment's
 * own model.
 */
package app.intervaltimer.viewmodel;

import android.view.View;

import app.dialog.ConfirmationDialogFragment;
import app.pomodoro.PomodoroManager;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopTimerClickListener implements View.OnClickListener {
    public final IntervalTimerPlayingFragment fragment;

    public StopTimerClickListener(IntervalTimerPlayingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs as the dialog callback and reads the fragment's interval manager only when invoked.
     */
    private final class StopAction extends Lambda<Unit> implements Function0<Unit> {
        StopAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            fragment.getIntervalManager().cancelTimer();
            return Unit.INSTANCE;
        }
    }

    // Asks before stopping a running timer; otherwise starts the fragment's timer
    @Override
    public final void onClick(View view) {
        // The manager's current model, not the fragment's, decides whether this click stops or
        // starts.
        if (fragment.getIntervalManager().getCurrentModel() != null) {
            final BaseActivity baseActivity = fragment.getBaseActivity();
            int i = R.string.sure_you_want_to_stop;
            StopAction stopTimerClickListener = new StopAction();
            ConfirmationDialogFragment.DialogHelper.show(baseActivity, i, false, stopTimerClickListener);
        } else {
            // If the fragment has no model either, the click does nothing.
            IntervalTimerModel intervalTimerModel = fragment.currentModel;
            if (intervalTimerModel != null) {
                // Starts the fragment's model on the interval manager, with the rest of the
                // arguments set by the defaults call.
                PomodoroManager.startInterval$default(fragment.getIntervalManager(), intervalTimerModel, 0, 0, 4);
            }
        }
    }
}
