package app.repository.soldefen;

import app.ads.StringShifter;
import app.alarm.data.Hack;

import r1.k;
import r1.p.a.l;
import r1.p.b.i;
import r1.p.b.j;

/**
 * Function object bound to a SoldeFenRepository; invoke decodes the hack's text and category in
 * place with StringShifter and does not touch that repository.
 */
public final class DecoderAdapter extends i implements l<Hack, k> {
    public DecoderAdapter(SoldeFenRepository soldeFenRepository) {
        super(1, soldeFenRepository, SoldeFenRepository.class, "decoder", "decoder(Lin/velmevia/besuccessful/repository/data/model/SoldeFenEntity;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Hack hack = (Hack) obj;
        j.e(hack, "p1");
        hack.setHack(StringShifter.decode(hack.hack));
        hack.setCategory(StringShifter.decode(hack.category));
        hack.setCategory(StringShifter.decode(hack.category));
        return k.a;
    }
}
