package app.ui.habitbuilder.reminders;

import app.db.room.data.ReminderTask;

import java.util.List;

/**
 * Receives the picked good-habit tasks. An empty list changes nothing. Unlike the bad habit
 * callback, it does not touch alarmEntity.
 */
public final class GoodHabitListLambda extends r1.p.b.k implements r1.p.a.l<List<? extends ReminderTask>, r1.k> {

    public final HabitBreakerConfigFragment fragment;

    public GoodHabitListLambda(HabitBreakerConfigFragment habitBreakerConfigFragment) {
        super(1);
        this.fragment = habitBreakerConfigFragment;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        r1.p.b.j.e(list, "it");
        if (!list.isEmpty()) {
            ReminderTask task = (ReminderTask) r1.l.f.j(list);
            // Joins with " , " whatever the subtitle, so "Walk" with an empty subtitle gives "Walk
            // , ".
            this.fragment.habitBreakerInfo.setGoodHabitText(task.getTitle(this.fragment.getBaseActivity()) + " , " + task.getSubtitle(this.fragment.getBaseActivity()));
            HabitBreakerConfigFragment.showGoodHabitCard(this.fragment);
        }
        return r1.k.a;
    }
}
