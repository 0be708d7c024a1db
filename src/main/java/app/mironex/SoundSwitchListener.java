/*
 * Copies the sound switch state into the fragment's static soundOn flag whenever the switch
 * toggles.
 */
package app.mironex;

import android.widget.CompoundButton;

public final class SoundSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MiroNexSwipeGameFragment owner;

    public SoundSwitchListener(MiroNexSwipeGameFragment miroNexSwipeGameFragment) {
        this.owner = miroNexSwipeGameFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Reads the switch from the fragment's views rather than from the checked argument.
        // Because soundOn is static, the value is shared by every fragment instance.
        CompoundButton soundSwitch = MiroNexSwipeGameFragment.getViews(this.owner).soundSwitch;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(soundSwitch, "views.soundSwitch");
        MiroNexSwipeGameFragment.soundOn = soundSwitch.isChecked();
    }
}
