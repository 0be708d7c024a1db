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
 * Inserts one hack through SoldeFenRepository's insertHack; a fresh instance per start holds the
 * same repository and hack.
 */
@e(c = "in.velmevia.besuccessful.repository.timepass.soldefen.SoldeFenRepository$update$2", f = "SoldeFenRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateCoroutine extends h implements p<z, d<? super k>, Object> {
    public z scope;
    public final SoldeFenRepository repository;
    public final Hack hack;

    public UpdateCoroutine(SoldeFenRepository soldeFenRepository, Hack hack, d completion) {
        super(2, completion);
        this.repository = soldeFenRepository;
        this.hack = hack;
    }

    @Override
    public final d<k> create(Object obj, d<?> completion) {
        j.e(completion, "completion");
        UpdateCoroutine coroutine = new UpdateCoroutine(this.repository, this.hack, completion);
        coroutine.scope = (z) obj;
        return (d<k>) (d) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateCoroutine) create(obj, (d) obj2)).invokeSuspend(k.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Unlike FavUpdateCoroutine, this writes directly instead of going through an updater
        // function supplied at construction.
        SoldeFenRepository.access$insertHack(this.repository, this.hack);
        return k.a;
    }
}
