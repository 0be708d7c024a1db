/*
 * Exposes a fixed text as read-only LiveData backed by a mutable instance. The text is set once in
 * the constructor, so observers receive it as soon as they observe.
 */
package app.sendview;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class SendViewModel extends ViewModel {

    public final MutableLiveData<String> mutableText;

    public final LiveData<String> text;

    public SendViewModel() {
        mutableText = new MutableLiveData<>();
        mutableText.setValue("This is send Fragment");
        text = mutableText;
    }
}
