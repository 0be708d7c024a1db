/*
 * A no-argument action that asks the captured view model to refresh with true, but only if the
 * flag captured at construction is set. When the flag is false, invoking it does nothing.
 */
package app.concentration.sound;

public final class ConditionalRefreshAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final ConcentrationSoundViewModel $this_apply;
    public final boolean $refresh;

    public ConditionalRefreshAction(ConcentrationSoundViewModel concentrationSoundViewModel, boolean z) {
        // An arity of 0 matches Function0.
        super(0);
        this.$this_apply = concentrationSoundViewModel;
        this.$refresh = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        invoke2();
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke2() {
        // The flag is fixed when the action is created, so every invocation of one instance
        // behaves the same way.
        if (this.$refresh) {
            this.$this_apply.refresh(true);
        }
    }
}
