/*
 * Handles the cancel and save buttons of the interval-timer editor held in dialog. Kind 0 only
 * dismisses. Kind 1 checks the form, copies name, seekbar value and icon into the editor's state,
 * hands that state to the editor's listener and then dismisses; a failed check shows a toast and
 * leaves the editor open. Each lateinit field the save path reads must already be set, or the
 * click throws.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.intervaltimer.viewmodel.IntervalTimerEditorFragment;
import app.ui.binding.FrameSeekBarBinding;
import app.ui.timer.MinuteSeekController;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerState;

import kotlin.jvm.internal.Intrinsics;

/**
 * A kind outside 0 and 1 throws NullPointerException on click.
 */
public final class TimerSaveClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int kind;
    public final Object dialog;

    public TimerSaveClickListener(int i, Object obj) {
        this.kind = i;
        this.dialog = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            // Cleared by either failed check; only a still-true value reaches the listener.
            boolean valid = true;
            if (i != 1) {
                throw null;
            }
            IntervalTimerEditorFragment intervalTimerDialog = (IntervalTimerEditorFragment) this.dialog;
            FrameSeekBarBinding timerDialogViews = intervalTimerDialog.views;
            if (timerDialogViews != null) {
                AppCompatEditText appCompatEditText = timerDialogViews.inputField;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "views.editText");
                // Trimmed before the test, so "  Run " is saved as "Run" and "   " counts as
                // empty.
                String obj = kotlin.text.StringsKt.trim(String.valueOf(appCompatEditText.getText())).toString();
                if (!(obj.length() == 0)) {
                    MinuteSeekController minuteSeekController = intervalTimerDialog.durationPresenter;
                    if (minuteSeekController != null) {
                        // Zero minutes is refused with the task_duration toast; the name is tested
                        // first, so an empty name shows only the name toast.
                        if (minuteSeekController.minutes != 0) {
                            IntervalTimerState intervalTimerState = intervalTimerDialog.state;
                            if (intervalTimerState != null) {
                                // State is written field by field, so the name is already set if a
                                // later step throws.
                                intervalTimerState.setName(obj);
                                IntervalTimerState intervalTimerState2 = intervalTimerDialog.state;
                                if (intervalTimerState2 != null) {
                                    // The seekbar's minutes value is passed to setSeconds as it
                                    // is.
                                    intervalTimerState2.setSeconds(minuteSeekController.minutes);
                                    IntervalTimerState intervalTimerState3 = intervalTimerDialog.state;
                                    if (intervalTimerState3 != null) {
                                        intervalTimerState3.setIcon(intervalTimerDialog.icon);
                                    } else {
                                        // Intrinsics.throwUninitializedPropertyAccessException throws when a lateinit field such as state, views or
                                        // the listener was never set.
                                        Intrinsics.throwUninitializedPropertyAccessException("state");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("state");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("state");
                                throw null;
                            }
                        } else {
                            valid = false;
                            intervalTimerDialog.showToast(R.string.task_duration);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("timerViewController");
                        throw null;
                    }
                } else {
                    valid = false;
                    intervalTimerDialog.showToast(R.string.task_name);
                }
                // Listener and state are only read when valid; after a failed check the click
                // returns with the editor open.
                if (valid) {
                    kotlin.jvm.functions.Function1<? super IntervalTimerState, kotlin.Unit> listener = intervalTimerDialog.listener;
                    if (listener != null) {
                        IntervalTimerState intervalTimerState4 = intervalTimerDialog.state;
                        if (intervalTimerState4 != null) {
                            listener.invoke(intervalTimerState4);
                            // Dismissal follows the listener call, so the listener has run before
                            // the editor closes.
                            intervalTimerDialog.dismiss();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("state");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        ((IntervalTimerEditorFragment) this.dialog).dismiss();
    }
}
