/*
 * Zero-argument callback that calls WordTapGameDialogFragment.clearUserChars on the fragment it
 * was built with, then returns Unit.
 */
package app.ui.wordtap;

public final class GameStateFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final WordTapGameDialogFragment fragment;

    public GameStateFunction(WordTapGameDialogFragment wordTapGameDialogFragment) {
        super(0);
        this.fragment = wordTapGameDialogFragment;
    }

    @Override
    public Object invoke() {
        WordTapGameDialogFragment.clearUserChars(this.fragment);
        return kotlin.Unit.INSTANCE;
    }
}
