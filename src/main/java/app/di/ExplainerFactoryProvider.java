/*
 * Raw Provider whose get returns a static field, so all callers share one object and no
 * construction or module state is involved.
 */
package app.di;

import javax.inject.Provider;

import app.tags.ContentModelFactory;

public final class ExplainerFactoryProvider implements Provider {
    public final AppModule module;

    public ExplainerFactoryProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Returns the shared ContentModelFactory.instance instead of building one.
        return ContentModelFactory.instance;
    }
}
