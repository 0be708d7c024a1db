package app.notification.assistant;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Runs when the turn-off confirmation is accepted. Unchecking fires the switch listener, which
 * saves the off state when notification access is held.
 */
public final class UncheckSwitchAction extends r1.p.b.k implements r1.p.a.a<r1.k> {
    public final NotificationAssistantFragment fragment;

    public UncheckSwitchAction(NotificationAssistantFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public r1.k invoke() {
        SwitchCompat switchCompat = (SwitchCompat) this.fragment.findView(in.goodapp.productivity.R.id.notification_assistant_switch);
        r1.p.b.j.d(switchCompat, "notification_assistant_switch");
        switchCompat.setChecked(false);
        return r1.k.a;
    }
}
