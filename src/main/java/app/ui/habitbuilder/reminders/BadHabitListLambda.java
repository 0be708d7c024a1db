/*
 * Receives a list of reminder tasks and, when the list holds at least one, copies the first task
 * into the fragment's alarm entity and bad-habit text, then redraws the bad-habit card. The
 * fragment given to the constructor is the only state it touches, and an empty list changes
 * nothing.
 */
package app.ui.habitbuilder.reminders;

import app.alarm.data.ReminderTask;

import java.util.List;


public final class BadHabitListLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final HabitBreakerConfigFragment fragment;

    public BadHabitListLambda(HabitBreakerConfigFragment habitBreakerConfigFragment) {
        super(1);
        this.fragment = habitBreakerConfigFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String suffix;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        // An empty list returns Unit at once, so the card keeps whatever text it showed before.
        if (!list.isEmpty()) {
            ReminderTask task = (ReminderTask) kotlin.collections.CollectionsKt.first(list);
            // The task's id (getStartTime gives getTaskId) becomes the alarm's dataId.
            this.fragment.alarmEntity.setDataId(task.getStartTime());
            String subtitle = task.getSubtitle(this.fragment.getBaseActivity());
            HabitBreakerConfigFragment habitBreakerConfigFragment = this.fragment;
            StringBuilder builder = new StringBuilder();
            builder.append(task.getTitle(habitBreakerConfigFragment.getBaseActivity()));
            // The title stands alone when the subtitle is empty; otherwise the two are joined as
            // "title, subtitle", so title "Smoking" and subtitle "Daily" give "Smoking, Daily".
            if (subtitle.length() == 0) {
                suffix = "";
            } else {
                suffix = ", ".concat(subtitle);
            }
            builder.append(suffix);
            habitBreakerConfigFragment.habitBreakerInfo.setBadHabitText(builder.toString());
            // The card is rebuilt from badHabitText, so the text has to be set before this call.
            HabitBreakerConfigFragment.showBadHabitCard(habitBreakerConfigFragment);
        }
        return kotlin.Unit.INSTANCE;
    }
}
