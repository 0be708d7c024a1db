/*
 * Runs a stored no-argument action when a view is clicked. A null action makes the click do
 * nothing, and the action's result is discarded.
 */
package app.notification.assistant;

import android.view.View;

public final class SectionClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function0 action;

    public SectionClickListener(kotlin.jvm.functions.Function0 aVar) {
        this.action = aVar;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function0 aVar = this.action;
        if (aVar != null) {
            kotlin.Unit kVar = (kotlin.Unit) aVar.invoke();
        }
    }
}
