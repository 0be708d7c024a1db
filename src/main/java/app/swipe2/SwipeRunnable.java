/*
 * When run, animates the held cell from the view's fromX/fromY to toX/toY, reading those fields at
 * run time rather than when the runnable was built.
 */
package app.swipe2;

import in.velmevia.besuccessful.view.word_maker.SwipeWordMakerGridView;

public class SwipeRunnable implements Runnable {
    public final SwipeWordMakerGridView view;
    public final SwipeWordMakerGridView.Cell state;

    public SwipeRunnable(SwipeWordMakerGridView view, SwipeWordMakerGridView.Cell state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public void run() {
        view.animateCell(view.fromX, view.toX, view.fromY, view.toY, state, null);
    }
}
