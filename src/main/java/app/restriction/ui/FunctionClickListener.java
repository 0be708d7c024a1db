/*
 * Adapts a Kotlin Function1 to a click listener by passing the clicked view to the function on
 * every click.
 */
package app.restriction.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionClickListener implements View.OnClickListener {

    public final Function1 callback;

    public FunctionClickListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Function1 callback = this.callback;
        // The result is checked for null, so a function that returns null makes the click throw.
        // The handlers here return Unit.INSTANCE.
        Intrinsics.checkNotNullExpressionValue(callback.invoke(view), "invoke(...)");
    }

}
