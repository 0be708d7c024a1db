/*
 * Handles a choice from the per-notification action menu: each menu item id is mapped to one step
 * on the shared NotificationInboxAdapter for the single NotificationTupleModel captured at
 * construction. ItemClickListener creates one per tap and passes it to
 * CoroutineUtils.showActionMenu, which calls invoke with the chosen id.
 */
package app.notification.inbox;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.ActivityNavigator;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final NotificationInboxAdapter controller;
    public final NotificationTupleModel model;

    public ActionHandler(NotificationInboxAdapter notificationInboxAdapter, NotificationTupleModel notificationTupleModel) {
        // Arity 1 for the Kotlin Lambda base, matching the single Integer argument of invoke.
        super(1);
        this.controller = notificationInboxAdapter;
        this.model = notificationTupleModel;
    }

    @Override
    public Unit invoke(Integer obj) {
        switch (obj.intValue()) {
            case R.id.action_create_restriction:
                ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
                BaseActivity baseActivity = this.controller.baseActivity;
                // Opens the new-restriction screen preset to this notification's app package; the
                // other arguments are fixed values.
                ActivityNavigator.openNewRestriction(activityNavigator, baseActivity, 0L, this.model.entity.getAppPackage(), 0L, 10);
                break;
            case R.id.action_delete:
                this.controller.deleteListener.invoke(this.model);
                break;
            case R.id.action_open_app:
                this.controller.launchSourceApp(this.model.entity);
                break;
            case R.id.action_open_delete:
                // Opens the notification and then passes the same model to the delete listener,
                // the two single actions combined in that order.
                this.controller.onNotificationClicked(this.model);
                this.controller.deleteListener.invoke(this.model);
                break;
            case R.id.action_open_notif:
                this.controller.onNotificationClicked(this.model);
                break;
            case R.id.action_show_all:
                NotificationInboxAdapter.openAllNotifications(this.controller, this.model.entity.getAppPackage());
                break;
            case R.id.action_show_full:
                NotificationInboxAdapter notificationInboxAdapter = this.controller;
                FragmentActivity activity = notificationInboxAdapter.baseActivity;
                NotificationFullMessageDialogFragment notificationFullMessageDialogFragment = new NotificationFullMessageDialogFragment();
                notificationFullMessageDialogFragment.model = this.model;
                // The dialog reads its model field in onViewCreated, so it must be set before
                // show; otherwise the dialog reports model_missing and dismisses.
                notificationFullMessageDialogFragment.show(activity.getSupportFragmentManager(), "NotificationFullMesssageDialogFragment");
                break;
            // Unknown ids are ignored, and invoke returns Unit in every case.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
