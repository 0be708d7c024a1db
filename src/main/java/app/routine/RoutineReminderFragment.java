/*
 * Edits a CreateReminderModel in a dialog that the caller sets up before showing it, with the
 * model, onComplete and the modes that are allowed. onViewCreated reads the model into
 * dateTimeSelected, reminderSettings and the switch, then hooks up the pickers, the mode toggle
 * and save. Every picker writes into the shared dateTimeSelected, and the views are refreshed
 * through updateVisibility.
 */
package app.routine;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.alarm.data.RestrictionModel;
import app.base.CoroutineUtils;
import app.blockconfig.RestrictType;
import app.restriction.ui.DaySelectorView;
import app.ui.dialog.FeatureDialogFragment;

import com.google.android.material.button.MaterialButtonToggleGroup;

import in.goodapp.productivity.R;

import java.util.Calendar;

/**
 * Edits the reminder of one routine item: on chosen week days at a time of day (the switch turns
 * the time on), or once at a date and time. dayReminder and timeReminder say which of the two may
 * be chosen. Saving writes createReminderModel and calls onComplete.
 */
public final class RoutineReminderFragment extends FeatureDialogFragment {
    /**
     * Set by the caller before showing; read once in onViewCreated.
     */
    public CreateReminderModel createReminderModel;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onComplete;
    /**
     * Together with timeReminder, says which modes the dialog offers; if only one is true the
     * toggle group is hidden.
     */
    public boolean dayReminder = true;
    public boolean timeReminder = true;
    public int titleRes = R.string.reminder;
    /**
     * Recomputed in onViewCreated from the model and the two flags.
     */
    public boolean isDaysMode = true;
    public DaySelectorView daySelectController;
    /**
     * Holds the picked date and time for both modes; stays at now when the model has no time.
     */
    public final Calendar dateTimeSelected = Calendar.getInstance();
    /**
     * Carries the week-day mask the DaySelectorView edits, typed as a days range.
     */
    public final RestrictionModel reminderSettings = new RestrictionModel();
    public Views views;

    public RoutineReminderFragment() {
        super(R.layout.routine_reminder_dialog_layout, 1, false, "RoutineReminderFragment", null);
    }

    public static final Views access$getViews$p(RoutineReminderFragment dialog) {
        return dialog.views;
    }

    public static final CreateReminderModel access$getCreateReminderModel$p(RoutineReminderFragment dialog) {
        return dialog.createReminderModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opened without a model (e.g. recreated by the system) there is nothing to edit.
        if (this.createReminderModel == null) {
            dismiss();
            return;
        }
        this.views = new Views(view);
        this.views.heading.setText(this.titleRes);
        CreateReminderModel model = this.createReminderModel;
        // Days mode needs dayReminder and then wins if the model is in days mode or dates are not
        // allowed: dayReminder true with timeReminder false gives days mode even for a date model,
        // and dayReminder false always gives date mode.
        this.isDaysMode = this.dayReminder && (model.getDaysMode() || !this.timeReminder);
        this.reminderSettings.setBlockConfigType(RestrictType.DAYS_RANGE);
        // A days value of 0 leaves RestrictionModel's own default days in place.
        if (model.getDays() != 0) {
            this.reminderSettings.setDaysOfWeek(model.getDays());
        }
        // Created after setDaysOfWeek, so the settings it gets already hold the model's days.
        this.daySelectController = new DaySelectorView(getBaseActivity(), view, this.reminderSettings);
        // A days-mode reminder of 7:30 sets today's date at 07:30:00; otherwise a positive
        // one-time value is used, and anything else leaves the current time.
        if (model.getDaysMode() && model.getReminder() != null) {
            CoroutineUtils.setTimeOfDay(this.dateTimeSelected, model.getReminder().getHour(), model.getReminder().getMinute(), 0);
        } else if (model.getReminderTimeMilis() != null && model.getReminderTimeMilis() > 0L) {
            this.dateTimeSelected.setTimeInMillis(model.getReminderTimeMilis());
        }
        // The switch starts on only when the model has a reminder time.
        this.views.onOffSwitch.setChecked(model.getReminder() != null);
        // Added after setChecked, so that initial set triggers no listener.
        this.views.onOffSwitch.setOnCheckedChangeListener((button, checked) -> updateVisibility());
        this.views.modeToggleGroup.setVisibility(this.dayReminder && this.timeReminder ? View.VISIBLE : View.GONE);
        // Checked before the listener is added, so the initial check does not reach
        // ModeToggleListener.
        this.views.modeToggleGroup.check(this.isDaysMode ? R.id.days_btn : R.id.date_btn);
        this.views.modeToggleGroup.addOnButtonCheckedListener(new ModeToggleListener(this));
        // The date picker opens on dateTimeSelected; its month is zero-based like Calendar.MONTH.
        this.views.dateTv.setOnClickListener(v -> new DatePickerDialog(getBaseActivity(), new DateSetListener(this),
                this.dateTimeSelected.get(Calendar.YEAR), this.dateTimeSelected.get(Calendar.MONTH),
                this.dateTimeSelected.get(Calendar.DAY_OF_MONTH)).show());
        // The last argument false shows a 12-hour picker.
        this.views.timeTv.setOnClickListener(v -> new TimePickerDialog(getBaseActivity(), new TimeSetListener(this),
                this.dateTimeSelected.get(Calendar.HOUR_OF_DAY), this.dateTimeSelected.get(Calendar.MINUTE), false).show());
        this.views.saveBtn.setOnClickListener(new ReminderSaveClickListener(this));
        updateVisibility();
    }

    /**
     * Days mode shows the week days and the switch, with the time only while the switch is on;
     * date mode shows the date and the time.
     */
    public final void updateVisibility() {
        this.views.daysSection.setVisibility(this.isDaysMode ? View.VISIBLE : View.GONE);
        this.views.dateTv.setVisibility(this.isDaysMode ? View.GONE : View.VISIBLE);
        this.views.timeTv.setVisibility(!this.isDaysMode || this.views.onOffSwitch.isChecked() ? View.VISIBLE : View.GONE);
        // Both texts are rebuilt from dateTimeSelected on every call, so a new pick appears once
        // this runs again.
        this.views.dateTv.setText(DateUtils.formatDateTime(getBaseActivity(), this.dateTimeSelected.getTimeInMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR));
        this.views.timeTv.setText(DateUtils.formatDateTime(getBaseActivity(), this.dateTimeSelected.getTimeInMillis(), DateUtils.FORMAT_SHOW_TIME));
    }

    public final void showActivityToast(int resId) {
        CoroutineUtils.showToast(getBaseActivity(), resId);
    }

    /**
     * Views of routine_reminder_dialog_layout.
     */
    public static final class Views {
        public final TextView heading;
        public final MaterialButtonToggleGroup modeToggleGroup;
        public final Button daysBtn;
        public final View daysSection;
        public final SwitchCompat onOffSwitch;
        public final TextView dateTv;
        public final TextView timeTv;
        public final Button saveBtn;

        public Views(View root) {
            this.heading = root.findViewById(R.id.heading);
            this.modeToggleGroup = root.findViewById(R.id.mode_toggle_group);
            this.daysBtn = root.findViewById(R.id.days_btn);
            this.daysSection = root.findViewById(R.id.days_section);
            this.onOffSwitch = root.findViewById(R.id.on_off_switch);
            this.dateTv = root.findViewById(R.id.date_tv);
            this.timeTv = root.findViewById(R.id.time_tv);
            this.saveBtn = root.findViewById(R.id.save_btn);
        }
    }
}
