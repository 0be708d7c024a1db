/*
 * Keeps the state of CoroutineUtils.shareBitmapWithOtherApps while it is suspended: its bitmap,
 * chooser, context, file, stream and uri, plus label for where it stopped. invokeSuspend stores
 * the result, sets label's sign bit and calls the function again with null arguments and itself.
 */
package app.image;

import app.base.CoroutineUtils;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.other.ExtensionFunctionsKt", f = "ExtensionFunctions.kt", l = { 279, 280, 281 }, m = "shareBitmapWithOtherApps")
public final class ShareContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object bitmap;
    public Object chooser;
    public Object context;
    public Object file;
    public int label;
    public Object result;
    public Object stream;
    public Object uri;

    public ShareContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.shareBitmapWithOtherApps(null, null, null, null, this);
    }
}
