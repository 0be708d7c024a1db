package app.repository.soldefen;

import app.base.CoroutineUtils;
import app.alarm.data.Hack;

import d1.a.z;

import java.util.ArrayList;
import java.util.List;

import r1.k;
import r1.m.d;
import r1.m.k.a.e;
import r1.m.k.a.h;
import r1.p.a.p;
import r1.p.b.j;

/**
 * Loads up to count hacks in sequence starting at the stored life hack position, then saves where
 * it stopped.
 */
@e(c = "in.velmevia.besuccessful.repository.timepass.soldefen.SoldeFenRepository$getMultiple$2", f = "SoldeFenRepository.kt", l = {}, m = "invokeSuspend")
public final class GetMultipleCoroutine extends h implements p<z, d<? super List<Hack>>, Object> {
    public z scope;
    public final SoldeFenRepository repository;
    public final int count;

    public GetMultipleCoroutine(SoldeFenRepository soldeFenRepository, int count, d completion) {
        super(2, completion);
        this.repository = soldeFenRepository;
        this.count = count;
    }

    @Override
    public final d<k> create(Object obj, d<?> completion) {
        j.e(completion, "completion");
        GetMultipleCoroutine coroutine = new GetMultipleCoroutine(this.repository, this.count, completion);
        coroutine.scope = (z) obj;
        return (d<k>) (d) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetMultipleCoroutine) create(obj, (d) obj2)).invokeSuspend(k.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        List<Hack> hacks = new ArrayList<>();
        long position = this.repository.prefs.getSoldeFenIndex();
        for (int i = 0; i < this.count; i++) {
            // the stored position keeps growing; ids wrap around modulo 2982
            Hack hack = SoldeFenRepository.access$loadHackById(this.repository, position % 2982L);
            // Ids with no hack are skipped, so the list can be shorter than count while the
            // position still advances.
            if (hack != null) {
                hacks.add(hack);
            }
            position++;
        }
        // Saved even if nothing was found. Stored 2981 with count 3 reads ids 2981, 0 and 1 and
        // saves 2984. With count 0 or less the list is empty and the position is unchanged.
        this.repository.prefs.setSoldeFenIndex(position);
        return hacks;
    }
}
