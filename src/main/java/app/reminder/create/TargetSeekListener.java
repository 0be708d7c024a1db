/*
 * Keeps the target in step with the seek bar. Only user drags change the target, but every
 * progress change refreshes the heading.
 */
package app.reminder.create;

import android.widget.SeekBar;

public final class TargetSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final TargetPresenter holder;

    public TargetSeekListener(TargetPresenter pickerViewHolder) {
        this.holder = pickerViewHolder;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set in code is skipped here, so a target above the bar's max, set from the
        // dialog, is not replaced by the capped progress.
        if (fromUser) {
            this.holder.target = progress;
        }
        this.holder.updateTargetText();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
