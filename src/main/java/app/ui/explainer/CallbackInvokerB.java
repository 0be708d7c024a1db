/*
 * Wraps a no-argument callback so it can be passed where a function of an illustration item and an
 * activity is expected. Neither argument is read, and a null callback is skipped.
 */
package app.ui.explainer;

import app.model.IllustrationItem;

import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvokerB extends Lambda<Unit>
        implements Function2<IllustrationItem, BaseActivity, Unit> {
    public final Function0 callback;

    @Override
    public Unit invoke(IllustrationItem item, BaseActivity activity) {
        if (callback != null)
            callback.invoke();
        return Unit.INSTANCE;
    }

    public CallbackInvokerB(
            Function0 callback) {
        // Arity 2 matches the two-argument invoke.
        super(2);
        this.callback = callback;
    }
}
