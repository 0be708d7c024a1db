/*
 * Zero-argument callback that ends the current word tap game by calling finishGame on the fragment
 * it was built with, then returns Unit.
 */
package app.ui.wordtap;

public final class ResetGameFunction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final WordTapGameDialogFragment fragment;

    public ResetGameFunction(WordTapGameDialogFragment wordTapGameDialogFragment) {
        super(0);
        this.fragment = wordTapGameDialogFragment;
    }

    @Override
    public kotlin.Unit invoke() {
        WordTapGameDialogFragment wordTapGameDialogFragment = this.fragment;
        wordTapGameDialogFragment.finishGame();
        return kotlin.Unit.INSTANCE;
    }
}
