package c.a.a.a.share;

import androidx.lifecycle.LiveData;

import k1.r.i0;
import k1.r.x;

public final class ShareViewModel extends i0 {
    public final x<String> mutableMessage;
    public final LiveData<String> message;

    /**
     * message is the same instance as mutableMessage, only typed as LiveData for outside readers.
     */
    public ShareViewModel() {
        x<String> mutableMessage = new x<String>();
        mutableMessage.k("This is share Fragment");
        this.mutableMessage = mutableMessage;
        this.message = this.mutableMessage;
    }
}
