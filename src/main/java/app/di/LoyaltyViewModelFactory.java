/*
 * Produces a new AccountViewModelFactory on every get call from eight providers; the factory
 * stores what they return, so every BecomeProViewModel it later creates shares the objects fetched
 * in that one call, while another get call resolves the providers again.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import app.ads.GooglePaymentManager;
import app.ads.UserManager;
import app.analytics.AnalyticsManager;
import app.backup.remote.RemoteVoucherRepository;
import app.image.Logger2;
import app.prefs.SharedPrefs;
import app.remoteconfig.RemoteConfig;

public final class LoyaltyViewModelFactory implements Provider {
    public final Provider<Context> context;

    public final Provider<Logger2> logger;

    public final Provider<AnalyticsManager> analytics;

    public final Provider<UserManager> user;

    public final Provider<GooglePaymentManager> paymentManager;

    public final Provider<RemoteConfig> remoteConfig;

    public final Provider<RemoteVoucherRepository> remoteVoucherRepository;

    public final Provider<SharedPrefs> sharedPref;

    public LoyaltyViewModelFactory(Provider<Context> context, Provider<Logger2> logger, Provider<AnalyticsManager> analytics, Provider<UserManager> user, Provider<GooglePaymentManager> paymentManager, Provider<RemoteConfig> remoteConfig, Provider<RemoteVoucherRepository> remoteVoucherRepository, Provider<SharedPrefs> sharedPref) {
        this.context = context;
        this.logger = logger;
        this.analytics = analytics;
        this.user = user;
        this.paymentManager = paymentManager;
        this.remoteConfig = remoteConfig;
        this.remoteVoucherRepository = remoteVoucherRepository;
        this.sharedPref = sharedPref;
    }

    @Override
    public Object get() {
        // Each provider's get runs left to right in argument order before
        // AccountViewModelFactory's constructor starts, so an exception from any provider means no
        // factory is returned.
        return new AccountViewModelFactory(context.get(),
                logger.get(), analytics.get(), user.get(),
                paymentManager.get(),
                remoteConfig.get(),
                remoteVoucherRepository.get(),
                sharedPref.get());
    }
}
