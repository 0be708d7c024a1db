package app.home;

import app.base.CoroutineUtils;

import in.velmevia.besuccessful.ui.home.HomeViewModel;

/**
 * Body of HomeViewModel.initFavourites. It has no suspension point, so one invokeSuspend call runs
 * it to the end.
 */
@r1.m.k.a.e(c="in.velmevia.besuccessful.ui.home.HomeViewModel$initFavourites$1", f="HomeViewModel.kt", l={}, m="invokeSuspend")
public final class InitFavouritesCoroutine extends r1.m.k.a.h implements r1.p.a.p<d1.a.z, r1.m.d<? super r1.k>, Object> {
    public d1.a.z scope;
    public final HomeViewModel viewModel;

    public InitFavouritesCoroutine(HomeViewModel model, r1.m.d completion) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final r1.m.d<r1.k> create(Object object, r1.m.d<?> completion) {
        r1.p.b.j.e(completion, "completion");
        // Each launch gets a fresh instance holding its own scope rather than sharing this one.
        InitFavouritesCoroutine coroutine = new InitFavouritesCoroutine(viewModel, completion);
        coroutine.scope = (d1.a.z) object;
        return (r1.m.d<r1.k>) (r1.m.d) coroutine;
    }

    @Override
    public final Object invoke(d1.a.z object, r1.m.d<? super r1.k> continuation) {
        return ((InitFavouritesCoroutine) create(object,((r1.m.d) continuation))).invokeSuspend(r1.k.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineUtils.throwOnFailure(object);
        // Favourites are loaded before the shortcut update, in that order, on every run.
        this.viewModel.loadFavouriteFeatures();
        HomeViewModel.updateShortcuts(this.viewModel);
        return r1.k.a;
    }
}
