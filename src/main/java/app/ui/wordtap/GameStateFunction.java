package app.ui.wordtap;

/**
 * No-argument callback that clears the letters the user has entered so far.
 */
public final class GameStateFunction extends r1.p.b.k implements r1.p.a.a<r1.k> {
    public final WordTapGameDialogFragment fragment;

    public GameStateFunction(WordTapGameDialogFragment wordTapGameDialogFragment) {
        super(0);
        this.fragment = wordTapGameDialogFragment;
    }

    @Override
    public Object invoke() {
        WordTapGameDialogFragment.clearUserChars(this.fragment);
        return r1.k.a;
    }
}
