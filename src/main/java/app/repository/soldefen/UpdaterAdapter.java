package app.repository.soldefen;

import app.alarm.data.Hack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function object that hands a hack to insertHack on the SoldeFenRepository it was bound to at
 * construction.
 */
public final class UpdaterAdapter extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Hack, Unit> {
    private final SoldeFenRepository repository;

    public UpdaterAdapter(SoldeFenRepository soldeFenRepository) {
        super(1);
        this.repository = soldeFenRepository;
    }

    @Override
    public Unit invoke(Hack obj) {
        Hack hack = (Hack) obj;
        Intrinsics.checkNotNullParameter(hack, "p1");
        SoldeFenRepository.insertHack(repository, hack);
        return Unit.INSTANCE;
    }
}
