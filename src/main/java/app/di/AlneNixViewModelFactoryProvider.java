package app.di;

import android.content.Context;

import app.ads.UserManager;
import in.velmevia.besuccessful.repository.AppDatabase;

import javax.inject.Provider;

public final class AlneNixViewModelFactoryProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppDatabase> appDatabaseProvider;
    public final Provider<UserManager> userManagerProvider;

    public AlneNixViewModelFactoryProvider(Provider<Context> contextProvider,
            Provider<AppDatabase> appDatabaseProvider, Provider<UserManager> userManagerProvider) {
        this.contextProvider = contextProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * Each get() returns a new AlneNixViewModelFactory. The DAOs are not read here but
     * later, when that factory's create runs against the AppDatabase passed in.
     */
    @Override
    public Object get() {
        Context context = contextProvider.get();
        AppDatabase appDatabase = appDatabaseProvider.get();
        UserManager userManager = userManagerProvider.get();
        return new AlneNixViewModelFactory(context, appDatabase, userManager);
    }
}
