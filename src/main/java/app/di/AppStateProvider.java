/*
 * Returns the one InstalledAppCache.INSTANCE on every get(), the same object that AppModule
 * registers the context with.
 */
package app.di;

import app.ads.InstalledAppCache;

import javax.inject.Provider;

public final class AppStateProvider implements Provider {
    public final AppModule module;

    public AppStateProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return InstalledAppCache.INSTANCE;
    }
}
