/*
 * Callback that logs a message, then subscribes the fragment's reminders observer to the view
 * model again with a null third argument, and returns Unit.
 */
package app.ui.habitbuilder.reminders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowAllAlarmsAction extends Lambda<Unit> implements Function0<Unit> {
    public final Unit invoke() {
        fragment.log("Showing All Alarms");
        fragment.getViewModel().observeReminders(fragment, fragment.remindersObserver, null);
        return Unit.INSTANCE;
    }

    public ShowAllAlarmsAction(HabitBuilderRemindersFragment habitBuilderRemindersFragment) {
        super(0);
        this.fragment = habitBuilderRemindersFragment;
    }

    public final HabitBuilderRemindersFragment fragment;
}
