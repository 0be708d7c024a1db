package app.ui.habitbuilder.reminders;

import java.util.List;

import app.ui.contract.SelectionHolder;

// Result callback of the filter picker that does nothing
public final class IgnoreListResultFunction extends r1.p.b.k implements r1.p.a.l<List<? extends SelectionHolder<ReminderCategory>>, r1.k> {
    /**
     * Stateless, so one shared INSTANCE serves every filter picker.
     */
    public static final IgnoreListResultFunction INSTANCE;

    static {
        INSTANCE = new IgnoreListResultFunction();
    }

    public IgnoreListResultFunction() {
        super(1);
    }

    /**
     * The list is ignored. The choice is applied by SelectionCheckFunction, which is passed to the
     * same picker.
     */
    @Override
    public Object invoke(Object obj) {
        r1.p.b.j.e((List) obj, "it");
        return r1.k.a;
    }
}
