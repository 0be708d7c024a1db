/*
 * Second step of SlideOutAction: slides the view from its offset back to its resting position over
 * 400 ms, then passes the view to the stored action.
 */
package app.image;

public final class SlideEndRunnable implements Runnable {
    public final SlideOutAction parent;

    public SlideEndRunnable(SlideOutAction slideOutAction) {
        this.parent = slideOutAction;
    }

    public final void run() {
        this.parent.$view.animate().translationY(0.0f).setDuration(400).withEndAction(new Runnable() {
            public final void run() {
                SlideOutAction slideOutAction = SlideEndRunnable.this.parent;
                slideOutAction.$action.invoke(slideOutAction.$view);
            }
        }).start();
    }
}
