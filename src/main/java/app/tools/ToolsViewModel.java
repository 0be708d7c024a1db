/*
 * Holds a fixed text for a tools screen and exposes the same MutableLiveData as read-only
 * LiveData. Because it calls setValue in the constructor, it must be created on the main thread.
 */
package app.tools;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

public final class ToolsViewModel extends ViewModel {
    public final MutableLiveData<String> mutableText;
    public final LiveData<String> text;

    public ToolsViewModel() {
        super();
        MutableLiveData<String> liveData = new MutableLiveData();
        this.mutableText = liveData;
        this.text = liveData;
        this.mutableText.setValue("This is tools Fragment");
    }
}
