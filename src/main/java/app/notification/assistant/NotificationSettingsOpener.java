package app.notification.assistant;

import app.navigation2.IntentFactory;

import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the notification assistant settings for all apps through IntentFactory, started from the owning fragment's
 * activity.
 */
public final class NotificationSettingsOpener extends Lambda<Unit> implements Function1<BaseActivity, Unit> {

    public final NotificationAssistantFragment owner;

    public NotificationSettingsOpener(NotificationAssistantFragment notificationAssistantFragment) {
        super(1);
        this.owner = notificationAssistantFragment;
    }

    @Override public Unit invoke(BaseActivity baseActivity) {
        // The activity is taken from the owner fragment at call time.
        BaseActivity activity = this.owner.getBaseActivity();
        // "*" selects all packages
        activity.startActivity(IntentFactory.INSTANCE.createNotificationAssistantIntent(activity, "*"));
        return Unit.INSTANCE;
    }
}
