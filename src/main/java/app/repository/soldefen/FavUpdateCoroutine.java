package app.repository.soldefen;

import app.base.CoroutineUtils;
import app.alarm.data.Hack;

import d1.a.z;

import r1.k;
import r1.m.d;
import r1.m.k.a.e;
import r1.m.k.a.h;
import r1.p.a.p;
import r1.p.b.j;

/**
 * Runs FavSoldeFenRepo's updater for one hack; started from that repository's update method
 * through withContext.
 */
@e(c = "in.velmevia.besuccessful.repository.timepass.soldefen.FavSoldeFenRepository$update$2", f = "SoldeFenRepository.kt", l = {}, m = "invokeSuspend")
public final class FavUpdateCoroutine extends h implements p<z, d<? super k>, Object> {
    public z scope;
    public final FavSoldeFenRepo repo;
    public final Hack hack;

    public FavUpdateCoroutine(FavSoldeFenRepo favSoldeFenRepo, Hack hack, d completion) {
        super(2, completion);
        this.repo = favSoldeFenRepo;
        this.hack = hack;
    }

    @Override
    public final d<k> create(Object obj, d<?> completion) {
        j.e(completion, "completion");
        // A fresh instance per start carries the same repository and hack.
        FavUpdateCoroutine coroutine = new FavUpdateCoroutine(this.repo, this.hack, completion);
        coroutine.scope = (z) obj;
        return (d<k>) (d) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FavUpdateCoroutine) create(obj, (d) obj2)).invokeSuspend(k.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Whatever updater the repository was built with decides how the change is stored.
        this.repo.updater.invoke(this.hack);
        return k.a;
    }
}
