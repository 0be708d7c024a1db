/*
 * Lottie view with one play/stop asset: play runs the first half of its progress and pause runs
 * the second half.
 */
package in.velmevia.besuccessful.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

public final class PlayPauseLottieAnim extends LottieAnimationView {
    /**
     * Starts null, so the first call to either play or pause always runs, while a repeated call
     * with the same state is ignored.
     */
    public Boolean isPlaying;

    public PlayPauseLottieAnim(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setAnimation("play_stop_lottie.json");
    }

    public final void pause() {
        if (!Boolean.FALSE.equals(this.isPlaying)) {
            this.isPlaying = Boolean.FALSE;
            // Posting defers the segment change and playback to the view's message queue, after
            // the state flag has already been set.
            post(new Runnable() {
                @Override
                public final void run() {
                    PlayPauseLottieAnim.this.setMinAndMaxProgress(0.5f, 1.0f);
                    PlayPauseLottieAnim.this.playAnimation();
                }
            });
        }
    }

    public final void play() {
        if (!Boolean.TRUE.equals(this.isPlaying)) {
            this.isPlaying = Boolean.TRUE;
            post(new Runnable() {
                @Override
                public final void run() {
                    PlayPauseLottieAnim.this.setMinAndMaxProgress(0.0f, 0.5f);
                    PlayPauseLottieAnim.this.playAnimation();
                }
            });
        }
    }
}
