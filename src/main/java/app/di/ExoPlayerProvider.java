/*
 * Builds a MusicPlayer wired to the process lifecycle owner, the app context, an OkHttp-backed
 * data source factory, a shared app logger and the ad and analytics managers. get() resolves all
 * four providers and null-checks the module and every result. It then reads the app's version name
 * to form the HTTP user agent that the data source factory sends with its requests.
 */
package app.di;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.ads.AdManager;
import app.analytics.AnalyticsManager;
import app.image.Logger2;
import app.music.player.MusicPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class ExoPlayerProvider implements Provider {
    public final AppModule module;
    public final Provider<Logger2> loggerProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<AdManager> adManagerProvider;
    public final Provider<AnalyticsManager> analyticsProvider;

    public ExoPlayerProvider(AppModule module, Provider<Logger2> loggerProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<AdManager> adManagerProvider, Provider<AnalyticsManager> analyticsProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.adManagerProvider = adManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        Logger2 logger2 = this.loggerProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        AdManager adManager = this.adManagerProvider.get();
        AnalyticsManager analyticsManager = this.analyticsProvider.get();
        // The module is checked only after all providers have run, so their side effects happen
        // even when it is null.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(logger2, "logger");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(adManager, "adManager");
        Intrinsics.checkNotNullParameter(analyticsManager, "analytics");
        Context context = module.context;
        int sdkInt = Util.SDK_INT;
        String versionName = "?";
        // Looks up this app's own package. If the lookup throws NameNotFoundException, the version
        // stays "?" and the user agent still builds, with "/?" right after the app token.
        try {
            String packageName = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // User agent in the form "<app>/<version> (Linux;Android <release>) ExoPlayerLib/<version>"
        String userAgent = new StringBuilder().append("EXAMPLE_CLIENT").append("/").append(versionName).append(" (Linux;Android ")
                .append(Build.VERSION.RELEASE).append(") ").append("ExoPlayerLib/2.11.4").toString();
        // A new OkHttpDataSourceFactory is made on each call around whatever client the provider
        // returned, so its connection pool and settings come from that client.
        return new MusicPlayer(module.processLifecycleOwner, module.context, new OkHttpDataSourceFactory(okHttpClient, userAgent), app.image.AppLogger.instance, adManager, analyticsManager);
    }
}
