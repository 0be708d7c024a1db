/*
 * Lets a no-argument callback stand in for a function taking an illustration item and an activity.
 * Both parameters go unused, and a null callback makes every call a no-op.
 */
package app.ui.explainer;

import app.model.IllustrationItem;

import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvokerF extends Lambda<Unit>
        implements Function2<IllustrationItem, BaseActivity, Unit> {
    public final Function0 callback;

    @Override
    public Unit invoke(IllustrationItem item, BaseActivity activity) {
        if (callback != null)
            callback.invoke();
        return Unit.INSTANCE;
    }

    public CallbackInvokerF(
            Function0 callback) {
        // The Kotlin Lambda arity of 2 matches invoke.
        super(2);
        this.callback = callback;
    }
}
