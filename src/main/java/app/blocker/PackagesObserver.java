/*
 * LiveData observer for the repository's package list that copies each new list into the manager
 * and decides when to refresh it. On its first delivery it also subscribes a RestrictionsObserver.
 * The two lists therefore load in sequence instead of both triggering a refresh at startup.
 */
package app.blocker;

import androidx.lifecycle.LiveData;

import app.ads.AppOwner;
import app.alarm.data.AppPackages;
import app.alarm.data.RestrictionModel;
import app.db.LocalDataRepository;
import app.image.Logger2;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PackagesObserver<T> implements Observer {
    public final AppNotifBlockerManager manager;
    public final LocalDataRepository $repository;
    public final AppOwner $settings;

    public PackagesObserver(AppNotifBlockerManager appNotifBlockerManager, LocalDataRepository localDataRepository, AppOwner appOwner) {
        this.manager = appNotifBlockerManager;
        this.$repository = localDataRepository;
        this.$settings = appOwner;
    }

    @Override
    public void onChanged(Object obj) {
        boolean restrictionObserverInitialised;
        List<AppPackages> packages = (List) obj;
        Logger2 logger2 = this.manager.logger;
        String tag = "AppNotifBlockerManager";
        StringBuilder builder = new StringBuilder("Packages Updated, size == ");
        // A null list is logged as "size == null" rather than failing.
        builder.append(packages != null ? Integer.valueOf(packages.size()) : null);
        logger2.log(tag, builder.toString());
        // Stored before any refresh, so the refresh reads the new list.
        this.manager.selectedPackages = packages;
        LocalDataRepository localDataRepository = this.$repository;
        AppOwner appOwner = this.$settings;
        // Example: the first update finds restrictionObserver null, registers it and skips
        // refresh, leaving that observer to refresh when restrictions arrive. The next package
        // update finds it set and calls refresh(false).
        if (this.manager.restrictionObserver != null) {
            restrictionObserverInitialised = true;
        } else {
            AppNotifBlockerManager appNotifBlockerManager = this.manager;
            appNotifBlockerManager.restrictionObserver = new RestrictionsObserver(appNotifBlockerManager);
            LiveData<List<RestrictionModel>> data = localDataRepository.getRestrictionsLiveData();
            Observer<? super List<RestrictionModel>> observer = this.manager.restrictionObserver;
            if (observer != null) {
                data.observe(appOwner, observer);
                restrictionObserverInitialised = false;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("restrictionObserver");
                throw null;
            }
        }
        if (restrictionObserverInitialised) {
            this.manager.refresh(false);
        }
    }
}
