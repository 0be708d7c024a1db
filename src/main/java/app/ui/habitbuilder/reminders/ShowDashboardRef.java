/*
 * Function reference that passes one ReminderTupleContentModel to the fragment's showDashboard
 * method and returns Unit. The strings given to the super constructor name that target method and
 * give its JVM signature.
 */
package app.ui.habitbuilder.reminders;

import app.reminder.create.ReminderTupleContentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowDashboardRef extends app.base.FunctionReferenceLambda<Unit> implements Function1<ReminderTupleContentModel, Unit> {
    public ShowDashboardRef(HabitBuilderRemindersFragment remindersFragment) {
        super(1, remindersFragment, HabitBuilderRemindersFragment.class, "showDashboard",
                "showDashboard(Lin/velmevia/besuccessful/ui/reminder/ReminderTupleContentModel;)V", 0);
    }

    @Override
    public Unit invoke(ReminderTupleContentModel p1) {
        ((HabitBuilderRemindersFragment) this.receiver).showDashboard(p1);
        return Unit.INSTANCE;
    }
}
