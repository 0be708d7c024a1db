/*
 * Shared listener with no state of its own; it stores the sound switch's checked state in the
 * static WordTapGameConfigDialog.soundEnabled, so the choice outlives any one dialog instance
 * within the process.
 */
package app.ui.wordtap;

import android.widget.CompoundButton;

public final class SoundCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public static final SoundCheckedListener instance = new SoundCheckedListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        boolean previous = WordTapGameConfigDialog.soundEnabled;
        WordTapGameConfigDialog.Companion companion = WordTapGameConfigDialog.companion;
        WordTapGameConfigDialog.soundEnabled = z;
    }
}
