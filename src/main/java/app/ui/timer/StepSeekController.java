/*
 * Keeps a SeekBar and a text label in sync for a value that moves in fixed steps. The bar has (60
 * / step) positions per hour, up to maxHours hours, and each position adds step to the value. The
 * constructor sets the initial position, then listens for changes that rewrite value and refresh
 * the label.
 */
package app.ui.timer;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.base.CoroutineUtils;

public final class StepSeekController {
    public final TextView label;
    public final AppCompatSeekBar seekBar;
    public final String timerHeading;
    public final int step;
    public final int initialValue;
    public int value;

    public StepSeekController(TextView tv, AppCompatSeekBar seekbar, String timerHeading, int maxHours, int step, int initialValue) {
        this.label = tv;
        this.seekBar = seekbar;
        this.timerHeading = timerHeading;
        this.step = step;
        this.initialValue = initialValue;
        this.value = initialValue;
        // Integer division sets the range; with step 5 and maxHours 2 the maximum is 12*2 = 24
        // positions, giving values up to 120. step must be non-zero, or both divisions throw.
        seekbar.setMax((60 / step) * maxHours);
        // Integer division snaps to a lower position; an initial 23 with step 5 sits at position
        // 4.
        seekbar.setProgress(this.value / step);
        // The listener is attached after setProgress, so value keeps initialValue, such as 23,
        // until the bar actually moves.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                StepSeekController stepSeekController = StepSeekController.this;
                stepSeekController.value = stepSeekController.seekBar.getProgress() * StepSeekController.this.step;
                StepSeekController.this.updateLabel();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        updateLabel();
    }

    public final void updateLabel() {
        // The label formats value multiplied by 60, unlike MinuteSeekController, which passes its
        // minutes unscaled.
        this.label.setText(this.timerHeading + " : " + CoroutineUtils.formatDuration(this.value * 60, null, false, 3));
    }
}
