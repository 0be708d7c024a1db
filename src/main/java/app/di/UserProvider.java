/*
 * Builds a new UserManager on every get from six injected dependencies: a logger, SharedPrefs,
 * Gson, BooleanHelper, the remote user repository and remote config. get resolves all six
 * providers first. It then checks the module and each result for null and calls the constructor
 * with them in the same order.
 */
package app.di;

import javax.inject.Provider;

import com.google.gson.Gson;

import java.util.Objects;

import app.ads.UserManager;
import app.backup.remote.RemoteUserRepository;
import app.image.Logger2;
import app.prefs.BooleanHelper;
import app.prefs.SharedPrefs;
import app.remoteconfig.RemoteConfig;

import kotlin.jvm.internal.Intrinsics;

public final class UserProvider implements Provider {
    /**
     * Only null-checked in get; no value is read from it.
     */
    public final AppModule module;
    public final Provider<Logger2> loggerProvider;
    public final Provider<SharedPrefs> sharedPrefProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<BooleanHelper> booleanHelperProvider;
    public final Provider<RemoteUserRepository> remoteDataRepositoryProvider;
    public final Provider<RemoteConfig> remoteConfigManagerProvider;

    public UserProvider(AppModule module,
                        Provider<Logger2> loggerProvider,
                        Provider<SharedPrefs> sharedPrefProvider,
                        Provider<Gson> gsonProvider,
                        Provider<BooleanHelper> booleanHelperProvider,
                        Provider<RemoteUserRepository> remoteDataRepositoryProvider,
                        Provider<RemoteConfig> remoteConfigManagerProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.sharedPrefProvider = sharedPrefProvider;
        this.gsonProvider = gsonProvider;
        this.booleanHelperProvider = booleanHelperProvider;
        this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    }

    @Override
    public Object get() {
        AppModule appModule = module;
        // Resolution order matches the UserManager parameter order, so adding a dependency means
        // extending the fields, the constructor, this block, the checks and the final call
        // together.
        Logger2 logger = loggerProvider.get();
        SharedPrefs sharedPref = sharedPrefProvider.get();
        Gson gson = gsonProvider.get();
        BooleanHelper booleanHelper = booleanHelperProvider.get();
        RemoteUserRepository remoteDataRepository = remoteDataRepositoryProvider.get();
        RemoteConfig remoteConfigManager = remoteConfigManagerProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(booleanHelper, "booleanHelper");
        // Labels match the local names, so a failure points straight at the provider that returned
        // null.
        Intrinsics.checkNotNullParameter(remoteDataRepository, "remoteDataRepository");
        Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
        return new UserManager(logger, sharedPref, gson, booleanHelper, remoteDataRepository, remoteConfigManager);
    }
}
