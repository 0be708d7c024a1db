package app.braletra;

import android.graphics.drawable.Drawable;

import app.chart.pie.entry.PieEntryWithIcon;
import app.notification.AppCountEvent;

/**
 * Maps one app count event to a pie entry with the app's icon; every call shares the angle holder
 * passed in.
 */
public final class EntryItemMapper extends r1.p.b.k implements r1.p.a.l<AppCountEvent, PieEntryWithIcon> {

    public final BraleTraViewModel fragment;

    public final r1.p.b.q angle;

    public EntryItemMapper(BraleTraViewModel fragment, r1.p.b.q angle) {
        super(1);
        this.fragment = fragment;
        this.angle = angle;
    }

    @Override
    public PieEntryWithIcon invoke(AppCountEvent it) {
        r1.p.b.j.e(it, "it");
        // The current value is read before the increment, so if it starts at 0 the entries get 0,
        // 1, 2 in mapping order.
        float angle = this.angle.a;
        this.angle.a += 1.0F;
        float count = it.count;
        Drawable drawable = fragment.viewUtil.getAppIcon(it.app.packageName);
        return new PieEntryWithIcon(angle, count, drawable, null, 8);
    }
}
