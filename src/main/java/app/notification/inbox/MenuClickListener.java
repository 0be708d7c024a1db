/*
 * Drives the inbox's overflow menu: a tap on the secondary menu button shows four actions, and the
 * local MenuActionCallback maps the chosen id to a step on the owning NotificationInboxFragment.
 * The callback reads the fragment's injected booleanHelper and assistantModel only when an item is
 * picked, so injection must have run before the menu is used; if one is still unset, the Kotlin
 * UninitializedPropertyAccessException is thrown.
 */
package app.notification.inbox;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.base.CoroutineUtils;
import app.prefs.BooleanHelper;
import app.navigation2.IntentFactory;
import app.ui.base.BaseFragment;
import app.dialog.ActionItem;
import app.notification.assistant.InstantNotificationSettingsDialog;
import app.braletra.EventType;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * The fragment whose menu this is; it supplies the activity, the injected helpers and the
     * package filter.
     */
    public final NotificationInboxFragment fragment;

    public MenuClickListener(NotificationInboxFragment notificationInboxFragment) {
        this.fragment = notificationInboxFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        NotificationInboxFragment.Companion companion = NotificationInboxFragment.Companion;
        BaseActivity baseActivity = baseFragment.getBaseActivity();
        Objects.requireNonNull(this.fragment);
        // Declared inside onClick, so each tap builds a fresh callback bound to this listener's
        // fragment.
        final class MenuActionCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
            public MenuActionCallback() {
                super(1);
            }

            @Override
            public Unit invoke(Integer o) {
                // o is the id of the picked ActionItem, as passed back by
                // CoroutineUtils.showActionMenu.
                switch (o.intValue()) {
                    case R.id.action_create_shortcut:
                        {
                            MenuClickListener.this.fragment.openFeature(FEATURES.NOTIFICATION_INBOX_FEATURE);
                            break;
                        }
                    case R.id.action_info:
                        {
                            // Sets bit 3 of the injected BooleanHelper to false; a null helper
                            // means injection has not run, and the accessor exception is thrown
                            // instead.
                            BooleanHelper helper = MenuClickListener.this.fragment.booleanHelper;
                            if (helper != null) {
                                helper.setBitValue(false, 3);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("booleanHelper");
                                throw null;
                            }
                        }
                    case R.id.action_instant_notif:
                        {
                            BaseFragment baseFragment2 = MenuClickListener.this.fragment;
                            NotificationInboxFragment.Companion companion2 = NotificationInboxFragment.Companion;
                            FragmentActivity activity = baseFragment2.getBaseActivity();
                            // A new settings dialog instance is created on each pick and shown
                            // through the activity's fragment manager.
                            new InstantNotificationSettingsDialog()
                                    .show(activity.getSupportFragmentManager(), "InstantNotificationSettingsDialogFragment");
                            break;
                        }
                    case R.id.action_notif_usage:
                        {
                            MenuClickListener menuClickListener = MenuClickListener.this;
                            NotificationInboxFragment.Companion companion3 = NotificationInboxFragment.Companion;
                            BaseActivity activity = menuClickListener.fragment.getBaseActivity();
                            EventType eventType = EventType.NOTIFICATION;
                            // Opens the usage screen for notification events with the fixed "**"
                            // argument, then records use of the phone-usage feature.
                            activity.startActivity(IntentFactory.INSTANCE.createBraleTraIntent(activity, "**", eventType));
                            activity.trackFeature(FEATURES.PHONE_USAGE_FEATURE);
                            break;
                        }
                    case R.id.action_remove_from_notification_area:
                        {
                            NotificationInboxFragment fragment = MenuClickListener.this.fragment;
                            NotificationAssistantModel assistantModel = fragment.assistantModel;
                            if (assistantModel != null) {
                                // Hands the fragment's package filter ("*" unless an argument set
                                // one) to the assistant model; as with booleanHelper, an unset
                                // model throws.
                                assistantModel.setRemoveFromNotificationTrayPackageids(fragment.appPackageId);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("assistantModel");
                                throw null;
                            }
                        }
                    default:
                        break;
                }
                // Every branch, unknown ids included, returns Unit.
                return Unit.INSTANCE;
            }
        }
        // Only these four ids are offered, in this order.
        CoroutineUtils.showActionMenu(baseActivity, kotlin.collections.CollectionsKt.listOf(new ActionItem[]{new ActionItem(R.string.notification_usage, R.drawable.ic_notification_filled_white_24dp, R.id.action_notif_usage, null, null, 24), new ActionItem(R.string.instant_notification_settings_heading, R.drawable.ic_settings_filled_black_24dp, R.id.action_instant_notif, null, null, 24), new ActionItem(R.string.clear_from_phone_notification_tray, R.drawable.ic_remove_circle_filled_black_24dp, R.id.action_remove_from_notification_area, null, null, 24), new ActionItem(R.string.info, R.drawable.ic_info_accent_24dp, R.id.action_info, null, null, 24)}), new MenuActionCallback());
    }
}
