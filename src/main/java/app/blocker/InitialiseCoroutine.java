/*
 * Connects the blocker manager to the repository's package list the first time it runs. It creates
 * one PackagesObserver and subscribes it to the packages LiveData, with the manager's owner as
 * lifecycle owner. That observer later sets up restriction observing and triggers refreshes.
 * invoke does this work inline on this instance, and invokeSuspend does it through the normal
 * create-then-resume path.
 */
package app.blocker;

import androidx.lifecycle.LiveData;

import app.ads.AppOwner;
import app.alarm.data.AppPackages;
import app.base.CoroutineUtils;
import app.db.LocalDataRepository;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.features.blocker.AppNotifBlockerManager$initialise$1", f = "AppNotifBlockerManager.kt", l = {}, m = "invokeSuspend")
public final class InitialiseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // Its packagesObserver field records whether the subscription has already been made.
    public final AppNotifBlockerManager manager;
    public CoroutineScope scope;

    public InitialiseCoroutine(AppNotifBlockerManager appNotifBlockerManager, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.manager = appNotifBlockerManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        InitialiseCoroutine coroutine = new InitialiseCoroutine(this.manager, completion);
        coroutine.scope = (CoroutineScope) value;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        AppNotifBlockerManager appNotifBlockerManager = this.manager;
        completion.getContext();
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        CoroutineUtils.checkResult(unit);
        LocalDataRepository localDataRepository = appNotifBlockerManager.localDataRepository;
        AppOwner appOwner = appNotifBlockerManager.owner;
        // The null check makes repeated initialisation a no-op. Without it, each call would add
        // another observer and every package change would refresh the manager once per observer.
        if (appNotifBlockerManager.packagesObserver == null) {
            appNotifBlockerManager.packagesObserver = new PackagesObserver(appNotifBlockerManager, localDataRepository, appOwner);
            LiveData<List<AppPackages>> data = localDataRepository.getPackagesLiveData();
            Observer<? super List<AppPackages>> observer = appNotifBlockerManager.packagesObserver;
            if (observer != null) {
                // LiveData.observe must be called on the main thread, and delivery stops when the
                // owner's lifecycle is destroyed, so this coroutine has to run on the main
                // dispatcher.
                data.observe(appOwner, observer);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("packagesObserver");
                throw null;
            }
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.checkResult(result);
        AppNotifBlockerManager appNotifBlockerManager = this.manager;
        LocalDataRepository localDataRepository = appNotifBlockerManager.localDataRepository;
        AppOwner appOwner = appNotifBlockerManager.owner;
        // Same guard as in invoke: a second run finds the observer already set and just returns
        // Unit.
        if (appNotifBlockerManager.packagesObserver == null) {
            appNotifBlockerManager.packagesObserver = new PackagesObserver(appNotifBlockerManager, localDataRepository, appOwner);
            LiveData<List<AppPackages>> data = localDataRepository.getPackagesLiveData();
            Observer<? super List<AppPackages>> observer = appNotifBlockerManager.packagesObserver;
            if (observer != null) {
                // If the LiveData already holds a list, it is delivered to the observer once the
                // owner is at least started.
                data.observe(appOwner, observer);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("packagesObserver");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
