/*
 * Produces a new ReminderOverlay on every get(). It is built from an ad manager, analytics and a
 * quote repository, fetched from their providers in that order.
 */
package app.di;

import app.ads.AdManager;
import app.analytics.AnalyticsManager;
import app.quote.repository.MotivationQuoteRepository;
import app.screentime.overlay.ReminderOverlay;

/**
 * This is a raw Provider. Callers receive an Object and must cast it to ReminderOverlay, not to a
 * view-model type.
 */
public final class MotivationQuoteViewModelFactory implements javax.inject.Provider {
    public final AppModule module;
    public final javax.inject.Provider<AdManager> adManager;
    public final javax.inject.Provider<AnalyticsManager> analytics;
    public final javax.inject.Provider<MotivationQuoteRepository> motivationQuoteRepository;

    public MotivationQuoteViewModelFactory(AppModule module, javax.inject.Provider<AdManager> adManager, javax.inject.Provider<AnalyticsManager> analytics, javax.inject.Provider<MotivationQuoteRepository> motivationQuoteRepository) {
        this.module = module;
        this.adManager = adManager;
        this.analytics = analytics;
        this.motivationQuoteRepository = motivationQuoteRepository;
    }

    public final Object get() {
        Object value = this.adManager.get();
        AdManager ads = (AdManager)value;
        value = this.analytics.get();
        AnalyticsManager analyticsManager = (AnalyticsManager)value;
        value = this.motivationQuoteRepository.get();
        MotivationQuoteRepository quoteRepository = (MotivationQuoteRepository)value;
        // Each call makes a new overlay. Two get() calls give two overlays that share whatever
        // instances the three providers return.
        ReminderOverlay overlay = new ReminderOverlay(ads, analyticsManager, quoteRepository);
        return overlay;
    }
}
