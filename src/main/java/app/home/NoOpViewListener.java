/*
 * Shared singleton view callback that only null-checks the View it receives and returns Unit. It
 * fills a Function1 slot that needs no action.
 */
package app.home;

import android.view.View;

public final class NoOpViewListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpViewListener INSTANCE = new NoOpViewListener();

    public NoOpViewListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        return kotlin.Unit.INSTANCE;
    }
}
