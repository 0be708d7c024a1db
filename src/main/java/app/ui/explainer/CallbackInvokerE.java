/*
 * Calls the held no-argument callback each time it is invoked with an item and an activity. It
 * never reads either argument, and it does nothing more than return Unit when the callback is
 * null.
 */
package app.ui.explainer;

import app.model.IllustrationItem;

import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvokerE extends Lambda<Unit>
        implements Function2<IllustrationItem, BaseActivity, Unit> {
    public final Function0 callback;

    @Override
    public Unit invoke(IllustrationItem item, BaseActivity activity) {
        if (callback != null)
            callback.invoke();
        return Unit.INSTANCE;
    }

    public CallbackInvokerE(
            Function0 callback) {
        // Arity 2 is the count of invoke's parameters.
        super(2);
        this.callback = callback;
    }
}
