/*
 * A Kotlin one-argument function object, built with its fragment, that starts the notification
 * inbox activity when the inbox row is tapped.
 */
package app.notification.assistant;

import app.navigation2.IntentFactory;

import in.velmevia.besuccessful.activity.BaseActivity;

/**
 * The inbox row of the assistant screen: opens the notification inbox for all apps ("*").
 */
public final class InboxClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> {
    public final NotificationAssistantFragment fragment;

    public InboxClickAction(NotificationAssistantFragment fragment) {
        // Arity 1 matches invoke's single activity argument.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke(BaseActivity baseActivity) {
        // Builds and starts the intent from the fragment's own activity.
        BaseActivity activity = this.fragment.getBaseActivity();
        activity.startActivity(IntentFactory.INSTANCE.createNotificationAssistantIntent(activity, "*"));
        return kotlin.Unit.INSTANCE;
    }
}
