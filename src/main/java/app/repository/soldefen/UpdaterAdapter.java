package app.repository.soldefen;

import app.alarm.data.Hack;

import r1.k;
import r1.p.a.l;
import r1.p.b.i;
import r1.p.b.j;

/**
 * Function object that hands a hack to insertHack on the SoldeFenRepository it was bound to at
 * construction.
 */
public final class UpdaterAdapter extends i implements l<Hack, k> {
    public UpdaterAdapter(SoldeFenRepository soldeFenRepository) {
        super(1, soldeFenRepository, SoldeFenRepository.class, "updater", "updater(Lin/velmevia/besuccessful/repository/data/model/SoldeFenEntity;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Hack hack = (Hack) obj;
        j.e(hack, "p1");
        SoldeFenRepository.access$insertHack((SoldeFenRepository) receiver, hack);
        return k.a;
    }
}
