/*
 * Runs a stored no-argument callback whenever it is called with an illustration item and an
 * activity. Both are ignored, and when the callback is null nothing runs but Unit is still
 * returned.
 */
package app.ui.explainer;

import app.model.IllustrationItem;

import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvokerC extends Lambda<Unit>
        implements Function2<IllustrationItem, BaseActivity, Unit> {
    public final Function0 callback;

    @Override
    public Unit invoke(IllustrationItem item, BaseActivity activity) {
        if (callback != null)
            callback.invoke();
        return Unit.INSTANCE;
    }

    public CallbackInvokerC(
            Function0 callback) {
        // Passes arity 2, the number of parameters invoke takes.
        super(2);
        this.callback = callback;
    }
}
