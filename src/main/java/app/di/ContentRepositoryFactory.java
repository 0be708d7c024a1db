/*
 * Supplies a new RemoteVoucherRepository on each get(). It combines the Android context held by
 * the AppModule with the analytics, logger and Gson taken from their providers.
 */
package app.di;

import com.google.gson.Gson;

import app.analytics.AnalyticsManager;
import app.image.Logger2;
import app.backup.remote.RemoteVoucherRepository;

/**
 * The context comes from module.context rather than from a Provider<Context>, so the module must
 * be non-null when get() runs.
 */
public final class ContentRepositoryFactory implements javax.inject.Provider {
    public final AppModule module;
    public final javax.inject.Provider<AnalyticsManager> analytics;
    public final javax.inject.Provider<Logger2> logger;
    public final javax.inject.Provider<Gson> gson;

    public ContentRepositoryFactory(AppModule module, javax.inject.Provider<AnalyticsManager> analytics, javax.inject.Provider<Logger2> logger, javax.inject.Provider<Gson> gson) {
        this.module = module;
        this.analytics = analytics;
        this.logger = logger;
        this.gson = gson;
    }

    public final Object get() {
        AppModule appModule = this.module;
        Object value = this.analytics.get();
        AnalyticsManager analyticsManager = (AnalyticsManager)value;
        value = this.logger.get();
        Logger2 appLogger = (Logger2)value;
        value = this.gson.get();
        Gson gsonInstance = (Gson)value;
        // A new repository is built on every call and nothing is cached here, so any sharing must
        // come from the binding that wraps this provider.
        RemoteVoucherRepository repository = new RemoteVoucherRepository(appModule.context, analyticsManager, appLogger, gsonInstance);
        return repository;
    }
}
