/*
 * Copies each value emitted by the observed LiveData into one TextView; onChanged casts the value
 * to String, so a non-String value raises ClassCastException.
 */
package in.velmevia.besuccessful.ui.share;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class ShareTextObserver<T> implements Observer {
    public final TextView textView;

    public ShareTextObserver(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onChanged(Object value) {
        String text = (String) value;
        textView.setText(text);
    }
}
