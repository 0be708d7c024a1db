/*
 * Assembles an AppBlockOverlay from the module's context and nine collaborators taken from
 * injected providers. get() first resolves every provider, then checks the module and each
 * resolved value for null, and only then calls the constructor. A null from any provider therefore
 * stops construction with an exception that carries the matching label. Each call builds a new
 * overlay, and whether the collaborators are shared depends on what the providers return.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

import app.ads.AdManager;
import app.ads.InstalledAppCache;
import app.analytics.AnalyticsManager;
import app.image.GoodAppImageLoader;
import app.notification.BraleTraHelper;
import app.prefs.SharedPrefs;
import app.quote.repository.MotivationQuoteRepository;
import app.quote.repository.MotivationTextImageQuoteRepo;
import app.remoteconfig.RemoteConfig;
import app.screentime.overlay.AppBlockOverlay;

import kotlin.jvm.internal.Intrinsics;

public final class AppViewModelProvider implements Provider {
    /**
     * Only its context field is read, and the module must be non-null when get() runs.
     */
    public final AppModule module;
    public final Provider<InstalledAppCache> cacheProvider;
    public final Provider<SharedPrefs> sharedPrefProvider;
    public final Provider<BraleTraHelper> braleTraHelperProvider;
    public final Provider<AdManager> adManagerProvider;
    public final Provider<AnalyticsManager> analyticsProvider;
    public final Provider<GoodAppImageLoader> imageLoaderProvider;
    public final Provider<MotivationTextImageQuoteRepo> textImageQuoteRepoProvider;
    public final Provider<MotivationQuoteRepository> quoteRepoProvider;
    public final Provider<RemoteConfig> remoteConfigProvider;

    /**
     * Stores the providers without calling them, so no collaborator is created until get() runs.
     */
    public AppViewModelProvider(AppModule module, Provider<InstalledAppCache> cacheProvider, Provider<SharedPrefs> sharedPrefProvider, Provider<BraleTraHelper> braleTraHelperProvider, Provider<AdManager> adManagerProvider, Provider<AnalyticsManager> analyticsProvider, Provider<GoodAppImageLoader> imageLoaderProvider, Provider<MotivationTextImageQuoteRepo> textImageQuoteRepoProvider, Provider<MotivationQuoteRepository> quoteRepoProvider, Provider<RemoteConfig> remoteConfigProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.sharedPrefProvider = sharedPrefProvider;
        this.braleTraHelperProvider = braleTraHelperProvider;
        this.adManagerProvider = adManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.textImageQuoteRepoProvider = textImageQuoteRepoProvider;
        this.quoteRepoProvider = quoteRepoProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // All providers are resolved before any null check, so the side effects of every provider,
        // such as building a collaborator, happen even when a later check fails.
        InstalledAppCache installedAppCache = this.cacheProvider.get();
        SharedPrefs sharedPrefs = this.sharedPrefProvider.get();
        BraleTraHelper braleTraHelper = this.braleTraHelperProvider.get();
        AdManager adManager = this.adManagerProvider.get();
        AnalyticsManager analyticsManager = this.analyticsProvider.get();
        GoodAppImageLoader imageLoader = this.imageLoaderProvider.get();
        MotivationTextImageQuoteRepo motivationTextImageQuoteRepo = this.textImageQuoteRepoProvider.get();
        MotivationQuoteRepository motivationQuoteRepository = this.quoteRepoProvider.get();
        RemoteConfig remoteConfig = this.remoteConfigProvider.get();
        // If the module is null, this throws a NullPointerException before its context is read.
        Objects.requireNonNull(module);
        // The string is the name shown in the exception message when the value is null.
        Intrinsics.checkNotNullParameter(installedAppCache, "cache");
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPref");
        Intrinsics.checkNotNullParameter(braleTraHelper, "braleTraHelper");
        Intrinsics.checkNotNullParameter(adManager, "adManager");
        Intrinsics.checkNotNullParameter(analyticsManager, "analytics");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(motivationTextImageQuoteRepo, "textImageQuoteRepo");
        Intrinsics.checkNotNullParameter(motivationQuoteRepository, "quoteRepo");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        // The quote repository goes before the text-image quote repository here, which is the
        // reverse of the field order, so keep this order if the overlay's constructor is changed.
        return new AppBlockOverlay(module.context, installedAppCache, sharedPrefs, braleTraHelper, adManager, analyticsManager, imageLoader, motivationQuoteRepository, motivationTextImageQuoteRepo, remoteConfig);
    }
}
