/*
 * Adapts a no-argument callback to a function of an illustration item and an activity. Both
 * arguments are ignored, and a null callback turns each call into a no-op that still returns Unit.
 */
package app.ui.explainer;

import app.model.IllustrationItem;

import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvokerA extends Lambda<Unit> implements Function2<IllustrationItem, BaseActivity, Unit> {
    public final Function0 callback;

    @Override
    public Unit invoke(IllustrationItem item, BaseActivity activity) {
        if (callback != null)
            callback.invoke();
        return Unit.INSTANCE;
    }

    public CallbackInvokerA(Function0 callback) {
        // The Kotlin Lambda arity is 2, matching the two parameters of invoke.
        super(2);
        this.callback = callback;
    }
}
