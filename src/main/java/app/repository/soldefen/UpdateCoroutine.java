/*
 * Lets a single insertHack call on a SoldeFenRepository run as a suspend block: invoke turns a
 * scope and continuation into a new instance via create and runs its body at once, and the body
 * ends in one step since it has no suspension point.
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
 * Inserts one hack through SoldeFenRepository's insertHack; a fresh instance per start holds the
 * same repository and hack.
 */
@DebugMetadata(c = "in.velmevia.besuccessful.repository.timepass.soldefen.SoldeFenRepository$update$2", f = "SoldeFenRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Stored only by create; the body never reads it.
    public CoroutineScope scope;
    public final SoldeFenRepository repository;
    public final Hack hack;

    public UpdateCoroutine(SoldeFenRepository soldeFenRepository, Hack hack, Continuation completion) {
        super(2, completion);
        this.repository = soldeFenRepository;
        this.hack = hack;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A null completion makes Kotlin's null check throw before any instance is built.
        Intrinsics.checkNotNullParameter(completion, "completion");
        UpdateCoroutine coroutine = new UpdateCoroutine(this.repository, this.hack, completion);
        coroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((UpdateCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // The hack goes to insertHack as it is; exceptions from the insert are not caught here and
        // reach whoever started this coroutine.
        SoldeFenRepository.insertHack(this.repository, this.hack);
        return Unit.INSTANCE;
    }
}
