/*
 * Holds one shared callback that accepts a list, rejects null with a NullPointerException from the
 * parameter check, and otherwise does nothing but return Unit.
 */
package app.mironex;

import app.ui.contract.SelectionHolder;

import java.util.List;

public final class EmptyListHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EmptyListHandler instance = new EmptyListHandler();

    public EmptyListHandler() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        return kotlin.Unit.INSTANCE;
    }
}
