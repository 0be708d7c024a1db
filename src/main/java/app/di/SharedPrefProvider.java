/*
 * Raw Provider that creates a new NotificationUtil around the module's context on every get call.
 */
package app.di;

import javax.inject.Provider;

import app.notify.NotificationUtil;

public final class SharedPrefProvider implements Provider {
    public final AppModule module;

    public SharedPrefProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule instance = module;
        return new NotificationUtil(instance.context);
    }
}
