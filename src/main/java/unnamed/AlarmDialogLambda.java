/*
 * Runs one of three reminder actions on an AlarmEntity passed in by the reminders list, each
 * against the HabitBuilderRemindersFragment stored at construction. The kind fixed in the
 * constructor picks the branch on every invoke(), and each branch returns Unit. The fragment is
 * held as Object and cast inside each branch, so a host of another type fails with
 * ClassCastException when invoke() runs, not when the lambda is built.
 */
package unnamed;

import android.os.Bundle;

import app.alarm.data.AlarmEntity;
import app.base.CoroutineUtils;
import app.navigation2.IntentFactory;
import app.ui.base.BaseFragment;
import app.ui.habitbuilder.reminders.HabitBuilderRemindersFragment;
import app.ui.habitbuilder.reminders.HabitBuilderRemindersViewModel;
import app.ui.habitbuilder.reminders.DeleteReminderAction;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * One-argument alarm actions: kind 0 opens the alarm editor screen, kind 1 edits in place, kind 2
 * deletes; any other kind throws.
 */
public final class AlarmDialogLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<AlarmEntity, kotlin.Unit> {
    // Selects which of the merged actions invoke() runs.
    public final int kind;
    /**
     * Host fragment, only read inside invoke(), where each branch casts it to
     * HabitBuilderRemindersFragment.
     */
    public final Object fragment;

    public AlarmDialogLambda(int i, Object obj) {
        // Arity 1 matches the single AlarmEntity argument of Function1.
        super(1);
        this.kind = i;
        this.fragment = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final kotlin.Unit invoke(AlarmEntity alarmEntity) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // throw null raises a NullPointerException, so an out-of-range kind only fails
                    // on its first invoke, not in the constructor.
                    throw null;
                }
                AlarmEntity alarmEntity2 = alarmEntity;
                Intrinsics.checkNotNullParameter(alarmEntity2, "it");
                HabitBuilderRemindersViewModel viewModel = ((HabitBuilderRemindersFragment) this.fragment).getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(alarmEntity2, "it");
                // The alarm is deleted in a coroutine on the view model's scope, so this call
                // returns before the delete completes.
                CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), null, new DeleteReminderAction(viewModel, alarmEntity2, null), 2, null);
            } else {
                // Kind 1 only hands the entity to the fragment's edit dialog; this branch writes
                // nothing itself.
                AlarmEntity alarmEntity3 = alarmEntity;
                Intrinsics.checkNotNullParameter(alarmEntity3, "it");
                ((HabitBuilderRemindersFragment) this.fragment).showEditReminderDialog(alarmEntity3);
            }
        } else {
            AlarmEntity alarmEntity4 = alarmEntity;
            Intrinsics.checkNotNullParameter(alarmEntity4, "it");
            BaseFragment habitBuilderRemindersFragment = (HabitBuilderRemindersFragment) this.fragment;
            BaseActivity baseActivity = habitBuilderRemindersFragment.getBaseActivity();
            int themeId = ((HabitBuilderRemindersFragment) this.fragment).getThemeId();
            long alarmId = alarmEntity4.id;
            long taskId = alarmEntity4.taskId;
            // Only a habit breaker gets false; every other habit type gets true, e.g.
            // HABIT_BREAKER sends form_positive=false.
            boolean isFormPositive = ((HabitBuilderRemindersFragment) this.fragment).habitType != app.ui.habitbuilder.reminders.HandlerType.HABIT_BREAKER;
            Intrinsics.checkNotNullParameter(baseActivity, "activity");
            IntentFactory intentFactory = IntentFactory.INSTANCE;
            Intrinsics.checkNotNullParameter(baseActivity, "activity");
            // The extras carry the alarm id and task id read from the entity, a fixed 7 under
            // "days" and the flag above; the intent is built with the fragment's theme id and
            // started from the fragment's activity.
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
