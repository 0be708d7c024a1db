/*
 * Returns the single AnalyticsManager.INSTANCE object on every call, after checking that the
 * module is not null.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

import app.analytics.AnalyticsManager;

public final class ContextProvider implements Provider {
    public final AppModule module;

    public ContextProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        return AnalyticsManager.INSTANCE;
    }
}
