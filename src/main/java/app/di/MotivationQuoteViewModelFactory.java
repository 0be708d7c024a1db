package app.di;

import app.ads.AdManager;
import app.analytics.AnalyticsManager;
import app.quote.repository.MotivationQuoteRepository;
import app.screentime.overlay.ReminderOverlay;

/**
 * get() returns a new ReminderOverlay, not a view model, built from the ad, analytics and quote
 * sources.
 */
public final class MotivationQuoteViewModelFactory implements q1.a.a {
    public final AppModule module;
    public final q1.a.a<AdManager> adManager;
    public final q1.a.a<AnalyticsManager> analytics;
    public final q1.a.a<MotivationQuoteRepository> motivationQuoteRepository;

    public MotivationQuoteViewModelFactory(AppModule module, q1.a.a<AdManager> adManager, q1.a.a<AnalyticsManager> analytics, q1.a.a<MotivationQuoteRepository> motivationQuoteRepository) {
        this.module = module;
        this.adManager = adManager;
        this.analytics = analytics;
        this.motivationQuoteRepository = motivationQuoteRepository;
    }

    /**
     * All three dependencies are fetched in field order before construction, so a failing source
     * stops the call before any overlay exists.
     */
    public final Object get() {
        Object value = this.adManager.get();
        AdManager ads = (AdManager)value;
        value = this.analytics.get();
        AnalyticsManager analyticsManager = (AnalyticsManager)value;
        value = this.motivationQuoteRepository.get();
        MotivationQuoteRepository quoteRepository = (MotivationQuoteRepository)value;
        ReminderOverlay overlay = new ReminderOverlay(ads, analyticsManager, quoteRepository);
        return overlay;
    }
}
