/*
 * Handles a tap on an inbox row, whose view tag carries its NotificationTupleModel. For a
 * notification that is the only one from its app, it shows a menu of actions that ActionHandler
 * carries out; when the app has more than one notification, it opens the list of all notifications
 * from that app instead.
 */
package app.notification.inbox;

import android.view.View;

import app.base.CoroutineUtils;
import app.dialog.ActionItem;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    public final NotificationInboxAdapter controller;

    public ItemClickListener(NotificationInboxAdapter notificationInboxAdapter) {
        this.controller = notificationInboxAdapter;
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();
        // A view whose tag is not a model yields null, and the tap then does nothing.
        NotificationTupleModel model = !(tag instanceof NotificationTupleModel) ? null : (NotificationTupleModel) tag;
        // Taps are ignored unless the controller's hasDivider flag is set.
        if (model != null && this.controller.hasDivider) {
            if (!(model.totalNotifCount > 1)) {
                NotificationInboxAdapter notificationInboxAdapter = this.controller;
                BaseActivity baseActivity = notificationInboxAdapter.baseActivity;
                // Six actions in a fixed order; each ActionItem holds a label, an icon and the
                // menu id that ActionHandler switches on.
                List<ActionItem> items = kotlin.collections.CollectionsKt.mutableListOf(new ActionItem[]{new ActionItem(R.string.open_notification, R.drawable.ic_open_notif_filled_black_24dp, R.id.action_open_notif, null, null, 24), new ActionItem(R.string.show_full_message, R.drawable.ic_full_screen_filled_black_24dp, R.id.action_show_full, null, null, 24), new ActionItem(R.string.open_app, R.drawable.ic_open_app_filled_black_24dp, R.id.action_open_app, null, null, 24), new ActionItem(R.string.delete, R.drawable.ic_delete_themed_24dp, R.id.action_delete, null, null, 24), new ActionItem(R.string.open_and_delete, R.drawable.ic_open_delete_filled_black_24dp, R.id.action_open_delete, null, null, 24), new ActionItem(R.string.add_a_new_restriction, R.drawable.ic_add_circle_filled_black_24dp, R.id.action_create_restriction, null, null, 24)});
                if (model.totalNotifCount > 1) {
                    String string = notificationInboxAdapter.baseActivity.getString(R.string.show_all_from_x, model.app.getName());
                    items.add(0, new ActionItem(R.string.show_all, R.drawable.ic_notification_filled_white_24dp, R.id.action_show_all, string, null, 16));
                }
                CoroutineUtils.showActionMenu(baseActivity, items, new ActionHandler(notificationInboxAdapter, model));
                return;
            }
            // Reached when totalNotifCount is above one, e.g. 3 notifications from the same app
            // open that app's full list rather than a menu.
            NotificationInboxAdapter.openAllNotifications(this.controller, model.entity.getAppPackage());
        }
    }
}
