package app.image;

import app.base.CoroutineUtils;

/**
 * Keeps the bitmap and view of getBitmapFromView across a suspension.
 */
@r1.m.k.a.e(c = "in.velmevia.besuccessful.other.ExtensionFunctionsKt", f = "ExtensionFunctions.kt", l = { 232 }, m = "getBitmapFromView")
public final class ViewBitmapContinuation extends r1.m.k.a.c_2 {
    public Object bitmap;
    public int label;
    public Object result;
    public Object view;

    public ViewBitmapContinuation(r1.m.d completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering with null arguments, so the saved fields
        // carry the state.
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.getBitmapFromView(null, null, this);
    }
}
