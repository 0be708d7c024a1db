/*
 * Opens the fragment's overflow action sheet with four entries: notification usage, info, clearing
 * notifications from the phone's tray, and the notification inbox feature, whose title and icon
 * come from FEATURES. Each entry carries its own action id, and MenuItemClickHandler, bound to the
 * same fragment, acts on the chosen one.
 */
package app.notification.assistant;

import android.view.View;

import app.dialog.ActionItem;
import app.base.CoroutineUtils;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

public final class OptionsClickListener implements View.OnClickListener {

    public final NotificationAssistantFragment owner;

    public OptionsClickListener(NotificationAssistantFragment notificationAssistantFragment) {
        this.owner = notificationAssistantFragment;
    }

    @Override
    public final void onClick(View view) {
        CoroutineUtils.showActionSheet(this.owner.getBaseActivity(), kotlin.collections.CollectionsKt.listOf(new ActionItem[]{new ActionItem(R.string.notification_usage, R.drawable.ic_notification_filled_white_24dp, R.id.action_notif_usage, null, null, 24), new ActionItem(R.string.info, R.drawable.ic_info_accent_24dp, R.id.action_info, null, null, 24), new ActionItem(R.string.clear_from_phone_notification_tray, R.drawable.ic_remove_circle_filled_black_24dp, R.id.action_remove_from_notification_area, null, null, 24), new ActionItem(FEATURES.NOTIFICATION_INBOX_FEATURE.getHeading(), FEATURES.NOTIFICATION_INBOX_FEATURE.getIcon(), R.id.action_inbox, null, null, 24)}), new MenuItemClickHandler(this.owner));
    }
}
