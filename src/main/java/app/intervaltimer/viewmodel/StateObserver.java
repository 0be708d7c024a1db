/*
 * Keeps the pomodoro dialog in step with the timer model it observes. Each change is logged, and
 * then the current state's task id picks the screen: 1 starts the work countdown with its heading
 * and animation, 2 the break countdown, and anything else resets the timer. The same value drives
 * the play/pause button. A null model clears running, resets the timer and passes 0 to the button.
 * The task text is refreshed after every update, whatever the branch.
 */
package app.intervaltimer.viewmodel;

import androidx.lifecycle.Observer;

import app.image.Logger2;
import app.ui.binding.PlayerBinding2;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerModel;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerState;

import kotlin.jvm.internal.Intrinsics;

public final class StateObserver implements Observer<IntervalTimerModel> {
    public final PomodoroDialogFragment fragment;

    public StateObserver(PomodoroDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(IntervalTimerModel obj) {
        int currentStateType;
        long finishTime;
        IntervalTimerModel model = (IntervalTimerModel) obj;
        Logger2 logger = this.fragment.logger;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
        logger.logDebug("PomodoroDialogFragment", "State updated to " + (model != null ? model.getName() : null));
        if (model != null) {
            PomodoroDialogFragment pomodoroDialogFragment = this.fragment;
            // running is true only when the model's task id is -6.
            pomodoroDialogFragment.running = model.getTaskId() == -6;
            IntervalTimerState currentState = model.getCurrentState();
            if (currentState != null) {
                currentStateType = currentState.getTaskId();
            } else {
                currentStateType = 0;
            }
            IntervalTimerState finishingState = model.getCurrentState();
            if (finishingState != null) {
                finishTime = finishingState.getFinishTime();
            } else {
                // The fallback to the current time only happens with no current state, which
                // always leads to the default branch, where finishTime is not used.
                finishTime = System.currentTimeMillis();
            }
            switch (currentStateType) {
                case 1:
                    this.fragment.startCountdown(finishTime);
                    this.fragment.playAnimation("pomodoro_timer_lottie.json", true);
                    PlayerBinding2 workViews = this.fragment.views;
                    if (workViews != null) {
                        workViews.heading.setText(R.string.work_time);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("views");
                        throw null;
                    }
                case 2:
                    this.fragment.startCountdown(finishTime);
                    PlayerBinding2 breakViews = this.fragment.views;
                    if (breakViews != null) {
                        breakViews.heading.setText(R.string.break_time);
                        this.fragment.playAnimation("pomodoro_break_timer_lottie.json", true);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("views");
                        throw null;
                    }
                default:
                    this.fragment.resetTimer();
                    break;
            }
            // Gets the raw type: for example 2 during a break, or 0 when there is no current
            // state.
            this.fragment.updatePlayPauseButton(currentStateType);
        } else {
            PomodoroDialogFragment pomodoroDialogFragment = this.fragment;
            pomodoroDialogFragment.running = false;
            pomodoroDialogFragment.resetTimer();
            pomodoroDialogFragment.updatePlayPauseButton(0);
        }
        PomodoroDialogFragment.refreshTaskText(this.fragment);
    }
}
