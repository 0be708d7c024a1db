/*
 * Lifecycle observer that copies each value it receives into the given TextView.
 */
package in.velmevia.besuccessful.ui.gallery;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class GalleryTextObserver<T> implements Observer {

    public final TextView textView;

    public GalleryTextObserver(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onChanged(Object obj) {
        // Values must be Strings; anything else fails with ClassCastException.
        String str = (String) obj;
        textView.setText(str);
    }
}
