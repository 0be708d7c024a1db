/*
 * Raw Provider that builds a new BiometricLockManager from the module's context on every get call,
 * with no caching.
 */
package app.di;

import javax.inject.Provider;

import app.wellevex.BiometricLockManager;

public final class ActivityDataProvider implements Provider {
    public final AppModule module;

    public ActivityDataProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule instance = module;
        return new BiometricLockManager(instance.context);
    }
}
