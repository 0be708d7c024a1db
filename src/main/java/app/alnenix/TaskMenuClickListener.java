/*
 * Click listener for the task menu on StatsFragment: a click opens an action sheet with the
 * supplied items, and the chosen id is routed to shortcut creation, a delete confirmation or the
 * edit screen for the alarm whose id was given at construction. Edit depends on the fragment's
 * view model having loaded the alarm, since the alarm's feature id picks which edit screen opens.
 */
package app.alnenix;

import android.os.Bundle;
import android.view.View;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

import java.util.List;

import app.alarm.data.AlarmEntity;
import app.base.CoroutineUtils;
import app.dialog.ConfirmationDialogFragment;
import app.navigation2.ActivityNavigator;
import app.reminder.create.CreateReminderDialog;
import app.ui.base.BaseFragment;
import app.ui.habitbuilder.reminders.HandlerType;

public final class TaskMenuClickListener implements View.OnClickListener {
    public final StatsFragment summaryFragment;
    /**
     * Items shown in the sheet; the callback reacts only to the create-shortcut, delete and edit
     * ids among them.
     */
    public final List actions;
    public final long alarmId;


    public TaskMenuClickListener(StatsFragment fragment, List actions, long alarmId) {
        summaryFragment = fragment;
        this.actions = actions;
        this.alarmId = alarmId;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment fragment = summaryFragment;
        CoroutineUtils.showActionSheet(fragment.getBaseActivity(), actions, new kotlin.jvm.functions.Function1<Integer, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(Integer obj) {
                StatsFragment summaryFragment;
                kotlin.Unit result;
                BaseActivity baseActivity;
                int intValue = ((Number) obj).intValue();
                if (intValue != R.id.action_create_shortcut) {
                    if (intValue == R.id.action_delete) {
                        summaryFragment = TaskMenuClickListener.this.summaryFragment;
                        final long idToDelete = alarmId;
                        // Deletion waits for confirmation; LoadTaskSummaryAction receives the
                        // fragment and the alarm id to act on.
                        ConfirmationDialogFragment.companion.show(summaryFragment.getBaseActivity(), R.string.sure_you_want_to_delete, false, new LoadTaskSummaryAction(summaryFragment, idToDelete));
                    } else {
                        // Ids other than create-shortcut, delete and edit end here with no effect.
                        if (intValue != R.id.action_edit) {
                            return kotlin.Unit.INSTANCE;
                        }
                        summaryFragment = TaskMenuClickListener.this.summaryFragment;
                        final long alarmId2 = alarmId;
                        TaskSummaryViewModel viewModel = summaryFragment.viewModel;
                        // Reading the view model before the fragment has set it throws an
                        // uninitialized-property error instead of returning.
                        if (viewModel == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        AlarmEntity alarmEntity = viewModel.alarm;
                        // If the alarm is not loaded yet, the user sees task_not_found and no
                        // screen opens.
                        if (alarmEntity == null) {
                            summaryFragment.showMessageRes(R.string.task_not_found);
                            return kotlin.Unit.INSTANCE;
                        }
                        // Habit-breaker alarms open their own screen; every other feature id edits
                        // through CreateReminderDialog.
                        if (alarmEntity.featureId == HandlerType.HABIT_BREAKER.order) {
                            ActivityNavigator.INSTANCE.openHabitBreakerAlarm(summaryFragment.getBaseActivity(), alarmId2);
                        } else {
                            baseActivity = summaryFragment.getBaseActivity();
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
                            CreateReminderDialog createReminderDialog = new CreateReminderDialog();
                            Long reminderAlarmId = alarmId2;
                            Bundle bundle = new Bundle();
                            // The id is boxed from a primitive long, so it is never null and
                            // alarm_id is always put into the arguments.
                            if (reminderAlarmId != null) {
                                bundle.putLong("alarm_id", reminderAlarmId);
                            }
                            // Shown on the activity's fragment manager under the
                            // CreateReminderDialog tag.
                            createReminderDialog.setArguments(bundle); createReminderDialog.show(baseActivity.getSupportFragmentManager(), "CreateReminderDialog");
                        }
                    }
                } else {
                    StatsFragment.createShortcut(TaskMenuClickListener.this.summaryFragment);
                }
                result = kotlin.Unit.INSTANCE;
                return result;
            }
        });
    }
}
