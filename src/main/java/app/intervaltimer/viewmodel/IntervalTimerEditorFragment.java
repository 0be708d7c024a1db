/*
 * Bottom sheet that edits a single interval state: its name, icon and duration. The caller sets
 * state and listener before showing it. onViewCreated then binds the layout, checks state, wires
 * the two buttons and the icon picker, and fills the fields from the state. The icon picker writes
 * back into icon and updates the image through views, and durationPresenter drives the duration
 * seek bar. If any required view is missing, the method throws with that view's resource name.
 */
package app.intervaltimer.viewmodel;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import app.alarm.data.TaskIconMapper;
import app.ui.dialog.BaseBottomSheetDialogFragment;
import app.ui.binding.FrameSeekBarBinding;
import app.ui.timer.MinuteSeekController;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.TimerSaveClickListener;

public final class IntervalTimerEditorFragment extends BaseBottomSheetDialogFragment {
    public static final int defaultValue = 0;
    /**
     * Set in onViewCreated. IconPickerClickListener's callback reads it and throws while it is
     * null.
     */
    public FrameSeekBarBinding views;
    /**
     * Receives the edited state. IntervalTimerController.showStateEditor sets it before show.
     */
    public Function1<? super IntervalTimerState, Unit> listener;
    public IntervalTimerState state;
    public MinuteSeekController durationPresenter;
    /**
     * Icon name as text. It starts empty, takes the state's icon in onViewCreated, and takes the
     * picker's id after each selection.
     */
    public String icon = "";

    public IntervalTimerEditorFragment() {
        super(R.layout.interval_timer_state_editor);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View contentParent = view.findViewById(R.id.content_parent);
        FrameLayout frameLayout = (FrameLayout) contentParent;
        // missingId always holds the id currently being looked up, so a failed lookup falls
        // through to the throw naming that id. For example, if edit_text and heading exist but
        // icon does not, the message names R.id.icon.
        int missingId = R.id.edit_text;
        AppCompatEditText editText = (AppCompatEditText) contentParent.findViewById(R.id.edit_text);
        if (editText != null) {
            missingId = R.id.heading;
            AppCompatTextView heading = (AppCompatTextView) contentParent.findViewById(R.id.heading);
            if (heading != null) {
                missingId = R.id.icon;
                AppCompatImageView iconView = (AppCompatImageView) contentParent.findViewById(R.id.icon);
                if (iconView != null) {
                    missingId = R.id.negativeCTA;
                    Button negativeButton = (Button) contentParent.findViewById(R.id.negativeCTA);
                    if (negativeButton != null) {
                        missingId = R.id.positiveCTA;
                        Button positiveButton = (Button) contentParent.findViewById(R.id.positiveCTA);
                        if (positiveButton != null) {
                            missingId = R.id.timer_heading;
                            AppCompatTextView timerHeading = (AppCompatTextView) contentParent.findViewById(R.id.timer_heading);
                            if (timerHeading != null) {
                                missingId = R.id.timer_seekbar;
                                AppCompatSeekBar timerSeekBar = (AppCompatSeekBar) contentParent.findViewById(R.id.timer_seekbar);
                                if (timerSeekBar != null) {
                                    // contentParent is passed twice, once as the binding root and
                                    // once as the frame layout.
                                    FrameSeekBarBinding inflate = new FrameSeekBarBinding((FrameLayout) contentParent, frameLayout, editText, heading, iconView, negativeButton, positiveButton, timerHeading, timerSeekBar);
                                    Intrinsics.checkNotNullExpressionValue(inflate, "IntervalTimerStateEditor…yId(R.id.content_parent))");
                                    this.views = inflate;
                                    // When state was never set, the sheet reports an error and
                                    // dismisses instead of binding the fields.
                                    if (this.state == null) {
                                        showErrorAndDismiss("state not initialised");
                                    } else {
                                        inflate.leftButton.setOnClickListener(new TimerSaveClickListener(0, this));
                                        inflate.rightButton.setOnClickListener(new TimerSaveClickListener(1, this));
                                        inflate.imageView.setOnClickListener(new IconPickerClickListener(this));
                                        IntervalTimerState intervalTimerState = this.state;
                                        if (intervalTimerState != null) {
                                            String iconName = intervalTimerState.getIcon();
                                            this.icon = iconName;
                                            // Icon names hold a numeric icon id; anything else falls back to the check mark
                                            int iconRes = R.drawable.ic_task_check_filled_black_24dp;
                                            // For example, icon "5" parses to 5 and is mapped
                                            // through TaskIconMapper, while "" or "star" give null
                                            // and keep the check mark.
                                            Integer iconId = StringsKt.toIntOrNull(iconName);
                                            if (iconId != null) {
                                                iconRes = TaskIconMapper.INSTANCE.getTaskIcon(iconId.intValue());
                                            }
                                            inflate.imageView.setImageResource(iconRes);
                                            EditText editField = inflate.inputField;
                                            IntervalTimerState nameState = this.state;
                                            if (nameState != null) {
                                                editField.setText(nameState.getName());
                                                // The duration control starts from the state's
                                                // seconds and drives the editor's label and seek
                                                // bar.
                                                this.durationPresenter = new MinuteSeekController(inflate.labelText, inflate.seekBar, getString(R.string.task_duration), intervalTimerState.getSeconds());
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("state");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("state");
                                            throw null;
                                        }
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null. getResourceName turns missingId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(contentParent.getResources().getResourceName(missingId)));
    }

    /**
     * Empty, so views keeps the last binding after the view is destroyed.
     */
    @Override
    public void releaseBindings() {
    }
}
