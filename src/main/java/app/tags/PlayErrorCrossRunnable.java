/*
 * When run, plays the segment bounded by 140 and 180 on the wrapped animation's view, then calls
 * resetAnimation on the wrapper.
 */
package app.tags;

import in.velmevia.besuccessful.ui.common.SuccessErrorLottieAnim;

public final class PlayErrorCrossRunnable implements Runnable {

    /**
     * The wrapper whose view and reset step run uses.
     */
    public final SuccessErrorLottieAnim anim;

    public PlayErrorCrossRunnable(in.velmevia.besuccessful.ui.common.SuccessErrorLottieAnim successErrorLottieAnim) {
        this.anim = successErrorLottieAnim;
    }

    public final void run() {
        this.anim.lottieView.playSegment(140, 180);
        this.anim.resetAnimation();
    }
}
