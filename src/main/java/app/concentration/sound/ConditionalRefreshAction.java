package app.concentration.sound;

/**
 * Deferred action that forces a refresh only if the flag captured at construction was true;
 * otherwise it does nothing.
 */
public final class ConditionalRefreshAction extends r1.p.b.k implements r1.p.a.a<r1.k> {
    public final ConcentrationSoundViewModel $this_apply;
    public final boolean $refresh;

    public ConditionalRefreshAction(ConcentrationSoundViewModel concentrationSoundViewModel, boolean z) {
        super(0);
        this.$this_apply = concentrationSoundViewModel;
        this.$refresh = z;
    }

    @Override // r1.p.a.a
    public r1.k invoke() {
        invoke2();
        return r1.k.a;
    }

    public final void invoke2() {
        if (this.$refresh) {
            this.$this_apply.refresh(true);
        }
    }
}
