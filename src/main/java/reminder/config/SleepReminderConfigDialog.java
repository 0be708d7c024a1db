/*
 * Lets the user view and change the time of a sleep reminder inside a dialog. It follows the same
 * flow as the morning booster dialog: inject, bind, show the loader, launch a fetch job that is
 * handed this dialog, open a time picker on tap, and launch a save job from the call-to-action. It
 * has no content-screen or animation controls. The picker, setTime and updateTimeText all depend
 * on alarm holding at least one schedule at index 0.
 */
package reminder.config;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.alarm.data.AlarmEntity;
import app.base.CoroutineUtils;
import app.db.LocalDataRepository;
import app.image.DateFormatter;
import app.ui.binding.SleepReminderConfigLayout;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.model.ScheduleModel;

import java.util.Calendar;
import java.util.Date;

public final class SleepReminderConfigDialog extends FeatureDialogFragment {
    /**
     * Index of the schedule shown and edited; setTime leaves exactly one entry, so this is always
     * that entry afterwards.
     */
    public final static int DEFAULT_ID = 0;
    public LocalDataRepository settings;

    /** The repository under the name the fetch and save jobs use. */
    public final LocalDataRepository getLocalDataRepository() {
        return settings;
    }
    public SleepReminderConfigLayout views;
    /**
     * Null until assigned; the listeners read it through access$getAlarm$p, which throws a named
     * uninitialized-property exception.
     */
    public AlarmEntity alarm;
    public SleepReminderConfigDialog() {
        super(R.layout.sleep_reminder_config_layout,
                1,
                false,
                "SleepReminderConfigDialog",null,20);
    }

    @Override
    public void releaseBindings() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Injection comes before the fetch job starts, since the jobs read the repository via
        // getLocalDataRepository.
        this.getPresenter().injectSleepReminderConfigDialog(this);
        views = SleepReminderConfigLayout.bind(view.findViewById(R.id.content_parent_cons_lay));
        CoroutineUtils.setTextResource(views.subheading, R.string.sleep_reminder_affirmations);
        views.genericLoaderParent.genericLoaderParent.setVisibility(View.VISIBLE);

        // The job receives this dialog so it can reach alarm, views and the repository.
        CoroutineUtils.launchCoroutine(getLifecycleScope(), null, null, (scope, cont) -> new SleepReminderFetchAlarmJob(this).execute(cont), 3, null);

        // Tapping the time opens a picker preset to the current schedule
        views.selectTimeTv.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public void onClick(View it) {
                // The listener is given this dialog so the chosen time can be passed back to it.
                TimePickerDialog.OnTimeSetListener listener = (TimePickerDialog.OnTimeSetListener)(new ReminderTimeSetListener(SleepReminderConfigDialog.this));
                // The picker is preset from the first schedule; this throws if alarm is null or
                // the schedule list is empty. The false passed below selects the 12-hour picker.
                int hour = SleepReminderConfigDialog.access$getAlarm$p(SleepReminderConfigDialog.this).exactTimingAlarms.get(SleepReminderConfigDialog.DEFAULT_ID).getHour();
                int minute = SleepReminderConfigDialog.access$getAlarm$p(SleepReminderConfigDialog.this).exactTimingAlarms.get(SleepReminderConfigDialog.DEFAULT_ID).getMinute();
                (new TimePickerDialog(SleepReminderConfigDialog.this.createThemedContext(), listener, hour, minute, false)).show();
            }
        }));

        views.cta.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Each tap starts a separate save job bound to this dialog.
                CoroutineUtils.launchCoroutine(getLifecycleScope(), null, null, (scope, cont) -> new SleepReminderSaveJob(SleepReminderConfigDialog.this).execute(cont), 3, null);
            }
        });
    }

    public static final AlarmEntity access$getAlarm$p(SleepReminderConfigDialog dialog) {
        AlarmEntity alarm = dialog.alarm;
        if (alarm == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("alarm");
        }

        return alarm;
    }

    public static final SleepReminderConfigLayout access$getViews$p(SleepReminderConfigDialog dialog) {
        SleepReminderConfigLayout views = dialog.views;
        if (views == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
        }

        return views;
    }

    /**
     * Drops all existing schedules and keeps only hour:minute, so setTime(22, 15) leaves one 22:15
     * entry, then updates the label; alarm must already be assigned.
     */
    public void setTime(int hour,int minute) {
        alarm.exactTimingAlarms.clear();
        alarm.exactTimingAlarms.add(new ScheduleModel(hour,minute));
        this.updateTimeText();
    }

    // Shows the first scheduled time in the time text view
    public final void updateTimeText() {
        TextView selectTimeTv = views.selectTimeTv;
            DateFormatter formatter = DateFormatter.instance;
            // get(0) needs a non-empty list; the Calendar is converted to a Date only for AM/PM
            // formatting.
            Calendar calendar = alarm.exactTimingAlarms.get(DEFAULT_ID).toCalender();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar, "alarm.exactTimingAlarms[0].toCalender()");
            Date time = calendar.getTime();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "alarm.exactTimingAlarms[0].toCalender().time");
            String formatTimeAMPM = DateFormatter.formatTimeAMPM(time);
            selectTimeTv.setText(formatTimeAMPM);
    }
}
