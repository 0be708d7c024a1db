package app.blocker;

import androidx.lifecycle.LiveData;

import app.ads.AppOwner;
import app.alarm.data.PackageModel;
import app.base.CoroutineUtils;
import app.data.LocalDataRepository;

import d1.a.z;

import java.util.List;

import k1.r.y;

import r1.k;
import r1.p.a.p;
import r1.p.b.j;

@r1.m.k.a.e(c = "in.velmevia.besuccessful.features.blocker.AppNotifBlockerManager$initialise$1", f = "AppNotifBlockerManager.kt", l = {}, m = "invokeSuspend")
public final class InitialiseCoroutine extends r1.m.k.a.h implements p<z, r1.m.d<? super k>, Object> {
    public final AppNotifBlockerManager manager;
    public z scope;

    public InitialiseCoroutine(AppNotifBlockerManager appNotifBlockerManager, r1.m.d completion) {
        super(2, completion);
        this.manager = appNotifBlockerManager;
    }

    @Override
    public final r1.m.d<k> create(Object value, r1.m.d<?> completion) {
        j.e(completion, "completion");
        InitialiseCoroutine coroutine = new InitialiseCoroutine(this.manager, completion);
        coroutine.scope = (z) value;
        return (r1.m.d<k>) (r1.m.d) coroutine;
    }

    // invoke runs the body inline rather than through create and invokeSuspend, so both copies
    // must stay in step.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        k unit = k.a;
        r1.m.d completion = (r1.m.d) obj2;
        j.e(completion, "completion");
        AppNotifBlockerManager appNotifBlockerManager = this.manager;
        completion.getContext();
        z coroutineScope = (z) obj;
        CoroutineUtils.checkResult(unit);
        LocalDataRepository localDataRepository = appNotifBlockerManager.localDataRepository;
        AppOwner appOwner = appNotifBlockerManager.owner;
        // The null check makes repeated initialise calls harmless: only the first registers an
        // observer, so no duplicate callbacks arrive.
        if (appNotifBlockerManager.packagesObserver == null) {
            appNotifBlockerManager.packagesObserver = new PackagesObserver(appNotifBlockerManager, localDataRepository, appOwner);
            LiveData<List<PackageModel>> data = localDataRepository.getPackagesLiveData();
            y<? super List<PackageModel>> observer = appNotifBlockerManager.packagesObserver;
            if (observer != null) {
                data.f(appOwner, observer);
            } else {
                j.k("packagesObserver");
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
        if (appNotifBlockerManager.packagesObserver == null) {
            appNotifBlockerManager.packagesObserver = new PackagesObserver(appNotifBlockerManager, localDataRepository, appOwner);
            LiveData<List<PackageModel>> data = localDataRepository.getPackagesLiveData();
            y<? super List<PackageModel>> observer = appNotifBlockerManager.packagesObserver;
            if (observer != null) {
                data.f(appOwner, observer);
            } else {
                j.k("packagesObserver");
                throw null;
            }
        }
        return k.a;
    }
}
