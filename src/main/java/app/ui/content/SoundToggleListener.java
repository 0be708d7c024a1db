/*
 * Toggles sound for content screens through the static BaseContentFragment.soundOn flag, so every
 * fragment shares the choice rather than holding its own. The switch icon's activated state
 * mirrors the new value.
 */
package app.ui.content;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.image.AnimationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SoundToggleListener implements View.OnClickListener {
    public final BaseContentFragment this$0;

    public SoundToggleListener(BaseContentFragment baseContentFragment) {
        this.this$0 = baseContentFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean z = !BaseContentFragment.soundOn;
        BaseContentFragment.soundOn = z;
        ImageView imageView = this.this$0.getActions().soundSwitch;
        Intrinsics.checkNotNullExpressionValue(imageView, "actions.soundSwitch");
        imageView.setActivated(z);
        // Turning sound on logs an analytics event named sound_on_ plus the fragment's log tag,
        // pulses the switch between 0.85 and 1.15 scale, and reads the current item aloud. Turning
        // it off calls stopSound instead.
        if (BaseContentFragment.soundOn) {
            this.this$0.getAnalytics().logEvent("sound_on_" + this.this$0.getLogTag());
            AnimationHelper animationHelper = AnimationHelper.instance;
            AppCompatImageView appCompatImageView = this.this$0.getActions().soundSwitch;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "actions.soundSwitch");
            AnimationHelper.startBeatAnimation$default(animationHelper, appCompatImageView, 0.85f, 1.15f, 0L, 4);
            this.this$0.speakCurrentItem();
            return;
        }
        this.this$0.stopSound();
    }
}
