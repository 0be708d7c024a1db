/*
 * Reads count hacks in id order, starting at a position kept in the repository's sharedPref, then
 * saves the advanced position so the next call continues where this one stopped. Each id goes
 * through SoldeFenRepository.loadHackById, and ids for which it returns null are skipped, so the
 * list can be shorter than count. There is no suspension point, so a single invokeSuspend call
 * does every read and the save.
 */
package app.repository.soldefen;

import app.base.CoroutineUtils;
import app.alarm.data.Hack;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "in.velmevia.besuccessful.repository.timepass.soldefen.SoldeFenRepository$getMultiple$2", f = "SoldeFenRepository.kt", l = {}, m = "invokeSuspend")
public final class GetMultipleCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<Hack>>, Object> {
    public CoroutineScope scope;
    public final SoldeFenRepository repository;
    // Number of ids tried, not the number of hacks returned.
    public final int count;

    public GetMultipleCoroutine(SoldeFenRepository soldeFenRepository, int count, Continuation completion) {
        super(2, completion);
        this.repository = soldeFenRepository;
        this.count = count;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Each start gets its own instance with the same repository and count.
        GetMultipleCoroutine coroutine = new GetMultipleCoroutine(this.repository, this.count, completion);
        coroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super List<Hack>> obj2) {
        return ((GetMultipleCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        List<Hack> hacks = new ArrayList<>();
        // Read once before the loop; only the local copy changes until the save after the loop.
        long position = this.repository.sharedPref.getSoldeFenIndex();
        for (int i = 0; i < this.count; i++) {
            // the stored position keeps growing; ids wrap around into 1..2982
            Hack hack = SoldeFenRepository.loadHackById(this.repository, position % 2982L + 1);
            if (hack != null) {
                hacks.add(hack);
            }
            // Advances even when the lookup returned null, so a missing id is not tried again on
            // the next call.
            position++;
        }
        // Saved even if nothing was found. Stored 2981 with count 3 reads ids 2982, 1 and 2 and
        // saves 2984. With count 0 or less the list is empty and the position is unchanged.
        this.repository.sharedPref.setSoldeFenIndex(position);
        // Empty when every lookup returned null.
        return hacks;
    }
}
