/*
 * When run, plays the segment bounded by 100 and 126 on the wrapped animation's view, then calls
 * resetAnimation on the wrapper.
 */
package app.tags;

import in.velmevia.besuccessful.ui.common.SuccessErrorLottieAnim;

public final class PlayEndSegmentRunnable implements Runnable {

    /**
     * The wrapper whose view and reset step run uses.
     */
    public final SuccessErrorLottieAnim anim;

    public PlayEndSegmentRunnable(in.velmevia.besuccessful.ui.common.SuccessErrorLottieAnim successErrorLottieAnim) {
        this.anim = successErrorLottieAnim;
    }

    public final void run() {
        this.anim.lottieView.playSegment(100, 126);
        this.anim.resetAnimation();
    }
}
