/*
 * Reacts to each new word by starting a round on the owning fragment. It resets the used-word set,
 * lays the word's letters onto the swipe grid at the current level's size, and starts the owl
 * animation and the countdown. It then refreshes the score and swaps the idle views for the game
 * views. The steps run in a fixed order, and every views access re-checks that the fragment's
 * binding is set.
 */
package app.mironex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.CoroutineUtils;
import app.image.AnimationHelper;
import app.ui.binding.MiroNexGameViews;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.view.word_maker.SwipeWordMakerGridView;

import androidx.lifecycle.Observer;

public final class WordObserver<T> implements Observer {
    public final MiroNexSwipeGameFragment owner;

    public WordObserver(MiroNexSwipeGameFragment miroNexSwipeGameFragment) {
        this.owner = miroNexSwipeGameFragment;
    }

    @Override
    public void onChanged(Object obj) {
        String str = (String) obj;
        // Cleared before the grid is refilled, so the new round starts with no used words.
        this.owner.usedWords.clear();
        SwipeWordMakerGridView swipeWordMakerGridView =
                MiroNexSwipeGameFragment.getViews(this.owner).sectionOne.gridView;
        MiroNexSwipeGameFragment fragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "word");
        // toUpperCase() uses the device's default locale, so under a Turkish locale, for example,
        // "i" becomes a dotted capital I. A null word fails the check just above with a
        // NullPointerException.
        String upperCase = str.toUpperCase();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase()");
        // gridSize comes from the static currentLevel, for example 4 for NEWBIE and 6 for WIZARD.
        swipeWordMakerGridView.setLetters(upperCase, MiroNexSwipeGameFragment.currentLevel.gridSize);
        owner.getOwlLottie().j();
        // gameInProgress is set before the views below are touched, so it is already true if a
        // later views check throws.
        fragment.gameInProgress = true;
        MiroNexGameViews miroNexGameViews = fragment.views;
        if (miroNexGameViews != null) {
            ViewGroup viewGroup =
                    miroNexGameViews.panel;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewGroup, "views.topBarViewsGroup");
            // Shows the top bar group before the countdown begins writing into the subtitle text.
            viewGroup.setVisibility(View.VISIBLE);
            MiroNexGameViews miroNexGameViews2 =
                    fragment.views;
            if (miroNexGameViews2 != null) {
                TextView textView =
                        miroNexGameViews2.subtitle;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "views.timerTv");
                // 180 second countdown shown in the timer text
                CoroutineUtils.launch(
                        fragment.getLifecycleScope(),
                        null, null, (scope, continuation) ->
                                CountDownCoroutineKt.countDown(textView, 180, "",
                                fragment, continuation), 3, null
                );
                owner.updateScoreText();
                MiroNexGameViews miroNexGameViews3 =
                        fragment.views;
                if (miroNexGameViews3 != null) {
                    View view = miroNexGameViews3.sectionOne.miroNexGame;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "views.miroNexGame.miroNexGame");
                    view.setVisibility(View.VISIBLE);
                    AnimationHelper instance = AnimationHelper.instance;
                    MiroNexGameViews miroNexGameViews4 =
                            fragment.views;
                    if (miroNexGameViews4 != null) {
                        SwipeWordMakerGridView swipeWordMakerGridView2 =
                                miroNexGameViews4.sectionOne.gridView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(swipeWordMakerGridView2, "views.miroNexGame.gridWordMakerView");
                        // Starts the default beat animation on the freshly filled grid.
                        AnimationHelper.startDefaultBeatAnimation$default(
                                instance, swipeWordMakerGridView2, 0L, 1
                        );
                        MiroNexGameViews miroNexGameViews5 =
                                fragment.views;
                        if (miroNexGameViews5 != null) {
                            View view2 = miroNexGameViews5.container;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "views.notPlayingViewsParent");
                            // Hides the idle views and the loader once the game section is
                            // visible; WorkStateObserver also toggles the same loader.
                            view2.setVisibility(View.GONE);
                            MiroNexGameViews miroNexGameViews6 =
                                    fragment.views;
                            if (miroNexGameViews6 != null) {
                                View view3 = miroNexGameViews6.progressBar;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "views.loader");
                                view3.setVisibility(View.GONE);
                                MiroNexGameViews miroNexGameViews7 =
                                        fragment.views;
                                if (miroNexGameViews7 != null) {
                                    TextView textView2 =
                                            miroNexGameViews7.sectionTwo.word;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "views.miroNexUpperHalf.word");
                                    // Clears the current-word text so no letters from the last
                                    // round remain, then plays the fill-letters sound.
                                    textView2.setText("");
                                    this.owner.playSound(R.raw.mp3_word_wizard_fill_letters);
                                    return;
                                }
                                // Each of these nested branches throws the property-access
                                // exception naming views, from whichever step found the binding
                                // unset.
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                                throw null;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }
}
