/*
 * Listens to the restriction seek bar and turns each progress change into a new limit on the
 * controller's RestrictionModel and heading. It reads progress from controller.seekBar rather than
 * from the callback argument, and maps 0 to 1 so that no limit becomes zero. It then picks the
 * daily, hourly or launch-count update by the block type's ordinal; any other ordinal changes
 * nothing.
 */
package app.restriction.ui;

import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class RestrictionSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final RestrictionSliderController controller;

    public RestrictionSeekBarListener(RestrictionSliderController restrictionSliderController) {
        this.controller = restrictionSliderController;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        int i2;
        SeekBar seekBar2 = this.controller.seekBar;
        Intrinsics.checkNotNullExpressionValue(seekBar2, "seekbar");
        // Example: dragging to 0 stores 1 minute per hour in hourly mode and 1 launch in launch
        // mode. In daily mode, 1 still gives 15 minutes.
        if (seekBar2.getProgress() == 0) {
            i2 = 1;
        } else {
            SeekBar seekBar3 = this.controller.seekBar;
            Intrinsics.checkNotNullExpressionValue(seekBar3, "seekbar");
            i2 = seekBar3.getProgress();
        }
        int ordinal = this.controller.restrictionModel.blockConfigType.ordinal();
        if (ordinal == 1) {
            RestrictionSliderController.updateDailyLimit(this.controller, i2);
        } else if (ordinal == 2) {
            RestrictionSliderController.updateHourLimit(this.controller, i2);
        } else if (ordinal == 6) {
            RestrictionSliderController.updateLaunchLimit(this.controller, i2);
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
