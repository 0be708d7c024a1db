package app.braletra;

import android.graphics.drawable.Drawable;

import app.chart.pie.entry.PieEntryWithIcon;
import app.notification.AppUsageEvent;

/**
 * Maps each AppUsageEvent to a pie entry valued by the event's time cast to float, with an icon
 * looked up through the view model's viewUtil by the app's icon key. The x position comes from a
 * FloatRef the caller shares, so events mapped in turn from a counter at 3 get x values of 3, 4
 * and 5.
 */
public final class ToDayChartItemMapper extends kotlin.jvm.internal.Lambda<PieEntryWithIcon> implements kotlin.jvm.functions.Function1<AppUsageEvent, PieEntryWithIcon> {
    public final BraleTraViewModel usageSource;
    public final kotlin.jvm.internal.Ref.FloatRef position;

    public ToDayChartItemMapper(BraleTraViewModel braleTraViewModel, kotlin.jvm.internal.Ref.FloatRef qVar) {
        super(1);
        usageSource = braleTraViewModel;
        position = qVar;
    }

    @Override
    public final PieEntryWithIcon invoke(AppUsageEvent i) {
        // Each mapped entry takes the current x position, then the counter moves on by one.
        float x = position.element;
        position.element = 1.0f + x;
        Drawable drawable = usageSource.viewUtil.getIcon(i.app.iconKey);
        return new PieEntryWithIcon(x, (float) i.time, drawable, null, 8);
    }
}
