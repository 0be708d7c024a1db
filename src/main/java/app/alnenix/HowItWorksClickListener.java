package app.alnenix;

import app.main.core.data.db.entity.ReminderTask;
import in.goodapp.productivity.R;

import java.util.List;

public final class HowItWorksClickListener extends r1.p.b.k implements r1.p.a.l<Integer, r1.k> {
    public final AlneNixFragment owner;

    public HowItWorksClickListener(AlneNixFragment receiver) {
        super(1);
        this.owner = receiver;
    }

    @Override
    public r1.k invoke(Integer num) {
        // Only the how-it-works menu id does anything. Any other id is ignored, and the call still
        // returns normally.
        if (num.intValue() == R.id.action_how_it_works) {
            AlneNixFragment alneNixFragment = this.owner;
            List<ReminderTask> list = AlneNixFragment.selectedTasks;
            alneNixFragment.showExplainer();
        }
        return r1.k.a;
    }
}
