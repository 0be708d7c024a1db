/*
 * Keeps one LinearLayout, taken from the third constructor parameter; the root and the message
 * text are not stored.
 */
package app.ui.binding;

public final class SingleLinearBinding {

    public final android.widget.LinearLayout rootLayout;

    public SingleLinearBinding(
            android.widget.LinearLayout rootView,
            android.widget.TextView deleteMessageText,
            android.widget.LinearLayout root) {
        this.rootLayout = root;
    }
}
