/*
 * Groups references to a framed input panel: two frame layouts, an edit text, an image, two
 * buttons, a label and a seek bar. The class has no bind method, so callers build it through the
 * constructor with views they have already found.
 */
package app.ui.binding;

public final class FrameSeekBarBinding {

    public final android.widget.FrameLayout container;

    public final android.widget.FrameLayout overlay;

    public final androidx.appcompat.widget.AppCompatEditText inputField;

    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public final android.widget.Button leftButton;

    public final android.widget.Button rightButton;

    public final androidx.appcompat.widget.AppCompatTextView labelText;

    public final androidx.appcompat.widget.AppCompatSeekBar seekBar;

    /**
     * Eight of the nine parameters are kept under matching names; messageText, the fourth, is not
     * stored. leftButton and rightButton share a type, as do messageText and labelText, so their
     * order in a call decides which view each field holds.
     */
    public FrameSeekBarBinding(
            android.widget.FrameLayout container,
            android.widget.FrameLayout overlay,
            androidx.appcompat.widget.AppCompatEditText inputField,
            androidx.appcompat.widget.AppCompatTextView messageText,
            androidx.appcompat.widget.AppCompatImageView imageView,
            android.widget.Button leftButton,
            android.widget.Button rightButton,
            androidx.appcompat.widget.AppCompatTextView labelText,
            androidx.appcompat.widget.AppCompatSeekBar seekBar) {
        this.container = container;
        this.overlay = overlay;
        this.inputField = inputField;
        this.imageView = imageView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.labelText = labelText;
        this.seekBar = seekBar;
    }
}
