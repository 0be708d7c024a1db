/*
 * Lets the user view and change the time of a morning reminder inside a dialog. When the view is
 * created, it injects dependencies, binds the layout, shows a loader and starts a coroutine job
 * that is handed this dialog. Tapping the time opens a picker whose listener also gets the dialog,
 * and the main call-to-action starts a save job the same way. The shared state is the public alarm
 * and views fields: the picker, setTime and updateTimeText all read alarm.exactTimingAlarms at
 * index 0, so alarm must hold at least one schedule before they run. Two further controls open the
 * feature's content screen, with dev_view off or on.
 */
package reminder.config;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.alarm.data.AlarmEntity;
import app.base.CoroutineUtils;
import app.db.LocalDataRepository;
import app.image.DateFormatter;
import app.navigation2.IntentFactory;
import app.ui.binding.MorningBoosterReminderConfigLayout;
import app.ui.dialog.FeatureDialogFragment;

import com.airbnb.lottie.LottieAnimationView;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.model.ScheduleModel;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MorningBoosterReminderConfigDialog extends FeatureDialogFragment {
    /**
     * Index of the schedule the dialog shows and edits; after setTime the list holds exactly one
     * entry, so index 0 is that entry.
     */
    public final static int DEFAULT_ID = 0;
    public LocalDataRepository settings;

    /** The repository under the name the fetch and save jobs use. */
    public final LocalDataRepository getLocalDataRepository() {
        return settings;
    }
    public MorningBoosterReminderConfigLayout views;
    /**
     * Null until assigned; the click handlers read it through access$getAlarm$p, which throws
     * Kotlin's uninitialized-property exception instead of a bare NullPointerException.
     */
    public AlarmEntity alarm;
    public MorningBoosterReminderConfigDialog() {
        super(R.layout.morning_booster_reminder_config_layout,
                1,
                false,
                "MorningBoosterReminderConfigDialog",null,20);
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
        // Fails fast if a null view is passed in.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Injection runs before the fetch job is launched, because the jobs reach the repository
        // through getLocalDataRepository.
        this.getPresenter().injectMorningBoosterReminderConfigDialog(this);
        // Binding starts from the content_parent_cons_lay child rather than the root view, so
        // views covers only that subtree.
        views = MorningBoosterReminderConfigLayout.bind(view.findViewById(R.id.content_parent_cons_lay));
        CoroutineUtils.setTextResource(views.subheading, R.string.morning_booster_reminder_affirmations);
        views.genericLoaderParent.genericLoaderParent.setVisibility(View.VISIBLE);

        // The job receives this dialog, giving it access to alarm, views and the repository; the
        // trailing arguments are passed through as given.
        CoroutineUtils.launchCoroutine(getLifecycleScope(), null, null, (scope, cont) -> new MorningBoosterFetchAlarmJob(this).execute(cont), 3, null);

        // Tapping the time opens a picker preset to the current schedule
        views.selectTimeTv.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public void onClick(View it) {
                // A fresh listener bound to this dialog is created on each tap and receives the
                // time chosen in the picker.
                TimePickerDialog.OnTimeSetListener listener = (TimePickerDialog.OnTimeSetListener)(new MorningTimeSetListener(MorningBoosterReminderConfigDialog.this));
                // The picker is preset from the first schedule; this throws if alarm is still
                // null, and get(0) throws if the schedule list is empty. The false passed below
                // selects the 12-hour picker.
                int hour = MorningBoosterReminderConfigDialog.access$getAlarm$p(MorningBoosterReminderConfigDialog.this).exactTimingAlarms.get(MorningBoosterReminderConfigDialog.DEFAULT_ID).getHour();
                int minute = MorningBoosterReminderConfigDialog.access$getAlarm$p(MorningBoosterReminderConfigDialog.this).exactTimingAlarms.get(MorningBoosterReminderConfigDialog.DEFAULT_ID).getMinute();
                (new TimePickerDialog(MorningBoosterReminderConfigDialog.this.createThemedContext(), listener, hour, minute, false)).show();
            }
        }));

        views.cta.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Each tap launches its own save job, which is handed this dialog.
                CoroutineUtils.launchCoroutine(getLifecycleScope(), null, null, (scope, cont) -> new MorningBoosterSaveJob(MorningBoosterReminderConfigDialog.this).execute(cont), 3, null);
            }
        });

        views.contentCta.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                BaseActivity baseActivity = getBaseActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
                IntentFactory intentFactory = IntentFactory.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "context");
                int theme = FEATURES.MORNING_BOOSTER_FEATURE.getTheme();
                // dev_view is false here; the lottie handler below opens the same screen with it
                // set to true.
                Bundle bundle = new Bundle();
                bundle.putBoolean("dev_view", false);
                // The fixed value 31 and the feature theme select the target screen; the other
                // arguments are passed through unchanged.
                Intent base = IntentFactory.buildIntent(intentFactory, 31, theme, baseActivity, bundle, null, 16);
                baseActivity.startActivity(base);
            }
        });

        LottieAnimationView lottie = views.lottie;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lottie, "views.lottie");
        // Same screen as above, but opened with dev_view enabled
        CoroutineUtils.setDebouncedClick(lottie, 7, new Function0<Unit>() {
            public Unit invoke() {
                MorningBoosterReminderConfigDialog dialog = MorningBoosterReminderConfigDialog.this;
                BaseActivity baseActivity = dialog.getBaseActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
                IntentFactory intentFactory = IntentFactory.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "context");
                baseActivity.startActivity(IntentFactory.buildIntent(intentFactory, 31, FEATURES.MORNING_BOOSTER_FEATURE.getTheme(), baseActivity, app.util.BundleHelper.createBooleanBundle("dev_view", true), null, 16));
                // Returned because the callback is a Kotlin Function0 and must yield Unit.
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Accessor used by the inner listeners; it returns alarm or throws the uninitialized-property
     * exception naming "alarm".
     */
    public static final AlarmEntity access$getAlarm$p(MorningBoosterReminderConfigDialog dialog) {
        AlarmEntity alarm = dialog.alarm;
        if (alarm == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("alarm");
        }

        return alarm;
    }

    public static final MorningBoosterReminderConfigLayout access$getViews$p(MorningBoosterReminderConfigDialog dialog) {
        MorningBoosterReminderConfigLayout views = dialog.views;
        if (views == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
        }

        return views;
    }

    /**
     * Replaces every existing schedule with one entry at hour:minute and then refreshes the label;
     * for example, setTime(7, 30) leaves a single 07:30 schedule. alarm must already be assigned.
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
            // Requires at least one schedule; the Calendar is turned into a Date only so it can be
            // formatted.
            Calendar calendar = alarm.exactTimingAlarms.get(DEFAULT_ID).toCalender();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar, "alarm.exactTimingAlarms[0].toCalender()");
            Date time = calendar.getTime();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "alarm.exactTimingAlarms[0].toCalender().time");
            // Called statically, so the formatter instance fetched above plays no part in this
            // call.
            String formatTimeAMPM = DateFormatter.formatTimeAMPM(time);
            selectTimeTv.setText(formatTimeAMPM);
    }
}
