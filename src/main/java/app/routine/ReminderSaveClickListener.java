/*
 * Save handler for the routine reminder dialog. In days mode, validation is left to
 * daySelectController. In date mode, the picked date and time must lie strictly after the current
 * time, or a toast is shown. On success it writes the mode into createReminderModel, then stores
 * either the weekdays with an optional time of day or an absolute timestamp. It then calls
 * onComplete and dismisses the dialog. On failure nothing is written and the dialog stays open.
 */
package app.routine;

import android.view.View;
import android.widget.CompoundButton;

import app.restriction.ui.DaySelectorView;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.model.ScheduleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderSaveClickListener implements View.OnClickListener {
    public final RoutineReminderFragment dialog;

    public ReminderSaveClickListener(RoutineReminderFragment routineReminderFragment) {
        this.dialog = routineReminderFragment;
    }

    // Validates the chosen days or time, stores it in the reminder model and closes the dialog.
    @Override
    public final void onClick(View view) {
        ScheduleModel scheduleModel = null;
        boolean validateDays;
        if (this.dialog.isDaysMode) {
            DaySelectorView daySelectController = this.dialog.daySelectController;
            if (daySelectController == null) {
                // Throws if the day selector was never set up, so days mode requires it to be
                // initialised first.
                Intrinsics.throwUninitializedPropertyAccessException("daySelectController");
                throw null;
            }
            validateDays = daySelectController.validateDays();
        } else if (this.dialog.dateTimeSelected.getTimeInMillis() > System.currentTimeMillis()) {
            validateDays = true;
        } else {
            this.dialog.showToast(R.string.reminder_time_can_not_be_in_past);
            validateDays = false;
        }
        // When false, the method simply returns, leaving the dialog and the model unchanged.
        if (validateDays) {
            // The mode is written before either branch, so the model always records which of the
            // two values applies.
            RoutineReminderFragment.access$getCreateReminderModel$p(this.dialog).setDaysMode(this.dialog.isDaysMode);
            CreateReminderModel createReminderModel = this.dialog.createReminderModel;
            if (createReminderModel != null) {
                if (this.dialog.isDaysMode) {
                    createReminderModel.setDays(this.dialog.reminderSettings.getDaysOfWeek());
                    CreateReminderModel createReminderModel2 = this.dialog.createReminderModel;
                    if (createReminderModel2 != null) {
                        CompoundButton onOffSwitch = RoutineReminderFragment.access$getViews$p(this.dialog).onOffSwitch;
                        Intrinsics.checkNotNullExpressionValue(onOffSwitch, "views.onOffSwitch");
                        if (onOffSwitch.isChecked()) {
                            // The fields 11 and 12 are Calendar.HOUR_OF_DAY and MINUTE. With the
                            // switch off, scheduleModel stays null, so the days are saved without
                            // a time of day.
                            scheduleModel = new ScheduleModel(this.dialog.dateTimeSelected.get(11), this.dialog.dateTimeSelected.get(12));
                        }
                        createReminderModel2.setReminder(scheduleModel);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("createReminderModel");
                        throw null;
                    }
                } else {
                    // Only date mode stores the absolute time, for example the Calendar's
                    // millisecond value for the picked day and time.
                    createReminderModel.setReminderTimeMilis(Long.valueOf(this.dialog.dateTimeSelected.getTimeInMillis()));
                }
                // onComplete is optional and runs before dismiss, while the dialog is still
                // showing.
                Function0<Unit> onComplete = this.dialog.onComplete;
                if (onComplete != null) {
                    onComplete.invoke();
                }
                this.dialog.dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("createReminderModel");
            throw null;
        }
    }
}
