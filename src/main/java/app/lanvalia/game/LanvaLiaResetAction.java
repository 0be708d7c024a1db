package app.lanvalia.game;

import r1.p.b.k;

/**
 * Wraps resetGame as a no-argument action for callers that need one.
 */
public final class LanvaLiaResetAction extends k implements r1.p.a.a<r1.k> {
    public final LanvaLiaGameFragment fragment;

    public LanvaLiaResetAction(LanvaLiaGameFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public r1.k invoke() {
        LanvaLiaGameFragment.resetGame(this.fragment);
        return r1.k.a;
    }
}
