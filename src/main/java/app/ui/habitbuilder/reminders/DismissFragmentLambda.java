package app.ui.habitbuilder.reminders;

/**
 * Callback that closes the HabitDetailsFragment it was built with.
 */
public final class DismissFragmentLambda extends r1.p.b.k implements r1.p.a.a<r1.k> {

    public final HabitDetailsFragment fragment;

    public DismissFragmentLambda(HabitDetailsFragment habitDetailsFragment) {
        super(0);
        this.fragment = habitDetailsFragment;
    }

    @Override
    public Object invoke() {
        this.fragment.dismissFromActivity();
        return r1.k.a;
    }
}
