/*
 * Shows the how-to-play sheet for the swipe word game with a fixed demo grid. onViewCreated looks
 * up the required child views and builds the binding. It then wires the call-to-action button to
 * the onStart callback and the Listener, and paints a sample path on the grid. Both callbacks are
 * public fields read at tap time, so callers set them before the button is tapped, and either may
 * stay null.
 */
package app.mironex;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.ButtonContentBinding;
import app.ui.binding.WordGameBinding;
import app.ui.dialog.FeatureDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.view.word_maker.SwipeWordMakerGridView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TutorialDialogFragment extends FeatureDialogFragment {
    /**
     * Invoked before the Listener on each button tap; when it is null, that step is skipped.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onStart;

    /**
     * Told the position of the level to play, in the order of GameLevel.
     */
    public interface Listener {
        void onSelect(int listPosition);
    }

    /**
     * Optional; the dialog lists no levels, so its button passes on the level in use.
     */
    public Listener listener;
    /**
     * Binding built in onViewCreated and read back later in the same method for the button and the
     * grid.
     */
    public ButtonContentBinding viewBinding;

    public TutorialDialogFragment() {
        // Passes the tutorial layout, a name string and the swipe-game feature up to
        // FeatureDialogFragment.
        super(R.layout.word_wizard_swipe_grid_tutorial, 2, true, "MiroNexGameSwipeTutorial", FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void releaseBindings() {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // content_parent is the parent searched for every other view, and it is cast to
        // LinearLayout for the binding.
        View contentParent = view.findViewById(R.id.content_parent);
        LinearLayout contentLayout = (LinearLayout) contentParent;
        // missingId always holds the id about to be looked up, so when a lookup returns null the
        // exception at the end names that view. For example, if cta is found but game_name is not,
        // the message ends with game_name's resource name.
        int missingId = R.id.cta;
        MaterialButton cta = (MaterialButton) contentParent.findViewById(R.id.cta);
        if (cta != null) {
            missingId = R.id.game_name;
            TextView gameName = (TextView) contentParent.findViewById(R.id.game_name);
            if (gameName != null) {
                missingId = R.id.how_to_play;
                TextView howToPlay = (TextView) contentParent.findViewById(R.id.how_to_play);
                if (howToPlay != null) {
                    missingId = R.id.how_to_play_text;
                    TextView howToPlayText = (TextView) contentParent.findViewById(R.id.how_to_play_text);
                    if (howToPlayText != null) {
                        missingId = R.id.lottie;
                        LottieAnimationView lottie = (LottieAnimationView) contentParent.findViewById(R.id.lottie);
                        if (lottie != null) {
                            missingId = R.id.word_wizard_game;
                            View miroNexGameView = contentParent.findViewById(R.id.word_wizard_game);
                            if (miroNexGameView != null) {
                                // All six views were found, so the nested game layout is bound and
                                // the whole set is wrapped in one binding.
                                WordGameBinding wordGameBinding = WordGameBinding.bind(miroNexGameView);
                                ButtonContentBinding bind = new ButtonContentBinding((LinearLayout) contentParent,
                                        contentLayout, cta, gameName, howToPlay, howToPlayText, lottie, wordGameBinding);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bind, "MiroNexSwipeGridTutor…yId(R.id.content_parent))");
                                this.viewBinding = bind;
                                if (bind == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                                    throw null;
                                }
                                bind.actionButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View clicked) {
                                        // Order on each tap: onStart first, then the Listener with
                                        // the current level's ordinal, then dismissal.
                                        kotlin.jvm.functions.Function0<kotlin.Unit> onStart = TutorialDialogFragment.this.onStart;
                                        if (onStart != null) {
                                            onStart.invoke();
                                        }
                                        Listener listener = TutorialDialogFragment.this.listener;
                                        if (listener != null) {
                                            listener.onSelect(MiroNexSwipeGameFragment.Companion.getCurrentLevel().ordinal());
                                        }
                                        // Both flags false map to dismiss(), which commits
                                        // normally and throws IllegalStateException if the host's
                                        // state has already been saved.
                                        TutorialDialogFragment.this.dismissInternal(false, false);
                                    }
                                });
                                ButtonContentBinding buttonContentBinding = this.viewBinding;
                                if (buttonContentBinding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                                    throw null;
                                }
                                // Fills the demo grid with a fixed letter string at grid size 4,
                                // whatever level is chosen.
                                buttonContentBinding.contentBinding.gridView.setLetters("WGQDYIRHQZAILCOP", 4);
                                ButtonContentBinding buttonContentBinding2 = this.viewBinding;
                                if (buttonContentBinding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                                    throw null;
                                }
                                SwipeWordMakerGridView gridView = buttonContentBinding2.contentBinding.gridView;

                                // sample swipe path highlighted on the demo grid
                                List cells = kotlin.collections.CollectionsKt.mutableListOf(new SwipeWordMakerGridView.Cell[]{
                                        SwipeWordMakerGridView.Cell.of(0, 0), SwipeWordMakerGridView.Cell.of(1, 1),
                                        SwipeWordMakerGridView.Cell.of(2, 1), SwipeWordMakerGridView.Cell.of(2, 2),
                                        SwipeWordMakerGridView.Cell.of(1, 2), SwipeWordMakerGridView.Cell.of(0, 3)});

                                // selectedCells is replaced rather than appended to, so each view
                                // creation shows only this path.
                                gridView.selectedCells.clear();
                                gridView.selectedCells.addAll((Collection<? extends SwipeWordMakerGridView.Cell>) cells);
                                gridView.resetSelection();
                                Iterator<SwipeWordMakerGridView.Cell> it = cells.iterator();

                                // The matching selectedGrid flags are written after resetSelection
                                // returns, so they are the last change made to the selection
                                // before the view mode is set.
                                while (it.hasNext()) {
                                    SwipeWordMakerGridView.Cell next = it.next();
                                    gridView.selectedGrid[next.row][next.column] = true;
                                }
                                gridView.setViewMode(1);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a findViewById above returned null; the resource name makes the
        // failing id readable in the crash message.
        String resourceName = contentParent.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Closes the dialog as DialogFragment's own dismissInternal does (as in PatternLockDialog). */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        // allowStateLoss chooses between dismissAllowingStateLoss and dismiss; fromOnDismiss is
        // not used.
        if (allowStateLoss) dismissAllowingStateLoss(); else dismiss();
    }
}
