/*
 * Raw Provider that builds a new SharedPrefs on every get call from the module's context and the
 * remote config the injected provider returns, so separate calls yield separate SharedPrefs
 * instances.
 */
package app.di;

import javax.inject.Provider;

import app.prefs.SharedPrefs;
import app.remoteconfig.RemoteConfig;

public final class RemoteValueProvider implements Provider {
    public final AppModule module;

    public final Provider<RemoteConfig> remoteConfigManager;

    public RemoteValueProvider(AppModule module, Provider<RemoteConfig> remoteConfigManager) {
        this.module = module;
        this.remoteConfigManager = remoteConfigManager;
    }

    @Override
    public Object get() {
        AppModule instance = module;
        RemoteConfig remoteConfig = remoteConfigManager.get();
        return new SharedPrefs(instance.context, remoteConfig);
    }
}
