/*
 * Builds the schedule list inside a LinearLayout. Each ScheduleModel becomes one inflated row that
 * shows its time and a time-of-day icon. Tapping the row opens a time picker, and tapping its
 * delete icon reports the row and model to the caller. bindTuple is also called again after a time
 * is picked to refresh the same row.
 */
package app.ui.timer;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.image.DateFormatter;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.model.ScheduleModel;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScheduleTupleRenderer {
    public final BaseActivity baseActivity;
    public final LinearLayout container;

    public ScheduleTupleRenderer(BaseActivity baseActivity, LinearLayout settingsParentLL) {
        this.baseActivity = baseActivity;
        this.container = settingsParentLL;
    }

    public final void addSchedule(ScheduleModel scheduleModel,
            Function2<? super View, ? super ScheduleModel, Unit> deleteListener, Function0<Unit> updateListener) {
        // The row is inflated without attaching, so the container's layout params apply, and is
        // then appended after any existing rows.
        View tuple = LayoutInflater.from(this.baseActivity).inflate(R.layout.schedule_tuple, this.container, false);
        this.container.addView(tuple);
        bindTuple(scheduleModel, tuple);
        ImageView imageView = (ImageView) tuple.findViewById(R.id.deleteIV);
        tuple.setOnClickListener(new OpenTimePickerListener(this, scheduleModel, updateListener, tuple));
        imageView.setOnClickListener(new DeleteClickListener(deleteListener, tuple, scheduleModel));
    }

    public final void bindTuple(ScheduleModel scheduleModel, View view) {
        // The model is stored in the row's tag so other code can recover it from the view.
        view.setTag(scheduleModel);
        TextView textView = (TextView) view.findViewById(R.id.textTV);
        Calendar instance = Calendar.getInstance();
        // The Calendar starts from now and only its hour-of-day and minute fields are replaced, so
        // the date and seconds come from the current moment.
        instance.set(11, scheduleModel.getHour());
        instance.set(12, scheduleModel.getMinute());
        DateFormatter formatter = DateFormatter.INSTANCE;
        Date time = instance.getTime();
        textView.setText(DateFormatter.formatTime(time.getTime()));
        // Icon by hour: 0–5 late night, 6–11 morning, 12–15 noon, 16–20 evening, 21–23 night; for
        // example, hour 14 shows noon, and any hour outside 0–23 gets the notification icon.
        int hour = scheduleModel.getHour();
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(hour >= 0 && 5 >= hour ? R.drawable.ic_latenight_primary_24_dp : 6 <= hour && 11 >= hour ? R.drawable.ic_morning_primary_24dp : 12 <= hour && 15 >= hour ? R.drawable.ic_noon_primary_24_dp : 16 <= hour && 20 >= hour ? R.drawable.ic_evening_primary_24_dp : 21 <= hour && 23 >= hour ? R.drawable.ic_night_primary_24_dp : R.drawable.ic_notification_filled_white_24dp);
    }
}
