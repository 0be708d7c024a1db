/*
 * Raw Provider whose get returns the ActivityNavigator.INSTANCE singleton, so all callers share
 * one navigator.
 */
package app.di;

import javax.inject.Provider;

import app.navigation2.ActivityNavigator;

public final class SingletonProvider implements Provider {
    public final AppModule module;

    public SingletonProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return ActivityNavigator.INSTANCE;
    }
}
