/*
 * Callback that receives a freshly picked app list and saves it into a copy of one restriction's
 * package group. invoke builds a new AppPackages that carries the source's id and group name. It
 * stores the list in items and recomputes the packages string from that list. It then hands the
 * copy to the adapter's operationExecutor.
 */
package app.home;

import java.util.List;

import app.alarm.data.AppPackages;
import app.base.CoroutineUtils;
import app.model.InstalledApp;

public final class AppListUpdater extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<InstalledApp>, kotlin.Unit> {
    public final RestrictionAdapter holder;
    public final AppPackages restriction;

    public AppListUpdater(RestrictionAdapter holder, AppPackages restriction) {
        super(1);
        this.holder = holder;
        this.restriction = restriction;
    }

    @Override
    public kotlin.Unit invoke(List<InstalledApp> obj) {
        List it = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        AppPackages source = this.restriction;
        // A new object is built instead of changing restriction, so the captured source keeps its
        // old values.
        AppPackages updated = new AppPackages();
        updated.setId(source.getId());
        updated.setGroupName(source.getGroupName());
        updated.setPackages(source.getPackages());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "apps");
        updated.items = it;
        // This overwrites the packages value copied from source two lines up, so the stored string
        // matches the new list.
        updated.setPackages(CoroutineUtils.joinPackageNames(it, null, 1));

        this.holder.operationExecutor.updatePackageEntry(updated, true);
        return kotlin.Unit.INSTANCE;
    }
}
