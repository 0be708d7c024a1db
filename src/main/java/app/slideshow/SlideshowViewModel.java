/*
 * Holds a fixed text in LiveData, set at construction; text is the same object typed as LiveData,
 * whose setValue is not public, so it cannot be changed through that field.
 */
package app.slideshow;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class SlideshowViewModel extends ViewModel {
    public final MutableLiveData<String> mutableText;
    public final LiveData<String> text;

    public SlideshowViewModel() {
        MutableLiveData<String> liveText = new MutableLiveData<>();
        liveText.setValue("This is slideshow Fragment");
        mutableText = liveText;
        text = mutableText;
    }
}
