/*
 * When run, plays the segment bounded by 1 and 100 on the wrapped animation's view, then calls
 * resetAnimation on the wrapper.
 */
package app.tags;

import in.velmevia.besuccessful.ui.common.SuccessErrorLottieAnim;

public final class PlayFullAnimRunnable implements Runnable {

    /**
     * The wrapper whose view and reset step run uses.
     */
    public final SuccessErrorLottieAnim anim;

    public PlayFullAnimRunnable(in.velmevia.besuccessful.ui.common.SuccessErrorLottieAnim successErrorLottieAnim) {
        this.anim = successErrorLottieAnim;
    }

    public final void run() {
        this.anim.lottieView.playSegment(1, 100);
        this.anim.resetAnimation();
    }
}
