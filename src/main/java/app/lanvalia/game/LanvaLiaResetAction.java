/*
 * Zero-argument callback that restarts the game by passing the stored fragment to the static
 * resetGame, returning Unit so it fits Function0 slots.
 */
package app.lanvalia.game;

import kotlin.jvm.internal.Lambda;

public final class LanvaLiaResetAction extends Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final LanvaLiaGameFragment fragment;

    public LanvaLiaResetAction(LanvaLiaGameFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke() {
        LanvaLiaGameFragment.resetGame(this.fragment);
        return kotlin.Unit.INSTANCE;
    }
}
