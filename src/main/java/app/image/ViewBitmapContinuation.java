/*
 * Keeps the state of CoroutineUtils.getBitmapFromView across its suspension. On resume it stores
 * the result, sets label's sign bit and re-enters that function with null arguments and itself.
 */
package app.image;

import app.base.CoroutineUtils;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.other.ExtensionFunctionsKt", f = "ExtensionFunctions.kt", l = { 232 }, m = "getBitmapFromView")
public final class ViewBitmapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object bitmap;
    public int label;
    public Object result;
    public Object view;

    public ViewBitmapContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.getBitmapFromView(null, null, this);
    }
}
