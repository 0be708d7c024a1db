/*
 * Start callback that restarts the game on the owning fragment only when it was built with refresh
 * set. Otherwise, invoking it does nothing and returns Unit.
 */
package app.mironex;

public final class TutorialListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final MiroNexSwipeGameFragment owner;
    public final boolean refresh;

    public TutorialListener(MiroNexSwipeGameFragment fragment, boolean refresh) {
        super(0);
        this.owner = fragment;
        this.refresh = refresh;
    }

    @Override
    public kotlin.Unit invoke() {
        if (this.refresh) {
            this.owner.startGame();
        }
        return kotlin.Unit.INSTANCE;
    }
}
