package app.di;

import com.google.gson.Gson;

import app.analytics.AnalyticsManager;
import app.image.Logger2;
import app.backup.remote.RemoteVoucherRepository;

/**
 * get() builds a RemoteVoucherRepository bound to the module's context.
 */
public final class ContentRepositoryFactory implements q1.a.a {
    public final AppModule module;
    public final q1.a.a<AnalyticsManager> analytics;
    public final q1.a.a<Logger2> logger;
    public final q1.a.a<Gson> gson;

    public ContentRepositoryFactory(AppModule module, q1.a.a<AnalyticsManager> analytics, q1.a.a<Logger2> logger, q1.a.a<Gson> gson) {
        this.module = module;
        this.analytics = analytics;
        this.logger = logger;
        this.gson = gson;
    }

    /**
     * Each call fetches the analytics, logger and Gson sources in that order and constructs a new
     * repository; a source yielding the wrong type throws ClassCastException at its cast.
     */
    public final Object get() {
        AppModule appModule = this.module;
        Object value = this.analytics.get();
        AnalyticsManager analyticsManager = (AnalyticsManager)value;
        value = this.logger.get();
        Logger2 appLogger = (Logger2)value;
        value = this.gson.get();
        Gson gsonInstance = (Gson)value;
        RemoteVoucherRepository repository = new RemoteVoucherRepository(appModule.context, analyticsManager, appLogger, gsonInstance);
        return repository;
    }
}
