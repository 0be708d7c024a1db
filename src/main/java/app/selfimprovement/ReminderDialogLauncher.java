package app.selfimprovement;

import app.reminder.create.CreateReminderDialog;
import app.ui.habitbuilder.reminders.HandlerType;

import in.velmevia.besuccessful.activity.BaseActivity;

/**
 * Shared singleton that opens CreateReminderDialog with the self-improvement program reminder
 * type. A null activity does nothing.
 */
public final class ReminderDialogLauncher extends r1.p.b.k implements r1.p.a.l<BaseActivity, r1.k> {
    public static final ReminderDialogLauncher INSTANCE = new ReminderDialogLauncher();

    public ReminderDialogLauncher() {
        super(1);
    }

    @Override // r1.p.a.l
    public r1.k invoke(BaseActivity baseActivity) {
        if (baseActivity != null) {
            m1.c.b.a.a.U(new CreateReminderDialog(), CreateReminderDialog.Companion.createArgs$default(CreateReminderDialog.Companion, HandlerType.SELF_IMP_PROGRAM_REMINDER, null, null, null, 2), baseActivity, "CreateReminderDialog");
        }
        return r1.k.a;
    }
}
