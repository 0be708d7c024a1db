/*
 * Maps options-menu item ids to actions on the notification assistant screen, and each branch
 * works through the fragment it holds. The shortcut item opens the feature, and the inbox and
 * usage items start activities built by IntentFactory. The info item replays the explainer, and
 * the remove item asks the model to clear notifications from the tray when listener access exists.
 * Unknown ids fall through to default and do nothing, and every path returns Unit.
 */
package app.notification.assistant;

import app.navigation2.IntentFactory;
import app.image.PermissionManager;
import app.prefs.BooleanHelper;
import app.braletra.EventType;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel;

public final class MenuItemClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    public final NotificationAssistantFragment fragment;

    public MenuItemClickHandler(NotificationAssistantFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke(Integer itemId) {
        IntentFactory intentFactory = IntentFactory.INSTANCE;
        // The Integer id is unboxed here, so a null id throws NullPointerException before any
        // branch runs.
        switch (itemId) {
            case R.id.action_create_shortcut:
                this.fragment.openFeature(FEATURES.NOTIFICATION_ASSISTANT_FEATURE);
                break;
            case R.id.action_inbox:
                NotificationAssistantFragment notificationAssistantFragment = this.fragment;
                // "*" is passed as the package ids for the inbox intent; the usage branch below
                // passes "**" instead.
                String str = "*";
                BaseActivity baseActivity2 = notificationAssistantFragment.getBaseActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity2, "baseActivity");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "packageIds");
                baseActivity2.startActivity(intentFactory.createNotificationAssistantIntent(baseActivity2, str));
                break;
            case R.id.action_info:
                BooleanHelper booleanHelper = this.fragment.booleanHelper;
                if (booleanHelper == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("booleanHelper");
                    throw null;
                }
                // Clearing bit 1 undoes the shown flag that showExplainerOnce checks, so the call
                // below shows the explainer again instead of returning at once.
                booleanHelper.setBitValue(false, 1);
                this.fragment.showExplainerOnce();
                break;
            case R.id.action_notif_usage:
                NotificationAssistantFragment notificationAssistantFragment2 = this.fragment;
                String packageName = "**";
                BaseActivity activity = notificationAssistantFragment2.getBaseActivity();
                EventType eventType = EventType.NOTIFICATION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventType, "defaultEventType");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageName, "packageIds");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventType, "defaultEventType");
                // The intent uses EventType.NOTIFICATION as its default event type, and the
                // phone-usage feature is marked used only after startActivity has been called.
                activity.startActivity(intentFactory.createBraleTraIntent(activity, packageName, eventType));
                activity.markFeatureUsed(FEATURES.PHONE_USAGE_FEATURE);
                break;
            case R.id.action_remove_from_notification_area:
                NotificationAssistantFragment notificationAssistantFragment3 = this.fragment;
                // The event is logged before the permission check, so it is recorded even when the
                // tap ends in a permission request.
                notificationAssistantFragment3.getAdManager().logNotifAssistantEvent("notif_clear_phone");
                PermissionManager permissionManager = notificationAssistantFragment3.permissionHelper;
                if (permissionManager == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
                    throw null;
                } else if (permissionManager.hasNotificationListenerAccess()) {
                    NotificationAssistantModel obj = notificationAssistantFragment3.assistantModel;
                    if (obj == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("assistantModel");
                        throw null;
                    }
                    obj.setRemoveFromNotificationTrayPackageids("*");
                    break;
                } else {
                    notificationAssistantFragment3.requestPermission();
                    break;
                }
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
