package app.notification.assistant;

import app.navigation2.IntentFactory;
import app.image.PermissionManager;
import app.prefs.BooleanHelper;
import app.braletra.EventType;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel;

/**
 * Handles overflow menu selections by item id. Ids not listed below are ignored.
 */
public final class MenuItemClickHandler extends r1.p.b.k implements r1.p.a.l<Integer, r1.k> {
    public final NotificationAssistantFragment fragment;

    public MenuItemClickHandler(NotificationAssistantFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public r1.k invoke(Integer itemId) {
        IntentFactory intentFactory = IntentFactory.INSTANCE;
        // itemId is unboxed here, so a null Integer would throw a NullPointerException.
        switch (itemId) {
            case R.id.action_create_shortcut:
                this.fragment.openFeature(FEATURES.NOTIFICATION_ASSISTANT_FEATURE);
                break;
            case R.id.action_inbox:
                NotificationAssistantFragment notificationAssistantFragment = this.fragment;
                String str = "*";
                BaseActivity baseActivity2 = notificationAssistantFragment.getBaseActivity();
                r1.p.b.j.e(baseActivity2, "baseActivity");
                r1.p.b.j.e(str, "packageIds");
                baseActivity2.startActivity(intentFactory.createNotificationAssistantIntent(baseActivity2, str));
                break;
            case R.id.action_info:
                BooleanHelper booleanHelper = this.fragment.booleanHelper;
                if (booleanHelper == null) {
                    r1.p.b.j.k("booleanHelper");
                    throw null;
                }
                // Clearing bit 1 makes showExplainerOnce treat the explainer as unseen, so it
                // shows again on demand.
                booleanHelper.setBitValue(false, 1);
                this.fragment.showExplainerOnce();
                break;
            case R.id.action_notif_usage:
                NotificationAssistantFragment notificationAssistantFragment2 = this.fragment;
                String packageName = "**";
                BaseActivity activity = notificationAssistantFragment2.getBaseActivity();
                EventType eventType = EventType.NOTIFICATION;
                r1.p.b.j.e(activity, "activity");
                r1.p.b.j.e(eventType, "defaultEventType");
                r1.p.b.j.e(activity, "activity");
                r1.p.b.j.e(packageName, "packageIds");
                r1.p.b.j.e(eventType, "defaultEventType");
                // Opens phone usage with the notification event type preselected, then marks the
                // phone usage feature used.
                activity.startActivity(intentFactory.createBraleTraIntent(activity, packageName, eventType));
                activity.markFeatureUsed(FEATURES.PHONE_USAGE_FEATURE);
                break;
            case R.id.action_remove_from_notification_area:
                NotificationAssistantFragment notificationAssistantFragment3 = this.fragment;
                // The event is logged before the permission check, so it is recorded even when
                // access is missing and a permission request follows.
                notificationAssistantFragment3.getAdManager().logNotifAssistantEvent("notif_clear_phone");
                PermissionManager permissionManager = notificationAssistantFragment3.permissionHelper;
                if (permissionManager == null) {
                    r1.p.b.j.k("permissionHelper");
                    throw null;
                } else if (permissionManager.hasNotificationListenerAccess()) {
                    NotificationAssistantModel obj = notificationAssistantFragment3.assistantModel;
                    if (obj == null) {
                        r1.p.b.j.k("assistantModel");
                        throw null;
                    }
                    // With access, "*" is stored as the tray removal package list. Without access,
                    // only the permission request runs.
                    obj.setRemoveFromNotificationTrayPackageids("*");
                    break;
                } else {
                    notificationAssistantFragment3.requestPermission();
                    break;
                }
            default:
                break;
        }
        return r1.k.a;
    }
}
