/*
 * Provides the isSound check for GameWebInterface: sound is on only when the fragment's sound
 * switch is checked and a game has started. The switch is read on every call, so the fragment's
 * views must already be bound.
 */
package app.ui.swipe;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SoundEnabledCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public final TwoZeroFourEightFragment fragment;

    public SoundEnabledCheck(TwoZeroFourEightFragment twoZeroFourEightFragment) {
        super(0);
        this.fragment = twoZeroFourEightFragment;
    }

    @Override
    public Boolean invoke() {
        CompoundButton soundSwitch = TwoZeroFourEightFragment.getViews(this.fragment).soundSwitch;
        Intrinsics.checkNotNullExpressionValue(soundSwitch, "views.soundSwitch");
        return soundSwitch.isChecked() && this.fragment.gameStarted;
    }
}
