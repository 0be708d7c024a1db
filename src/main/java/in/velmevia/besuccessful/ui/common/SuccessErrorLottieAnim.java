package in.velmevia.besuccessful.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

public final class SuccessErrorLottieAnim extends LottieAnimationView {
    public SuccessErrorLottieAnim(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Loaded from assets by file name, so renaming the file breaks this view.
        setAnimation("success_error_lottie.json");
    }

    /** The animation view the app.tags runnables play on: this view itself. */
    public final SuccessErrorLottieAnim lottieView = this;

    /** Limits playback to frames minFrame..maxFrame of the asset. */
    public final void playSegment(int minFrame, int maxFrame) {
        setMinAndMaxFrame(minFrame, maxFrame);
    }

    /** Plays the current segment again from its first frame. */
    public final void resetAnimation() {
        playAnimation();
    }
}
