/*
 * Holds the gallery screen's text in LiveData. The value is set once in the constructor, and text
 * exposes that same holder as LiveData for observers.
 */
package app.gallery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class GalleryViewModel extends ViewModel {

    public final MutableLiveData<String> mutableText;
    public final LiveData<String> text;

    public GalleryViewModel() {
        mutableText = new MutableLiveData<>();
        mutableText.setValue("This is gallery Fragment");
        text = mutableText;
    }
}
