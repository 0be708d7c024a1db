/*
 * Returns a new default-configured Gson on each get(), so callers share one instance only if the
 * binding caches it.
 */
package app.di;

import com.google.gson.Gson;

public final class GsonFactory implements javax.inject.Provider {
    public final AppModule module;

    public GsonFactory(AppModule module) {
        this.module = module;
    }

    public final Object get() {
        return new Gson();
    }
}
