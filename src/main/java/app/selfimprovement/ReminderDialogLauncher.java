/*
 * Shared callback that opens the create-reminder dialog for self-improvement program reminders,
 * using the given activity's fragment manager and the tag "CreateReminderDialog"; a null activity
 * does nothing.
 */
package app.selfimprovement;

import app.reminder.create.CreateReminderDialog;
import app.ui.habitbuilder.reminders.HandlerType;

import in.velmevia.besuccessful.activity.BaseActivity;

public final class ReminderDialogLauncher extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> {
    public static final ReminderDialogLauncher INSTANCE = new ReminderDialogLauncher();

    public ReminderDialogLauncher() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(BaseActivity baseActivity) {
        if (baseActivity != null) {
            CreateReminderDialog dialog = new CreateReminderDialog();
            // Only the handler type is set explicitly, and the other argument slots are passed as
            // null.
            dialog.setArguments(CreateReminderDialog.Companion.createArgs$default(CreateReminderDialog.Companion, HandlerType.SELF_IMP_PROGRAM_REMINDER, null, null, null, 2));
            dialog.show(baseActivity.getSupportFragmentManager(), "CreateReminderDialog");
        }
        return kotlin.Unit.INSTANCE;
    }
}
