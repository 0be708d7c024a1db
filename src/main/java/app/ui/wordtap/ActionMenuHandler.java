/*
 * Handles the word tap game's action menu by item id. "New" costs 100 points, refreshes the score
 * and starts RefreshGameCoroutine. "Shuffle" costs 25 points, reorders the letters in place and
 * redraws them and the score. Any other id does nothing.
 */
package app.ui.wordtap;

import app.base.CoroutineUtils;

import in.goodapp.productivity.R;

import java.util.Collections;

public final class ActionMenuHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WordTapGameDialogFragment fragment;

    public ActionMenuHandler(WordTapGameDialogFragment wordTapGameDialogFragment) {
        super(1);
        this.fragment = wordTapGameDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        if (intValue == R.id.action_new) {
            WordTapGameDialogFragment wordTapGameDialogFragment = this.fragment;
            // No floor is applied, so a score of 60 becomes -40 after a new game.
            wordTapGameDialogFragment.score -= 100;
            wordTapGameDialogFragment.updateScore();
            CoroutineUtils.launch(wordTapGameDialogFragment.getLifecycleScope(), null, null, new RefreshGameCoroutine(wordTapGameDialogFragment, null), 3, null);
        } else if (intValue == R.id.action_shuffle) {
            WordTapGameDialogFragment wordTapGameDialogFragment2 = this.fragment;
            wordTapGameDialogFragment2.score -= 25;
            // The shuffle happens before showLetters, so the redraw shows the new order.
            Collections.shuffle(wordTapGameDialogFragment2.letters);
            wordTapGameDialogFragment2.showLetters();
            wordTapGameDialogFragment2.updateScore();
        }
        return kotlin.Unit.INSTANCE;
    }
}
