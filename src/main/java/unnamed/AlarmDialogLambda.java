package unnamed;

import android.os.Bundle;

import app.alarm.data.AlarmEntity;
import app.base.CoroutineUtils;
import app.navigation2.IntentFactory;
import app.ui.base.BaseFragment;
import app.ui.habitbuilder.reminders.HabitBuilderRemindersFragment;
import app.ui.habitbuilder.reminders.HabitBuilderRemindersViewModel;
import app.ui.habitbuilder.reminders.SaveAlarmAction;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.Objects;

import r1.p.b.j;

/**
 * One-argument alarm actions: kind 0 opens the alarm editor screen, kind 1 edits in place, kind 2
 * saves; any other kind throws.
 */
public final class AlarmDialogLambda extends r1.p.b.k implements r1.p.a.l<AlarmEntity, r1.k> {
    // Selects which of the merged actions invoke() runs.
    public final int kind;
    public final Object fragment;

    public AlarmDialogLambda(int i, Object obj) {
        super(1);
        this.kind = i;
        this.fragment = obj;
    }

    @Override // r1.p.a.l
    public final r1.k invoke(AlarmEntity alarmEntity) {
        r1.k unit = r1.k.a;
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                AlarmEntity alarmEntity2 = alarmEntity;
                j.e(alarmEntity2, "it");
                HabitBuilderRemindersViewModel viewModel = ((HabitBuilderRemindersFragment) this.fragment).getViewModel();
                Objects.requireNonNull(viewModel);
                j.e(alarmEntity2, "it");
                // The alarm is saved in a coroutine on the view model's scope, so this call
                // returns before the save completes.
                CoroutineUtils.launch(k1.j.b.d.r(viewModel), d1.a.j0.b_3, null, new SaveAlarmAction(viewModel, alarmEntity2, null), 2, null);
            } else {
                AlarmEntity alarmEntity3 = alarmEntity;
                j.e(alarmEntity3, "it");
                ((HabitBuilderRemindersFragment) this.fragment).editAlarm(alarmEntity3);
            }
        } else {
            AlarmEntity alarmEntity4 = alarmEntity;
            j.e(alarmEntity4, "it");
            BaseFragment habitBuilderRemindersFragment = (HabitBuilderRemindersFragment) this.fragment;
            int REQUEST_CODE = HabitBuilderRemindersFragment.REQUEST_CODE;
            BaseActivity baseActivity = habitBuilderRemindersFragment.getBaseActivity();
            int themeId = ((HabitBuilderRemindersFragment) this.fragment).getThemeId();
            long alarmId = alarmEntity4.id;
            long taskId = alarmEntity4.taskId;
            boolean isFormPositive = ((HabitBuilderRemindersFragment) this.fragment).isFormPositive();
            j.e(baseActivity, "activity");
            IntentFactory intentFactory = IntentFactory.INSTANCE;
            j.e(baseActivity, "activity");
            // The screen gets the alarm and task ids, a fixed 7 for "days", and the form polarity;
            // it is opened through intent factory code 61 with the fragment's theme.
            Bundle bundle = new Bundle();
            bundle.putLong("alarm_id", alarmId);
            bundle.putLong("task_id", taskId);
            bundle.putInt("days", 7);
            bundle.putBoolean("form_positive", isFormPositive);
            baseActivity.startActivity(IntentFactory.buildIntent(intentFactory, 61, themeId, baseActivity, bundle, null, 16));
        }
        return unit;
    }
}
