package app.slideshow;

import androidx.lifecycle.LiveData;

import k1.r.i0;
import k1.r.x;

public final class SlideshowViewModel extends i0 {
    public final x<String> mutableText;
    public final LiveData<String> text;

    public SlideshowViewModel() {
        x<String> liveText = new x<>();
        liveText.k("This is slideshow Fragment");
        mutableText = liveText;
        // text is the same object as mutableText, exposed only under the LiveData type.
        text = mutableText;
    }
}
