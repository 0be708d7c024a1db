/*
 * Moves one cell of the word grid on each animation frame by blending its start and end
 * coordinates with the animator's current fraction, then redraws the view. It expects a float
 * animator.
 */
package app.swipe2;

import android.animation.ValueAnimator;

import in.velmevia.besuccessful.view.word_maker.SwipeWordMakerGridView;

public class SwipeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SwipeWordMakerGridView view;
    public final SwipeWordMakerGridView.Cell state;
    public final float startX;
    public final float endX;
    public final float startY;
    public final float endY;

    public SwipeAnimatorUpdateListener(SwipeWordMakerGridView view, SwipeWordMakerGridView.Cell state, float startX, float endX,
                                       float startY, float endY) {
        this.view = view;
        this.state = state;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast unboxes a Float, so an animator producing any other value type fails here.
        float ratio = (float) valueAnimator.getAnimatedValue();
        // "Lerp" between the two positions.

        state.x = (1.0f - ratio) * startX + ratio * endX;
        // With ratio 0.25, startY 0 and endY 100, y becomes 0.75 × 0 + 0.25 × 100 = 25.
        state.y = (1.0f - ratio) * startY + ratio * endY;

        view.invalidate();
    }
}
