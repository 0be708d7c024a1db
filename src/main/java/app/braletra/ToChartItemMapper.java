/*
 * Maps each AppUsageRecord to a pie entry valued by the record's count, with an icon looked up
 * through the view model's viewUtil by the app's icon key. The x position comes from a FloatRef
 * the caller shares, so records mapped in turn from a counter at 0 get x values of 0, 1 and 2.
 */
package app.braletra;

import android.graphics.drawable.Drawable;

import app.chart.pie.entry.PieEntryWithIcon;
import app.notification.AppUsageRecord;

public final class ToChartItemMapper extends kotlin.jvm.internal.Lambda<PieEntryWithIcon> implements kotlin.jvm.functions.Function1<AppUsageRecord, PieEntryWithIcon> {
    public final BraleTraViewModel usageSource;
    public final kotlin.jvm.internal.Ref.FloatRef position;

    public ToChartItemMapper(BraleTraViewModel braleTraViewModel, kotlin.jvm.internal.Ref.FloatRef qVar) {
        super(1);
        usageSource = braleTraViewModel;
        position = qVar;
    }

    @Override
    public final PieEntryWithIcon invoke(AppUsageRecord i) {
        // Each mapped entry takes the current x position, then the counter moves on by one.
        float x = position.element;
        position.element = 1.0f + x;
        Drawable drawable = usageSource.viewUtil.getIcon(i.app.iconKey);
        return new PieEntryWithIcon(x, (float) i.count, drawable, null, 8);
    }
}
