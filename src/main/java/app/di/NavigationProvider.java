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
        // Each call builds a new s1.w from a fresh builder, with j from the module context and k
        // null.
        s1.w.b builder = new s1.w.b();
        builder.j = l1.w.f.a(instance.context);
        builder.k = null;
        return new s1.w(builder);
    }
}
