package app.sendview;

import androidx.lifecycle.LiveData;

import k1.r.i0;
import k1.r.x;

/**
 * View model holding one text value, preset before the public field is assigned.
 */
public final class SendViewModel extends i0 {

    public final x<String> mutableText;

    public final LiveData<String> text;

    public SendViewModel() {
        mutableText = new x<>();
        mutableText.k("This is send Fragment");
        // text is the same object as mutableText, so values set on mutableText show through text.
        text = mutableText;
    }
}
