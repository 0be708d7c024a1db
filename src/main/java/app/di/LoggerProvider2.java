/*
 * Returns the shared DrawableUtils.instance on every call, after a null check on the module, which
 * is the module's only use.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

import app.image.DrawableUtils;

public final class LoggerProvider2 implements Provider {
    public final AppModule module;

    public LoggerProvider2(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        return DrawableUtils.instance;
    }
}
