/*
 * Applies a date picked in a DatePickerDialog to the entry being edited. It builds a Calendar for
 * that day, stores its millis as the entry's timestamp, shows the formatted date as a message and
 * refreshes the presenter's day label.
 */
package app.ui.gratitudejournal;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.alarm.data.GratitudeEntity;
import app.base.CoroutineUtils;
import app.image.DateFormatter;

import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final GratitudeEntryPresenter controller;

    public DateSetListener(GratitudeEntryPresenter controller) {
        this.controller = controller;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // Starts from the current moment, so the hour, minute and second of now are kept and only
        // the date fields are replaced.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.YEAR, year);
        // month is zero-based, as DatePicker reports it and as Calendar.MONTH expects, so 0 is
        // January.
        day.set(Calendar.MONTH, month);
        day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        GratitudeEntity entity = controller.entity;
        Intrinsics.checkNotNullExpressionValue(day, "day");
        entity.setTimestamp(day.getTimeInMillis());
        BaseActivity activity = controller.activity;
        DateFormatter formatter = DateFormatter.INSTANCE;
        Date time = day.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "day.time");
        CoroutineUtils.showMessage(activity, DateFormatter.formatDayDateYearDate(time));
        controller.updateDayLabel(day);
    }
}
