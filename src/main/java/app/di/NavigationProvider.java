package app.di;

import javax.inject.Provider;

public final class NavigationProvider implements Provider {
    public final AppModule module;

    public NavigationProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule instance = module;
        // Each call builds a new OkHttpClient from a fresh builder, with Coil's default disk cache
        // in the module context's cache dir.
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        builder.cache(coil.util.CoilUtils.createDefaultCache(instance.context));
        return builder.build();
    }
}
