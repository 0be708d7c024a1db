/*
 * No-op list callback that can be shared through INSTANCE: invoke only rejects a null argument and
 * returns Unit, so it fits anywhere a list handler is required.
 */
package app.home;

import java.util.List;

public final class EmptyListLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<Object>, kotlin.Unit> {
    public static final EmptyListLambda INSTANCE;

    static {
        INSTANCE = new EmptyListLambda();
    }

    public EmptyListLambda() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(List<Object> object) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(((List)object), "it");
        return kotlin.Unit.INSTANCE;
    }
}
