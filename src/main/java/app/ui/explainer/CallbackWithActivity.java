/*
 * Forwards the activity argument to a one-argument callback and ignores the illustration item.
 */
package app.ui.explainer;

import app.model.IllustrationItem;

import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CallbackWithActivity extends Lambda<Unit> implements Function2<IllustrationItem, BaseActivity, Unit> {
    public final Function1 callback;

    @Override
    public Unit invoke(IllustrationItem item, BaseActivity it) {
        // A null activity skips the callback, so it is only ever called with a non-null activity;
        // the callback field itself must be non-null.
        if (it != null) {
            callback.invoke(it);
        }
        return Unit.INSTANCE;
    }

    public CallbackWithActivity(Function1 callback) {
        super(2);
        this.callback = callback;
    }
}
