/*
 * Applies the first item chosen in the filter picker as the view model's category filter, reloads
 * the reminders and returns true. An empty selection returns false and leaves the filter as it
 * was.
 */
package app.ui.habitbuilder.reminders;

import java.util.List;

import app.ui.contract.SelectionHolder;

public final class SelectionCheckFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HabitBuilderRemindersFragment fragment;

    public SelectionCheckFunction(HabitBuilderRemindersFragment habitBuilderRemindersFragment) {
        super(1);
        this.fragment = habitBuilderRemindersFragment;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
        if (!((List) obj).isEmpty()) {
            HabitBuilderRemindersViewModel access$getViewModel$p = this.fragment.getViewModel();
            // Only the first holder counts; if two items are chosen, the second is ignored.
            SelectionHolder access$getViewModel$p1 = (SelectionHolder) kotlin.collections.CollectionsKt.first((List) obj);
            access$getViewModel$p.filter = (ReminderCategory) access$getViewModel$p1.getSelection();
            access$getViewModel$p.loadReminders(false);
            return Boolean.valueOf(true);
        } else {
            return Boolean.valueOf(false);
        }
    }
}
