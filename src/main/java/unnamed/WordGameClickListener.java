/*
 * Handles the buttons of the word tap game on a WordTapGameDialogFragment target. Six actions
 * append one letter tile to the player's word, one undoes a tile, one submits the word and one
 * opens a menu, and any other value throws a NullPointerException. The visible children of
 * userCharLl make up the current word, and undo pops placedViews. usedWords holds words already
 * found, so a repeat is rejected before any check runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.binding.WordTapGameLayoutBinding;
import app.base.CoroutineUtils;
import app.dialog.ActionItem;
import app.ui.wordtap.WordCheckCoroutine;
import app.ui.wordtap.ActionMenuHandler;
import app.ui.wordtap.WordTapGameDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.ui.word_games.MiroNexOwlLottie;

import java.util.HashMap;

public final class WordGameClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public WordGameClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WordTapGameDialogFragment wordTapGameDialogFragment = (WordTapGameDialogFragment) this.target;
                // Action numbers do not follow tile order: action 0 adds tile char6, while actions
                // 4 to 8 add char1 to char5, e.g. action 6 adds char3.
                TextView textView = WordTapGameDialogFragment.getViews(wordTapGameDialogFragment).char6;
                WordTapGameDialogFragment.addUserChar(wordTapGameDialogFragment, textView);
                return;
            case 1:
                WordTapGameDialogFragment wordTapGameDialogFragment2 = (WordTapGameDialogFragment) this.target;
                // The menu offers shuffle and a new word set; ActionMenuHandler receives the
                // choice.
                CoroutineUtils.showActionDialog(wordTapGameDialogFragment2.getBaseActivity(), kotlin.collections.CollectionsKt.listOf(new ActionItem[]{new ActionItem(R.string.shuffle_word_box, (int) R.drawable.ic_shuffle_filled_black_24dp, (int) R.id.action_shuffle, null, null, 24), new ActionItem(R.string.new_set_word_tap, (int) R.drawable.ic_word_tap_filled_white_24dp, (int) R.id.action_new, null, null, 24)}), new ActionMenuHandler(wordTapGameDialogFragment2));
                return;
            case 2:
                WordTapGameDialogFragment wordTapGameDialogFragment3 = (WordTapGameDialogFragment) this.target;
                // Undo pops the most recent entry and hides it with GONE. An empty collection is
                // left alone, and a null entry is skipped.
                if (!wordTapGameDialogFragment3.placedViews.isEmpty()) {
                    View lastPlaced = wordTapGameDialogFragment3.placedViews.pop();
                    if (lastPlaced != null) {
                        lastPlaced.setVisibility(8);
                    }
                }
                // This is checked after the pop, so the owl view plays both when the last tile was
                // just removed and when there was nothing to undo. E.g. with one placed tile, the
                // pop empties placedViews and the owl plays.
                if (wordTapGameDialogFragment3.placedViews.isEmpty()) {
                    // The view cache is created on first use and filled lazily: a miss looks up
                    // R.id.owl in the fragment's view and stores the result. When the fragment has
                    // no view, nothing is cached.
                    if (wordTapGameDialogFragment3.viewCache == null) {
                        wordTapGameDialogFragment3.viewCache = new HashMap<>();
                    }
                    HashMap<Integer, View> hashMap = wordTapGameDialogFragment3.viewCache;
                    View view3 = hashMap.get(Integer.valueOf((int) R.id.owl));
                    if (view3 == null) {
                        View view4 = wordTapGameDialogFragment3.getView();
                        if (view4 != null) {
                            view3 = view4.findViewById((int) R.id.owl);
                            hashMap.put(Integer.valueOf((int) R.id.owl), view3);
                        } else {
                            view3 = null;
                        }
                    }
                    ((MiroNexOwlLottie) view3).play();
                    return;
                }
                return;
            case 3:
                WordTapGameDialogFragment wordTapGameDialogFragment4 = (WordTapGameDialogFragment) this.target;
                WordTapGameLayoutBinding wordTapGameBinding3 = wordTapGameDialogFragment4.views;
                ViewGroup viewGroup2 = wordTapGameBinding3.userCharLl;
                int childCount = viewGroup2.getChildCount();
                String str = "";
                // Builds the word from the visible tiles in child order and skips hidden ones,
                // e.g. visible "C", "A", "T" with a hidden "S" among them give "CAT".
                for (int index = 0; index < childCount; index++) {
                    View childAt = viewGroup2.getChildAt(index);
                    if (childAt.getVisibility() == 0) {
                        str = str + ((TextView) childAt).getText().toString();
                    }
                }
                // A word shorter than two letters only shows a toast.
                if (str.length() < 2) {
                    wordTapGameDialogFragment4.showToastRes(R.string.min_2_letter_word);
                    return;
                } else if (wordTapGameDialogFragment4.usedWords.contains(str)) {
                    String string = wordTapGameDialogFragment4.getString(R.string.already_found);
                    wordTapGameDialogFragment4.animatePlusScore(string, null);
                    WordTapGameLayoutBinding wordTapGameBinding4 = wordTapGameDialogFragment4.views;
                    wordTapGameBinding4.userCharLl.startAnimation(wordTapGameDialogFragment4.getShakeAnimation());
                    wordTapGameDialogFragment4.playSound(R.raw.mp3_word_wizard_duplicate);
                    return;
                } else {
                    // Only a new word of at least two letters reaches WordCheckCoroutine, which
                    // runs on the fragment's lifecycle scope with that word.
                    CoroutineUtils.launchCoroutine$default(wordTapGameDialogFragment4.getLifecycleScope(), null, null, new WordCheckCoroutine(wordTapGameDialogFragment4, str, null), 3, null);
                    return;
                }
            case 4:
                WordTapGameDialogFragment wordTapGameDialogFragment5 = (WordTapGameDialogFragment) this.target;
                TextView textView5 = WordTapGameDialogFragment.getViews(wordTapGameDialogFragment5).char1;
                WordTapGameDialogFragment.addUserChar(wordTapGameDialogFragment5, textView5);
                return;
            case 5:
                WordTapGameDialogFragment wordTapGameDialogFragment6 = (WordTapGameDialogFragment) this.target;
                TextView textView6 = WordTapGameDialogFragment.getViews(wordTapGameDialogFragment6).char2;
                WordTapGameDialogFragment.addUserChar(wordTapGameDialogFragment6, textView6);
                return;
            case 6:
                WordTapGameDialogFragment wordTapGameDialogFragment7 = (WordTapGameDialogFragment) this.target;
                TextView textView7 = WordTapGameDialogFragment.getViews(wordTapGameDialogFragment7).char3;
                WordTapGameDialogFragment.addUserChar(wordTapGameDialogFragment7, textView7);
                return;
            case 7:
                WordTapGameDialogFragment wordTapGameDialogFragment8 = (WordTapGameDialogFragment) this.target;
                TextView textView8 = WordTapGameDialogFragment.getViews(wordTapGameDialogFragment8).char4;
                WordTapGameDialogFragment.addUserChar(wordTapGameDialogFragment8, textView8);
                return;
            case 8:
                WordTapGameDialogFragment wordTapGameDialogFragment9 = (WordTapGameDialogFragment) this.target;
                TextView textView9 = WordTapGameDialogFragment.getViews(wordTapGameDialogFragment9).char5;
                WordTapGameDialogFragment.addUserChar(wordTapGameDialogFragment9, textView9);
                return;
            default:
                throw null;
        }
    }
}
