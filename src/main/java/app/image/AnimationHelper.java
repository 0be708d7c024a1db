/*
 * Builds and starts a uniform pulse on a view. scaleX and scaleY move together through the
 * keyframes 1, a shrink value, a grow value and back to 1, over 500 ms after an optional delay.
 * createBeatAnimator only builds the animator. The two $default methods and bounce also start it,
 * and they print and swallow any exception thrown while building or starting it.
 */
package app.image;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationHelper {
    public static final AnimationHelper instance = new AnimationHelper();

    /**
     * Keyframe fractions are points in the animation's progress. With 0.95 and 1.06, progress
     * 0.275 reaches scale 0.95, progress 0.69 reaches 1.06, and progress 1.0 returns to 1, so the
     * view ends at its normal size.
     */
    public final ObjectAnimator createBeatAnimator(View view, float scaleDown, float scaleUp, long startDelay) {
        Keyframe ofFloat = Keyframe.ofFloat(0.0f, 1.0f);
        Keyframe ofFloat2 = Keyframe.ofFloat(0.275f, scaleDown);
        Keyframe ofFloat3 = Keyframe.ofFloat(0.69f, scaleUp);
        Keyframe ofFloat4 = Keyframe.ofFloat(1.0f, 1.0f);
        PropertyValuesHolder ofKeyframe = PropertyValuesHolder.ofKeyframe("scaleX", ofFloat, ofFloat2, ofFloat3, ofFloat4);
        PropertyValuesHolder ofKeyframe2 = PropertyValuesHolder.ofKeyframe("scaleY", ofFloat, ofFloat2, ofFloat3, ofFloat4);
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, ofKeyframe, ofKeyframe2);
        Intrinsics.checkNotNullExpressionValue(ofPropertyValuesHolder, "ObjectAnimator.ofPropert\u2026oAnimate, scaleX, scaleY)");
        ofPropertyValuesHolder.setStartDelay(startDelay);
        ofPropertyValuesHolder.setDuration(500L);
        return ofPropertyValuesHolder;
    }

    /**
     * Only bit 4 of mask is read, and it forces startDelay to 0. The null check on view runs
     * outside the try, so a null view still throws.
     */
    public static void startBeatAnimation$default(AnimationHelper animationHelper, View view, float scaleDown, float scaleUp, long startDelay, int mask) {
        if ((mask & 4) != 0) {
            startDelay = 0L;
        }
        Intrinsics.checkNotNullParameter(view, "$this$beatAnimation");
        try {
            animationHelper.createBeatAnimator(view, scaleDown, scaleUp, startDelay).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like the method above, with the shrink and grow fixed at 0.95 and 1.06; here bit 1 of
     * mask zeroes the delay.
     */
    public static void startDefaultBeatAnimation$default(AnimationHelper animationHelper, View view, long startDelay, int mask) {
        if ((mask & 1) != 0) {
            startDelay = 0L;
        }
        Intrinsics.checkNotNullParameter(view, "$this$beatAnimation");
        try {
            animationHelper.createBeatAnimator(view, 0.95f, 1.06f, startDelay).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The beat animation under the name content screens call: scaleDown, then scaleUp, no delay. */
    public static void bounce(View view, float scaleDown, float scaleUp) { startBeatAnimation$default(instance, view, scaleDown, scaleUp, 0L, 4); }
}
