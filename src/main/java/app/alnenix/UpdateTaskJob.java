/*
 * A coroutine body that writes one changed MoneyEntry through the view model's dao and then
 * restarts the view model's load job with true. create copies the view model and entry into a
 * fresh instance tied to the launching scope. invoke chains create and invokeSuspend, passing
 * Unit. invokeSuspend runs the write and the reload in a single pass without suspending.
 */
package app.alnenix;

import app.alarm.data.MoneyEntry;
import app.base.CoroutineUtils;

/**
 * Updates one dashboard entry, then reloads the dashboard.
 */
public final class UpdateTaskJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    /**
     * create fills this in; invokeSuspend does not use it.
     */
    public kotlinx.coroutines.CoroutineScope scope;

    public final AlneNixViewModel viewModel;

    public final MoneyEntry entry;

    public UpdateTaskJob(AlneNixViewModel viewModel, MoneyEntry entry, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.entry = entry;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "completion");
        // Each launch gets its own instance, so the scope set below belongs to that launch alone.
        UpdateTaskJob job = new UpdateTaskJob(this.viewModel, this.entry, continuation);
        job.scope = (kotlinx.coroutines.CoroutineScope) value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) job;
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope p1, kotlin.coroutines.Continuation<? super kotlin.Unit> p2) {
        return ((UpdateTaskJob) (Object) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineUtils.throwOnFailure(value);
        this.viewModel.dao.update(this.entry);
        // The reload starts after the write, so it sees the change.
        this.viewModel.startJob(true);
        return kotlin.Unit.INSTANCE;
    }
}
