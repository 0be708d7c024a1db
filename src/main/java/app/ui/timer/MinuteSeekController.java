/*
 * Keeps a SeekBar and a text label in sync for a duration in minutes on a non-linear scale. Short
 * positions choose 10, 20 or 30 minutes, and every later position adds one hour. The constructor
 * sets the initial position, then listens for changes that rewrite minutes and refresh the label.
 */
package app.ui.timer;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.base.CoroutineUtils;

public final class MinuteSeekController {
    public final TextView label;
    public final AppCompatSeekBar seekBar;
    public final String timerHeading;
    public final int initialValue;
    public int minutes;

    public MinuteSeekController(TextView tv, AppCompatSeekBar seekbar, String timerHeading, int initialValue) {
        this.label = tv;
        this.seekBar = seekbar;
        this.timerHeading = timerHeading;
        this.initialValue = initialValue;
        this.minutes = initialValue;
        // Position 63 is the top of the scale: (63-3)*60 = 3600 minutes.
        seekbar.setMax(63);
        int current = this.minutes;
        // Maps minutes to a position: up to 10 gives 1, up to 20 gives 2, up to 60 gives 3, and
        // above that whole hours plus 3, so 120 gives 2+3 = 5.
        seekbar.setProgress(current <= 10 ? 1 : current <= 20 ? 2 : current <= 60 ? 3 : (current / 60) + 3);
        // The listener is attached after setProgress, so the initial position does not overwrite
        // minutes, and the label first shows the exact initialValue.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Positions 0 and 1 both give 10 minutes, 2 gives 20, 3 gives 30, and from 4 on
                // the value is (position-3)*60, so position 5 gives 120.
                MinuteSeekController.this.minutes = MinuteSeekController.this.seekBar.getProgress() != 0 && MinuteSeekController.this.seekBar.getProgress() != 1 ? MinuteSeekController.this.seekBar.getProgress() != 2 ? MinuteSeekController.this.seekBar.getProgress() != 3 ? (MinuteSeekController.this.seekBar.getProgress() - 3) * 60 : 30 : 20 : 10;
                MinuteSeekController.this.updateLabel();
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
        this.label.setText(this.timerHeading + " : " + CoroutineUtils.formatDuration(this.minutes, null, false, 3));
    }
}
