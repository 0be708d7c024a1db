/*
 * Maps one app count event to a pie entry. The entry gets the shared float counter as its first
 * value, the event's count as its second, and the icon found for the app's package name.
 */
package app.braletra;

import android.graphics.drawable.Drawable;

import app.chart.pie.entry.PieEntryWithIcon;
import app.notification.AppCountEvent;

public final class EntryItemMapper extends kotlin.jvm.internal.Lambda<PieEntryWithIcon> implements kotlin.jvm.functions.Function1<AppCountEvent, PieEntryWithIcon> {

    public final BraleTraViewModel fragment;

    public final kotlin.jvm.internal.Ref.FloatRef angle;

    public EntryItemMapper(BraleTraViewModel fragment, kotlin.jvm.internal.Ref.FloatRef angle) {
        super(1);
        this.fragment = fragment;
        this.angle = angle;
    }

    @Override
    public PieEntryWithIcon invoke(AppCountEvent it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The counter is read before it is raised, so a counter starting at 0 gives the first
        // event 0, the next 1, and so on. Because the FloatRef is shared, every mapper holding it
        // continues the same sequence.
        float angle = this.angle.element;
        this.angle.element += 1.0F;
        float count = it.count;
        Drawable drawable = fragment.viewUtil.getAppIcon(it.app.packageName);
        return new PieEntryWithIcon(angle, count, drawable, null, 8);
    }
}
