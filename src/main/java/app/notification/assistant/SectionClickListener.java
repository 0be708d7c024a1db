package app.notification.assistant;

import android.view.View;

public final class SectionClickListener implements View.OnClickListener {
    public final r1.p.a.a action;

    public SectionClickListener(r1.p.a.a aVar) {
        this.action = aVar;
    }

    @Override
    public final void onClick(View view) {
        r1.p.a.a aVar = this.action;
        // A null action makes the click a no-op.
        if (aVar != null) {
            r1.k kVar = (r1.k) aVar.invoke();
        }
    }
}
