/*
 * Turns a picked time into a ScheduleModel and adds it to the exact-time section. When the alarm's
 * repeat mode allows only one time and a row is already shown, it shows a toast and adds nothing.
 */
package app.reminder.create;

import android.app.TimePickerDialog;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import app.base.CoroutineUtils;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.model.ScheduleModel;

public final class ScheduleTimeListener implements TimePickerDialog.OnTimeSetListener {

    public final ScheduleViewHolder holder;

    public ScheduleTimeListener(ScheduleViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        ScheduleModel scheduleModel = new ScheduleModel(hourOfDay, minute);
        int ordinal = this.holder.entity.repeatMode.ordinal();
        // Only the repeat mode with ordinal 2 accepts several times. For any other mode, one shown
        // row already blocks the add: with one row there the toast appears, and with none the time
        // is added.
        if (ordinal != 2) {
            LinearLayout linearLayout = this.holder.settingsParent;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "settingsParentLL");
            // The limit counts the rows shown in settingsParent, not the entity's list.
            if (linearLayout.getChildCount() != 0) {
                CoroutineUtils.showToast(this.holder.activity, R.string.only_one_time_is_allowed);
                return;
            }
        }
        this.holder.addSchedule(scheduleModel);
    }
}
