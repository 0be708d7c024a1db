/*
 * Hands out the shared Logger2.INSTANCE, rather than building a logger, once the module has passed
 * its null check.
 */
package app.di;

import javax.inject.Provider;

import java.util.Objects;

import app.image.Logger2;

public final class LoggerProvider implements Provider {
    public final AppModule module;

    public LoggerProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return Logger2.INSTANCE;
    }
}
