/*
 * Each get resolves remote config, then the payment manager, then analytics, and only then builds
 * the IntegrityVerifier, so an exception from an earlier provider means the later ones are never
 * queried.
 */
package app.di;

import javax.inject.Provider;

import app.ads.GooglePaymentManager;
import app.ads.IntegrityVerifier;
import app.analytics.AnalyticsManager;
import app.remoteconfig.RemoteConfig;

/**
 * Builds a new IntegrityVerifier per call. Context and the app-wide lifecycle owner come from the module,
 * and the rest come from providers.
 */
public final class PaymentProvider implements Provider {
   public final AppModule module;

    public final Provider<RemoteConfig> remoteConfigManager;

    public final Provider<GooglePaymentManager> paymentManager;

    public final Provider<AnalyticsManager> analytics;

    public PaymentProvider(AppModule module, Provider<RemoteConfig> remoteConfigManager, Provider<GooglePaymentManager> paymentManager, Provider<AnalyticsManager> analytics) {
        this.module = module;
        this.remoteConfigManager = remoteConfigManager;
        this.paymentManager = paymentManager;
        this.analytics = analytics;
    }

    @Override
    public Object get() {
        AppModule instance = module;
        RemoteConfig remoteConfig = remoteConfigManager.get();
        GooglePaymentManager payment = paymentManager.get();
        AnalyticsManager analyticsValue = analytics.get();
        // The constructor takes context, remote config, lifecycle owner, payment manager and
        // analytics in that order, which differs from the order in which the values are fetched
        // above.
        return new IntegrityVerifier(instance.context, remoteConfig, instance.processLifecycleOwner, payment, analyticsValue);
    }
}
