/*
 * Calls the manager's analytics wrapper onAppDetailsShown once and returns Unit. It does the same
 * work as AppDetailsShownCoroutine and differs only in constructor argument order.
 */
package app.blocker;

import app.base.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ReadyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AppNotifBlockerManager manager;
    public CoroutineScope scope;

    /**
     * Completion comes first here, unlike in AppDetailsShownCoroutine, so callers must pass
     * arguments in this order.
     */
    public ReadyCoroutine(kotlin.coroutines.Continuation completion, AppNotifBlockerManager manager) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        ReadyCoroutine coroutine = new ReadyCoroutine(completion, this.manager);
        coroutine.scope = (CoroutineScope) value;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    /**
     * Runs the body inline on this instance instead of making a copy through create; the scope
     * argument is not stored on this path.
     */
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

    /**
     * With no suspension points, one resume runs the single call and finishes the coroutine.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.checkResult(result);
        this.manager.analyticsWrapper.onAppDetailsShown();
        return Unit.INSTANCE;
    }
}
