/*
 * Keeps one TextView, from the second constructor parameter titleText; byAuthor is not stored.
 */
package app.ui.binding;

public final class TextPairBinding {

    public final android.widget.TextView sharedFromGoodAppTv;

    public TextPairBinding(
            android.widget.TextView byAuthor,
            android.widget.TextView titleText) {
        this.sharedFromGoodAppTv = titleText;
    }
}
