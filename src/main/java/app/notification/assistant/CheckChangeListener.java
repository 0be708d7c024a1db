package app.notification.assistant;

import android.widget.CompoundButton;

import r1.p.b.j;

/**
 * Adapts a two-argument function (button, checked) into a checked-change listener. The result goes
 * only to j.d.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final r1.p.a.p listener;

    public CheckChangeListener(r1.p.a.p pVar) {
        this.listener = pVar;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        j.d(this.listener.invoke(compoundButton, Boolean.valueOf(z)), "invoke(...)");
    }
}
