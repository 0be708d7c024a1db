/*
 * Holds a fixed message string in a MutableLiveData and exposes the same object as read-only
 * LiveData, so observers can read the message but cannot set it.
 */
package c.a.a.a.share;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ShareViewModel extends ViewModel {
    public final MutableLiveData<String> mutableMessage;
    public final LiveData<String> message;

    public ShareViewModel() {
        MutableLiveData<String> mutableMessage = new MutableLiveData<String>();
        // LiveData.setValue must run on the main thread, so this ViewModel has to be created
        // there.
        mutableMessage.setValue("This is share Fragment");
        this.mutableMessage = mutableMessage;
        this.message = this.mutableMessage;
    }
}
