/*
 * Coroutine body with no suspension point: create copies the repo and hack into a new instance
 * tied to a completion, invoke runs that copy's invokeSuspend at once, and the body makes one
 * updater call and returns Unit.
 */
package app.repository.soldefen;

import app.base.CoroutineUtils;
import app.alarm.data.Hack;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs FavSoldeFenRepo's updater for one hack; started from that repository's update method
 * through withContext.
 */
@DebugMetadata(c = "in.velmevia.besuccessful.repository.timepass.soldefen.FavSoldeFenRepository$update$2", f = "SoldeFenRepository.kt", l = {}, m = "invokeSuspend")
public final class FavUpdateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Stored only by create; the body never reads it.
    public CoroutineScope scope;
    public final FavSoldeFenRepo repo;
    // Passed unchanged to the updater, so any change the updater makes to it is seen by whoever
    // holds the same object.
    public final Hack hack;

    public FavUpdateCoroutine(FavSoldeFenRepo favSoldeFenRepo, Hack hack, Continuation completion) {
        super(2, completion);
        this.repo = favSoldeFenRepo;
        this.hack = hack;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A null completion makes Kotlin's null check throw before any instance is built.
        Intrinsics.checkNotNullParameter(completion, "completion");
        FavUpdateCoroutine coroutine = new FavUpdateCoroutine(this.repo, this.hack, completion);
        coroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((FavUpdateCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Exceptions from the updater are not caught here; they reach the caller of withContext in
        // FavSoldeFenRepo.update.
        this.repo.updater.invoke(this.hack);
        return Unit.INSTANCE;
    }
}
