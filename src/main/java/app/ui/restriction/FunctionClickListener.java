package app.ui.restriction;

import android.view.View;

import r1.p.a.l;
import r1.p.b.j;

/**
 * Turns a one-argument function into a click listener that receives the clicked view. The
 * function's return value is discarded.
 */
public final class FunctionClickListener implements View.OnClickListener {
    public final l action;

    public FunctionClickListener(l lVar) {
        this.action = lVar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        j.d(this.action.invoke(view), "invoke(...)");
    }
}
