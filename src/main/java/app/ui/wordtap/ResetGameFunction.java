package app.ui.wordtap;

/**
 * No-argument callback that ends the current game through finishGame and returns Unit.
 */
public final class ResetGameFunction extends r1.p.b.k implements r1.p.a.a<r1.k> {
    public final WordTapGameDialogFragment fragment;

    public ResetGameFunction(WordTapGameDialogFragment wordTapGameDialogFragment) {
        super(0);
        this.fragment = wordTapGameDialogFragment;
    }

    @Override
    public Object invoke() {
        WordTapGameDialogFragment wordTapGameDialogFragment = this.fragment;
        int i = WordTapGameDialogFragment.zero;
        wordTapGameDialogFragment.finishGame();
        return r1.k.a;
    }
}
