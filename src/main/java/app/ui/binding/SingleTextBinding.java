/*
 * Keeps one TextView, the second constructor argument; the first is dropped.
 */
package app.ui.binding;

public final class SingleTextBinding {

    public final android.widget.TextView titleText;

    public SingleTextBinding(
            android.widget.TextView userCountry,
            android.widget.TextView country) {
        this.titleText = country;
    }
}
