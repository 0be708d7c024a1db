/*
 * Window overlay for screen-time reminders that holds the ad manager, analytics and motivation
 * quote repository; ReminderOpenClickListener reads its analytics. The constructor fails fast on a
 * null dependency.
 */
package app.screentime.overlay;

import android.view.View;

import app.ads.AdManager;
import app.analytics.AnalyticsManager;
import app.quote.repository.MotivationQuoteRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderOverlay extends BaseWindowOverlay {
    public final AdManager adManager;
    public final AnalyticsManager analytics;
    public final MotivationQuoteRepository motivationRepo;
    /**
     * Null until something assigns it; the constructor does not set it.
     */
    public View overlayView;

    public ReminderOverlay(AdManager adManager, AnalyticsManager analytics,
                           MotivationQuoteRepository motivationRepo) {
        Intrinsics.checkNotNullParameter(adManager, "adManager");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(motivationRepo, "motivationRepo");
        this.adManager = adManager;
        this.analytics = analytics;
        this.motivationRepo = motivationRepo;
    }
}
