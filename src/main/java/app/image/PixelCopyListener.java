/*
 * Bridges PixelCopy's completion callback to a suspended coroutine. When the copy finishes, the
 * waiting continuation resumes with the bitmap it was given, or with null.
 */
package app.image;

import android.graphics.Bitmap;
import android.view.PixelCopy;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap bitmap;
    public final kotlin.coroutines.Continuation continuation;

    public PixelCopyListener(kotlin.coroutines.Continuation continuation, Bitmap bitmap) {
        this.continuation = continuation;
        this.bitmap = bitmap;
    }

    @Override
    public void onPixelCopyFinished(int result) {
        kotlin.coroutines.Continuation target;
        Object value;
        // 0 means the copy succeeded; otherwise resume with no bitmap
        if (result == 0) {
            target = this.continuation;
            value = this.bitmap;
        } else {
            target = this.continuation;
            value = null;
        }
        // resumeWith gets the raw value, so the waiting code receives the Bitmap or null directly.
        target.resumeWith(value);
    }
}
