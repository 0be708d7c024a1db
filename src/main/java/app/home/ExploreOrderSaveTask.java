/*
 * A coroutine body in SuspendLambda form. invoke makes a fresh instance through create and records
 * the scope on it. It then runs invokeSuspend, which saves the list for the view model and returns
 * Unit.
 */
package app.home;

import app.base.CoroutineUtils;

import in.velmevia.besuccessful.ui.home.HomeViewModel;

import java.util.List;

/**
 * Saves the explore category order the user arranged (saveExploreCatOrderList), off the main thread. It has no suspension point, so one invokeSuspend call runs it to the end.
 */
public final class ExploreOrderSaveTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public kotlinx.coroutines.CoroutineScope scope;
    public final HomeViewModel viewModel;
    public final List<? extends Object> list;

    /**
     * Arity 2 matches the scope and continuation parameters; completion becomes the continuation
     * resumed when the body ends.
     */
    public ExploreOrderSaveTask(HomeViewModel model, List<? extends Object> list, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = model;
        this.list = list;
    }

    /**
     * Each call builds a new instance sharing the same view model and list, with object set as its
     * scope; a null completion throws first.
     */
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object object, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        ExploreOrderSaveTask coroutine = new ExploreOrderSaveTask(viewModel, list, completion);
        coroutine.scope = (kotlinx.coroutines.CoroutineScope) object;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope object, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return ((ExploreOrderSaveTask) (Object) create(object, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The resumed value is checked first. The save then finishes within this call, so what
        // returns is Unit, not a suspension marker.
        CoroutineUtils.throwOnFailure(object);
        SaveExploreCatOrderListKt.saveExploreCatOrderList(this.viewModel, this.list);
        return kotlin.Unit.INSTANCE;
    }
}
