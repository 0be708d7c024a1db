/*
 * LiveData observer that logs the size of each new restriction list, stores the list on the
 * manager and calls refresh(false).
 */
package app.blocker;

import app.alarm.data.RestrictionModel;
import app.image.Logger2;

import java.util.List;

import androidx.lifecycle.Observer;

public final class RestrictionsObserver<T> implements Observer {
    public final AppNotifBlockerManager manager;

    public RestrictionsObserver(AppNotifBlockerManager appNotifBlockerManager) {
        this.manager = appNotifBlockerManager;
    }

    @Override
    public void onChanged(Object obj) {
        List<RestrictionModel> restrictions = (List) obj;
        Logger2 logger2 = this.manager.logger;
        String tag = "AppNotifBlockerManager";
        StringBuilder builder = new StringBuilder("Restrictions Updated, size == ");
        builder.append(restrictions != null ? Integer.valueOf(restrictions.size()) : null);
        logger2.log(tag, builder.toString());
        // Every delivery refreshes, including the first, so restriction changes take effect
        // without waiting for a package update.
        this.manager.restrictions = restrictions;
        this.manager.refresh(false);
    }
}
