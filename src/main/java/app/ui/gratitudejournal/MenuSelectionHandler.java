/*
 * Dispatches journal menu choices by resource ID for TaskListController. Each known ID opens a
 * different destination: the gratitude feature shortcut, the task dashboard, a reminder dialog for
 * the gratitude journal, or one of two filter pickers whose handlers are built on the same
 * fragment. Any other ID does nothing and still returns Unit.
 */
package app.ui.gratitudejournal;

import android.os.Bundle;

import app.navigation2.IntentFactory;
import app.reminder.create.CreateReminderDialog;
import app.ui.habitbuilder.reminders.HandlerType;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuSelectionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final /* synthetic */ TaskListController fragment;

    public MenuSelectionHandler(TaskListController taskListController) {
        super(1);
        this.fragment = taskListController;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        int intValue = num.intValue();
        // The nested inequality checks test shortcut, dashboard and reminder first. Only IDs that
        // match none of them reach the switch on the two filter actions.
        if (intValue != R.id.action_create_shortcut) {
            if (intValue != R.id.action_dashboard) {
                if (intValue != R.id.action_reminder) {
                    switch (intValue) {
                        // No default case, so an unknown ID falls out of the switch with no
                        // action.
                        case R.id.action_filter_context: {
                            TaskListController taskListController = this.fragment;
                            Objects.requireNonNull(taskListController);
                            // The handler is built with the fragment and stored in the dialog's
                            // listener field before show, so it is in place when the dialog first
                            // runs. The dialog is shown under the tag context.
                            ContextPickerHandler listener = new ContextPickerHandler(taskListController);
                            Intrinsics.checkNotNullParameter(listener, "listener");
                            JournalContextPickerDialogFragment dialog = new JournalContextPickerDialogFragment();
                            dialog.listener = listener;
                            dialog.show(taskListController.getBaseActivity().getSupportFragmentManager(), "context");
                            break;
                        }
                        case R.id.action_filter_feeling: {
                            TaskListController taskListController = this.fragment;
                            Objects.requireNonNull(taskListController);
                            // Same pattern as the context filter, using the feelingListener field
                            // and the tag feeling.
                            FeelingPickHandler listener = new FeelingPickHandler(taskListController);
                            Intrinsics.checkNotNullParameter(listener, "listener");
                            MoodFeelingPickerDialog dialog = new MoodFeelingPickerDialog();
                            dialog.feelingListener = listener;
                            dialog.show(taskListController.getBaseActivity().getSupportFragmentManager(), "feeling");
                            break;
                        }
                    }
                } else {
                    TaskListController taskListController = this.fragment;
                    Objects.requireNonNull(taskListController);
                    HandlerType feature = HandlerType.GRATITUDE_JOURNAL;
                    BaseActivity baseActivity = taskListController.getBaseActivity();
                    // task is a non-null constant, so the null check below always passes and
                    // task_id is always written with this value.
                    Long task = -1L;
                    Intrinsics.checkNotNullParameter(feature, "reminderFeature");
                    Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
                    CreateReminderDialog reminderDialog = new CreateReminderDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("feature_id", 2);
                    if (task != null) {
                        bundle.putLong("task_id", task.longValue());
                    }
                    // The arguments are attached before show so the dialog can read them when it
                    // is created.
                    reminderDialog.setArguments(bundle);
                    reminderDialog.show(baseActivity.getSupportFragmentManager(), "CreateReminderDialog");
                }
            } else {
                TaskListController taskListController = this.fragment;
                BaseActivity activity = taskListController.getBaseActivity();
                int themeId = taskListController.getThemeId();
                Intrinsics.checkNotNullParameter(activity, "activity");
                // The dashboard opens in the fragment's current theme. The opening is then
                // recorded under TASK_DASHBOARD, not under the gratitude feature.
                activity.startActivity(IntentFactory.Companion.createDashboardIntent(activity, themeId, new int[]{-1}, null, null, true, 2));
                activity.trackFeatureOpened(FEATURES.TASK_DASHBOARD);
            }
        } else {
            // The shortcut action delegates to openFeature with the gratitude feature.
            this.fragment.openFeature(FEATURES.GRATITUDE_FEATURE);
        }
        return Unit.INSTANCE;
    }
}
