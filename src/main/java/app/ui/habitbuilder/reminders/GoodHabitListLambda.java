/*
 * Good-habit counterpart of the bad-habit list callback: the first task of a non-empty list sets
 * the fragment's good-habit text, and the good-habit card is redrawn from it. Unlike the bad-habit
 * path, it leaves the alarm entity alone.
 */
package app.ui.habitbuilder.reminders;

import app.alarm.data.ReminderTask;

import java.util.List;

public final class GoodHabitListLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final HabitBreakerConfigFragment fragment;

    public GoodHabitListLambda(HabitBreakerConfigFragment habitBreakerConfigFragment) {
        super(1);
        this.fragment = habitBreakerConfigFragment;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        if (!list.isEmpty()) {
            ReminderTask task = (ReminderTask) kotlin.collections.CollectionsKt.first(list);
            // Title and subtitle are always joined with " , ", with no check for an empty
            // subtitle.
            this.fragment.habitBreakerInfo.setGoodHabitText(task.getTitle(this.fragment.getBaseActivity()) + " , " + task.getSubtitle(this.fragment.getBaseActivity()));
            HabitBreakerConfigFragment.showGoodHabitCard(this.fragment);
        }
        return kotlin.Unit.INSTANCE;
    }
}
