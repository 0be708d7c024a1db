package app.notification.assistant;

import app.ui.base.BaseFragment;

public final class InstantSettingsClickAction extends r1.p.b.k implements r1.p.a.a<r1.k> {
    public final NotificationAssistantFragment fragment;

    public InstantSettingsClickAction(NotificationAssistantFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Opens the instant notification settings dialog on the fragment's activity, under a fixed
     * fragment tag.
     */
    @Override
    public r1.k invoke() {
        BaseFragment baseFragment = this.fragment;
        k1.o.b.e activity = baseFragment.getBaseActivity();
        r1.p.b.j.e(activity, "baseActivity");
        new InstantNotificationSettingsDialog().show(activity.getSupportFragmentManager(), "InstantNotificationSettingsDialogFragment");
        return r1.k.a;
    }
}
