/*
 * Click listener that runs the given close callback on each click and does nothing else.
 */
package app.ui.habitbuilder.reminders;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CloseClick implements View.OnClickListener {
    public final void onClick(View view) {
        close.invoke();
    }

    public CloseClick(Function0 close) {
        this.close = close;
    }

    public final Function0 close;
}
