/*
 * Zero-argument callback that closes the given HabitDetailsFragment through dismissFromActivity
 * and returns Unit; it holds no state other than that fragment.
 */
package app.ui.habitbuilder.reminders;

public final class DismissFragmentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final HabitDetailsFragment fragment;

    public DismissFragmentLambda(HabitDetailsFragment habitDetailsFragment) {
        super(0);
        this.fragment = habitDetailsFragment;
    }

    @Override
    public Object invoke() {
        this.fragment.dismissFromActivity();
        return kotlin.Unit.INSTANCE;
    }
}
