package app.blocker;

import app.base.CoroutineUtils;

import d1.a.z;

import r1.k;
import r1.p.a.p;
import r1.p.b.j;

/**
 * Suspend-lambda body that records the app-details-shown analytics event; it never suspends, so it
 * finishes in one step.
 */
public final class ReadyCoroutine extends r1.m.k.a.h implements p<z, r1.m.d<? super k>, Object> {
    public final AppNotifBlockerManager manager;
    public z scope;

    public ReadyCoroutine(r1.m.d completion, AppNotifBlockerManager manager) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final r1.m.d<k> create(Object value, r1.m.d<?> completion) {
        j.e(completion, "completion");
        ReadyCoroutine coroutine = new ReadyCoroutine(completion, this.manager);
        coroutine.scope = (z) value;
        return (r1.m.d<k>) (r1.m.d) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r1.m.d completion = (r1.m.d) obj2;
        j.e(completion, "completion");
        AppNotifBlockerManager appNotifBlockerManager = this.manager;
        completion.getContext();
        z coroutineScope = (z) obj;
        k unit = k.a;
        // invoke runs the body directly without building a new instance, so it must repeat exactly
        // what invokeSuspend does.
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
