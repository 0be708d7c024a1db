/*
 * Reports to the manager's analytics wrapper that the app-details block screen was shown. Normally
 * create binds a scope and invokeSuspend then runs the body. invoke runs the same single call
 * inline on this instance without making a copy. Neither path suspends, so the body finishes in
 * one step and returns Unit.
 */
package app.blocker;

import app.base.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.features.blocker.AppNotifBlockerManager$onAppDetailsBlockActivityShown$1", f = "AppNotifBlockerManager.kt", l = {}, m = "invokeSuspend")
public final class AppDetailsShownCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the analyticsWrapper that receives the event; every copy made by create shares it.
    public final AppNotifBlockerManager manager;
    public CoroutineScope scope;

    public AppDetailsShownCoroutine(AppNotifBlockerManager appNotifBlockerManager, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.manager = appNotifBlockerManager;
    }

    // Returns a new instance bound to the same manager, with the launching scope stored in it.
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        AppDetailsShownCoroutine coroutine = new AppDetailsShownCoroutine(this.manager, completion);
        coroutine.scope = (CoroutineScope) value;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        AppNotifBlockerManager appNotifBlockerManager = this.manager;
        completion.getContext();
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Unit unit = Unit.INSTANCE;
        CoroutineUtils.checkResult(unit);
        appNotifBlockerManager.analyticsWrapper.onAppDetailsShown();
        return unit;
    }

    // Runs the body once; with no suspension points there is no state machine and no resume label
    // to track.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.checkResult(result);
        this.manager.analyticsWrapper.onAppDetailsShown();
        return Unit.INSTANCE;
    }
}
