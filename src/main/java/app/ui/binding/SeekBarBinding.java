/*
 * Keeps only the root ConstraintLayout of a seek-bar layout; the class has no bind method.
 */
package app.ui.binding;

public final class SeekBarBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * rootLayout comes from the fourth parameter; the other three are not stored.
     */
    public SeekBarBinding(
            androidx.constraintlayout.widget.ConstraintLayout containerBgToolbarWelcome,
            androidx.appcompat.widget.AppCompatTextView titleFavorites,
            android.widget.SeekBar seekBar,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
