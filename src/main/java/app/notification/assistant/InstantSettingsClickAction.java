/*
 * Click action for the instant notification settings section, wired in onViewCreated through
 * SectionClickListener. It opens InstantNotificationSettingsDialog on the fragment's activity
 * under a fixed tag.
 */
package app.notification.assistant;

import app.ui.base.BaseFragment;

public final class InstantSettingsClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final NotificationAssistantFragment fragment;

    public InstantSettingsClickAction(NotificationAssistantFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke() {
        BaseFragment baseFragment = this.fragment;
        androidx.fragment.app.FragmentActivity activity = baseFragment.getBaseActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "baseActivity");
        // The dialog goes through the activity's support fragment manager, not the fragment's
        // child manager.
        new InstantNotificationSettingsDialog().show(activity.getSupportFragmentManager(), "InstantNotificationSettingsDialogFragment");
        return kotlin.Unit.INSTANCE;
    }
}
