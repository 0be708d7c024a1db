/*
 * A Function0 passed as the action of the turn-off confirmation dialog. It unchecks the assistant
 * switch, which fires the fragment's checked-change listener, and that listener turns the
 * assistant off while listener access is present.
 */
package app.notification.assistant;

import androidx.appcompat.widget.SwitchCompat;

public final class UncheckSwitchAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final NotificationAssistantFragment fragment;

    public UncheckSwitchAction(NotificationAssistantFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke() {
        SwitchCompat switchCompat = (SwitchCompat) this.fragment.findView(in.goodapp.productivity.R.id.notification_assistant_switch);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(switchCompat, "notification_assistant_switch");
        switchCompat.setChecked(false);
        return kotlin.Unit.INSTANCE;
    }
}
