/*
 * When run, plays the segment bounded by 25 and 30 on the wrapped animation's view, then calls
 * resetAnimation on the wrapper.
 */
package app.tags;

import in.velmevia.besuccessful.ui.common.SuccessErrorLottieAnim;

public final class PlaySuccessTickRunnable implements Runnable {

    /**
     * The wrapper whose view and reset step run uses.
     */
    public final SuccessErrorLottieAnim anim;

    public PlaySuccessTickRunnable(in.velmevia.besuccessful.ui.common.SuccessErrorLottieAnim successErrorLottieAnim) {
        this.anim = successErrorLottieAnim;
    }

    public final void run() {
        this.anim.lottieView.playSegment(25, 30);
        this.anim.resetAnimation();
    }
}
