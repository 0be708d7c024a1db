/*
 * When a cell's animation ends, including after a cancel (which Android also reports as an end),
 * sets that cell's animator field back to null.
 */
package app.swipe2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import in.velmevia.besuccessful.view.word_maker.SwipeWordMakerGridView;

public class SwipeEndListener extends AnimatorListenerAdapter {
    public final SwipeWordMakerGridView.Cell state;

    public SwipeEndListener(SwipeWordMakerGridView view, SwipeWordMakerGridView.Cell state) {
        super();
        this.state = state;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        state.animator = null;
    }
}
