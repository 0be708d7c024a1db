package app.repository.soldefen;

import app.ads.StringShifter;
import app.alarm.data.Hack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function object bound to a SoldeFenRepository; invoke decodes the hack's text and category in
 * place with StringShifter and does not touch that repository.
 */
public final class DecoderAdapter extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Hack, Unit> {
    public DecoderAdapter(SoldeFenRepository soldeFenRepository) {
        super(1);
    }

    @Override
    public Unit invoke(Hack obj) {
        Hack hack = (Hack) obj;
        Intrinsics.checkNotNullParameter(hack, "p1");
        hack.setHack(StringShifter.decodeString(hack.hack));
        hack.setCategory(StringShifter.decodeString(hack.category));
        hack.setCategory(StringShifter.decodeString(hack.category));
        return Unit.INSTANCE;
    }
}
