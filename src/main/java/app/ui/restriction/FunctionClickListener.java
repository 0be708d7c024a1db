/*
 * Adapts a one-argument Kotlin function to View.OnClickListener by invoking it with the clicked
 * view; if the function returned null, the check would throw.
 */
package app.ui.restriction;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionClickListener implements View.OnClickListener {
    public final Function1 action;

    public FunctionClickListener(Function1 lVar) {
        this.action = lVar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(view), "invoke(...)");
    }
}
