package app.blocker;

import app.base.CoroutineUtils;

import d1.a.z;

import r1.k;
import r1.p.a.p;
import r1.p.b.j;

@r1.m.k.a.e(c = "in.velmevia.besuccessful.features.blocker.AppNotifBlockerManager$onAppDetailsBlockActivityShown$1", f = "AppNotifBlockerManager.kt", l = {}, m = "invokeSuspend")
public final class AppDetailsShownCoroutine extends r1.m.k.a.h implements p<z, r1.m.d<? super k>, Object> {
    public final AppNotifBlockerManager manager;
    public z scope;

    public AppDetailsShownCoroutine(AppNotifBlockerManager appNotifBlockerManager, r1.m.d completion) {
        super(2, completion);
        this.manager = appNotifBlockerManager;
    }

    @Override
    public final r1.m.d<k> create(Object value, r1.m.d<?> completion) {
        j.e(completion, "completion");
        AppDetailsShownCoroutine coroutine = new AppDetailsShownCoroutine(this.manager, completion);
        coroutine.scope = (z) value;
        return (r1.m.d<k>) (r1.m.d) coroutine;
    }

    // invoke runs the body inline instead of through create and invokeSuspend; keep it matching
    // invokeSuspend.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        r1.m.d completion = (r1.m.d) obj2;
        j.e(completion, "completion");
        AppNotifBlockerManager appNotifBlockerManager = this.manager;
        completion.getContext();
        z coroutineScope = (z) obj;
        k unit = k.a;
        CoroutineUtils.checkResult(unit);
        appNotifBlockerManager.analyticsWrapper.onAppDetailsShown();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.checkResult(result);
        this.manager.analyticsWrapper.onAppDetailsShown();
        return k.a;
    }
}
