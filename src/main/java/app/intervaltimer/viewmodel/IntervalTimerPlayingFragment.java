/*
 * Shows the interval timer that the injected PomodoroManager is running: a live countdown, the
 * current and neighbouring state names, an icon and play/stop animations. A model emitted with a
 * current state fills the views and starts a countdown coroutine. A missing model or state
 * switches to the not-playing layout. Click and switch listeners route stepping, stopping and
 * sound/prep settings back through this fragment. skipStates moves the manager's current model
 * forward or back by an offset.
 */
package app.intervaltimer.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.alarm.data.TaskIconMapper;
import app.base.CoroutineUtils;
import app.pomodoro.PomodoroManager;
import app.ui.binding.IntervalTimerPlayingLayoutBinding;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;

import in.velmevia.besuccessful.features.pomodoro.IntervalTimerModel;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerState;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.concurrent.TimeUnit;
import unnamed.StepperClickListener;
import unnamed.SwitchCheckedListener;

public final class IntervalTimerPlayingFragment extends FeatureDialogFragment {

    public static final int INITIAL_FLAG = 0;

    /**
     * True only when the last observed model had a current state.
     */
    public boolean hasCurrentState;

    @Inject public PomodoroManager intervalManager;

    public IntervalTimerPlayingLayoutBinding views;

    /**
     * The last model seen with a current state. It is not cleared on stop, so showNotPlayingState
     * can still show that model's name.
     */
    public IntervalTimerModel currentModel;

    /**
     * The countdown coroutine writing to timerTv. It is cancelled before a new one starts, so only
     * one coroutine updates the text.
     */
    public Job timerJob;

    public IntervalTimerPlayingFragment() {
        super(R.layout.interval_timer_playing_layout, 2, true, "IntervalTimerPlayingFragment",
                FEATURES.INTERVAL_TIMER_FEATURE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void releaseBindings() {

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection runs first because intervalManager is read below, both directly and inside the
        // posted observer.
        getPresenter().injectIntervalTimerPlayingFragment(this);
        super.onViewCreated(view, savedInstanceState);

        views = IntervalTimerPlayingLayoutBinding.bind(view.findViewById(R.id.content_parent_cons_lay));
        // The posted Runnable runs after onViewCreated returns, so every listener below is already
        // attached when the first model is delivered.
        view.post(new Runnable() {
            @Override
            public void run() {
                getIntervalManager().observe(
                        getViewLifecycleOwner(),
                        new Observer<IntervalTimerModel>() {
                            @Override
                            public void onChanged(IntervalTimerModel model) {
                                hasCurrentState = model != null && model.getCurrentState() != null;
                                if (model != null) {
                                    IntervalTimerState current
                                            = model.getCurrentState();
                                    if (current != null) {
                                        currentModel = model;
                                        if (timerJob != null) {
                                            CoroutineUtils.cancelJob(timerJob, null, 1, null);
                                        }
                                        // Remaining time is truncated to whole seconds. For
                                        // example, 90,500 ms left gives 90. A finish time already
                                        // in the past gives a negative count.
                                        int seconds = (int) TimeUnit.MILLISECONDS
                                                .toSeconds(
                                                        current.getFinishTime()
                                                                - System
                                                                .currentTimeMillis()
                                                );
                                        timerJob = CoroutineUtils.launchCoroutine(
                                                getViewLifecycleScope(), null,
                                                null,
                                                new CountdownTextCoroutine(
                                                        views.timerTv, seconds, "",
                                                        null,
                                                        IntervalTimerPlayingFragment.this
                                                ),
                                                3, null
                                        );
                                        views.heading.setText(
                                                current.getName()
                                        );
                                        views.subheading.setText(
                                                model.getName()
                                        );
                                        // getOrNull returns null outside the list. At index 0 the
                                        // previous lookup uses -1, and at the last index the next
                                        // lookup runs past the end, so those labels show "--".
                                        IntervalTimerState nextState = CollectionsKt.getOrNull(
                                                model.getStates(),
                                                model.getIndex() + 1
                                        );
                                        String nextName = nextState != null ? nextState.getName() : null;
                                        views.nextTv.setText(
                                                nextName != null ? nextName : "--"
                                        );
                                        IntervalTimerState previousState = CollectionsKt.getOrNull(
                                                model.getStates(),
                                                model.getIndex() - 1
                                        );
                                        String previousName = previousState != null ? previousState.getName() : null;
                                        views.previousTv.setText(
                                                previousName != null ? previousName : "--"
                                        );
                                        // An empty icon hides the image through alpha instead of
                                        // visibility, so the layout keeps its space.
                                        if (current.getIcon().length() > 0) {
                                            int iconRid
                                                    = R
                                                    .drawable
                                                    .ic_task_check_filled_black_24dp;
                                            // icons are stored as numeric ids; anything else keeps the default icon
                                            Integer iconId = StringsKt.toIntOrNull(current.getIcon());
                                            if (iconId != null) {
                                                iconRid = TaskIconMapper.INSTANCE.getTaskIcon(iconId);
                                            }
                                            views.icon.setImageResource(iconRid);
                                            views.icon.setAlpha(1f);
                                        } else {
                                            views.icon.setAlpha(0f);
                                        }

                                        // While running, the play/pause animation is paused and
                                        // the main animation plays. showNotPlayingState reverses
                                        // both.
                                        views.playPauseLottie.pause();
                                        views.lottie.playAnimation();

                                        // Returning here skips the fallback below. That fallback
                                        // is reached only for a null model or a model with no
                                        // current state.
                                        return;
                                    }
                                }

                                showNotPlayingState();
                            }
                        }
                );
            }
        });

        views.nextTv.setOnClickListener(
                new StepperClickListener(0, this)
        );
        views.previousTv.setOnClickListener(
                new StepperClickListener(1, this)
        );
        views.playPauseLottie.setOnClickListener(
                new StopTimerClickListener(this)
        );
        // Checked states are set before their listeners are attached, because setChecked fires an
        // attached OnCheckedChangeListener and would write the current value straight back.
        views.soundSwitch.setChecked(
                intervalManager
                        .soundEnabled
        );
        views.soundSwitch.setOnCheckedChangeListener(
                new SwitchCheckedListener(0, this)
        );

        views.prepCheckbox.setChecked(
                intervalManager
                        .useExtendedDelay
        );
        views.prepCheckbox.setOnCheckedChangeListener(
                new SwitchCheckedListener(1, this)
        );

        getBaseActivity().attachLifecycleOwner(
                getViewLifecycleOwner()
        );

    }

    /**
     * Cancelling the countdown first stops a running coroutine from overwriting the "--" placed in
     * timerTv. The subheading keeps the last model's name when one is known.
     */
    public final void showNotPlayingState() {
        if (timerJob != null) {
            CoroutineUtils.cancelJob(timerJob, null, 1, null);
        }

        views.timerTv.setText(
                "--"
        );
        views.heading.setText(
                R.string.not_playing
        );
        views.subheading.setText(
                currentModel != null && currentModel.getName() != null ? currentModel.getName() : ""
        );

        views.previousTv.setText("");
        views.nextTv.setText("");

        views.icon.setAlpha(0f);
        views.playPauseLottie.play();
        views.lottie.cancelAnimation();
    }

    /** {@link #skipStates(IntervalTimerPlayingFragment, int)} on this fragment. */
    public final void skipStates(int offset) { skipStates(this, offset); }

    public static void skipStates(
            IntervalTimerPlayingFragment playingFragment,
            int offset) {
        PomodoroManager manager =
                playingFragment.getIntervalManager();
        // Uses the manager's live model rather than currentModel, which may be left over from a
        // stopped run.
        IntervalTimerModel current = manager.getCurrentModel();

        // Offset is relative to the current index: +1 steps forward and -1 steps back. With three
        // states and index 2, an offset of +1 targets index 3, getOrNull returns null, and nothing
        // starts.
        if (current != null) {
            IntervalTimerState state =
                    CollectionsKt.getOrNull(
                            current.getStates(),
                            current.getIndex() + offset
                    );

            if (state != null) {
                PomodoroManager.startInterval$default(
                        playingFragment.getIntervalManager(),
                        current,
                        current.getIndex() + offset, 0, 4
                );
            }
        }
    }

    public final PomodoroManager getIntervalManager() {
        return intervalManager;
    }

}
