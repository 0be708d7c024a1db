package unnamed;

import android.widget.CompoundButton;

import app.intervaltimer.viewmodel.IntervalTimerPlayingFragment;

/**
 * kind 0 writes soundEnabled and kind 1 writes useExtendedDelay on the interval manager; any other
 * kind throws when the switch is toggled.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which flag the switch updates.
    public final int kind;
    public final Object fragment;

    public SwitchCheckedListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                ((IntervalTimerPlayingFragment) this.fragment).getIntervalManager().soundEnabled = isChecked;
                return;
            case 1:
                ((IntervalTimerPlayingFragment) this.fragment).getIntervalManager().useExtendedDelay = isChecked;
                return;
            default:
                throw null;
        }
    }
}
