/*
 * A shared one-argument function that maps a Hack to its hack text; SoldeFenDialog passes it to
 * initRepo as the selector for each loaded item.
 */
package app.soldefen.dialog;

import app.alarm.data.Hack;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactTextSelector extends Lambda<String> implements Function1<Hack, String> {
    public static final FactTextSelector INSTANCE = new FactTextSelector();

    public FactTextSelector() {
        super(1);
    }

    @Override
    public final String invoke(Hack it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.hack;
    }
}
