/*
 * Turns a CTA click into a two-argument launch block. invoke hands this object to bindTask as the
 * IfScreen, together with the entry and the completion. The IfScreen getters read the fragment,
 * task and position straight from the listener, so they reflect its fields at the time of the
 * call.
 */
package app.ui.habitbuilder.reminders;

import app.alarm.data.MoneyEntry;
import app.alarm.data.ReminderTask;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The launch block for the entry confirmed on a habit's CTA: bindTask saves it for the task, then
 * the screen finishes with the CTA's intent code. A null entry only finishes the screen.
 */
public final class HabitResultCoroutine implements Function2<Object, Object, Object>, IfScreen {
    public final CtaClickListener listener;
    public final MoneyEntry entry;

    public HabitResultCoroutine(CtaClickListener listener, MoneyEntry entry, Continuation<?> completion) {
        this.listener = listener;
        this.entry = entry;
    }

    @Override
    public HabitDetailsFragment getScreen() {
        return listener.fragment;
    }

    @Override
    public ReminderTask getHabit() {
        return listener.task;
    }

    @Override
    public int getIndex() {
        return listener.position;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The completion argument is the coroutine's continuation, cast so that bindTask can
        // suspend on it.
        return BindTaskCoroutineKt.bindTask(this, entry, (Continuation) completion);
    }
}
