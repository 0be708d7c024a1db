/*
 * Adapts a one-argument Boolean callback to a two-argument function by dropping the second
 * argument. A null or non-Boolean first argument fails on the cast or the unboxing.
 */
package app.image;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BooleanCallbackAdapter extends Lambda<Unit> implements Function2<Boolean, Object, Unit> {
    public final Function1<? super Boolean, Unit> callback;

    public BooleanCallbackAdapter(Function1<? super Boolean, Unit> callback) {
        super(2);
        this.callback = callback;
    }

    @Override
    public Unit invoke(Boolean value, Object extra) {
        this.callback.invoke(Boolean.valueOf(((Boolean) value).booleanValue()));
        return Unit.INSTANCE;
    }
}
