/*
 * Suspend block run in HomeViewModel's scope to set up favourites. It loads the favourite features
 * and then updates the view model's shortcuts. create makes a fresh instance for each launch and
 * records the scope, and invoke runs that instance's body straight away. The body has no
 * suspension points, so one call does the whole job.
 */
package app.home;

import app.base.CoroutineUtils;

import in.velmevia.besuccessful.ui.home.HomeViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c="in.velmevia.besuccessful.ui.home.HomeViewModel$initFavourites$1", f="HomeViewModel.kt", l={}, m="invokeSuspend")
public final class InitFavouritesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public kotlinx.coroutines.CoroutineScope scope;
    public final HomeViewModel viewModel;

    public InitFavouritesCoroutine(HomeViewModel model, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object object, kotlin.coroutines.Continuation<?> completion) {
        // Each launch gets a new instance, so the captured view model is shared but the scope
        // field belongs to that run.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        InitFavouritesCoroutine coroutine = new InitFavouritesCoroutine(viewModel, completion);
        coroutine.scope = (kotlinx.coroutines.CoroutineScope) object;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope object, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Creating a new instance before running the body means repeated invocations never share
        // coroutine state.
        return ((InitFavouritesCoroutine) (Object) create(object,((kotlin.coroutines.Continuation) continuation))).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // If the incoming result holds a failure, it is rethrown here before any view-model work
        // starts.
        CoroutineUtils.throwOnFailure(object);
        this.viewModel.loadFavouriteFeatures();
        // Runs after loadFavouriteFeatures returns, so the shortcut update sees whatever
        // favourites that call loaded.
        HomeViewModel.updateShortcuts(this.viewModel);
        return kotlin.Unit.INSTANCE;
    }
}
