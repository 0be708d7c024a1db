/*
 * Wraps the single NotificationInboxAdapter row controller in a FeatureAdapter so the inbox
 * RecyclerView renders rows through it.
 */
package app.notification.inbox;

import in.velmevia.besuccessful.activity.BaseActivity;

import app.ui.adapter.FeatureAdapter;

public final class InboxAdapter extends FeatureAdapter {
    public InboxAdapter(BaseActivity activity, NotificationInboxAdapter inboxTupleViewController) {
        super(activity, "BaseAdapter");
        addControllers(inboxTupleViewController);
    }
}
