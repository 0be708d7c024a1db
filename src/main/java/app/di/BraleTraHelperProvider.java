package app.di;

import app.ads.InstalledAppCache;
import app.db.LocalDataRepository;
import app.image.PermissionManager;
import app.notification.BraleTraHelper;
import app.prefs.SharedPrefs;

import javax.inject.Provider;

/**
 * Creates a new BraleTraHelper on every get().
 */
public final class BraleTraHelperProvider implements Provider<BraleTraHelper> {
  public final AppModule module;

  public final Provider<LocalDataRepository> localDataRepositoryProvider;

  public final Provider<SharedPrefs> appSharedPrefProvider;

  public BraleTraHelperProvider(AppModule module,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<SharedPrefs> appSharedPrefProvider) {
    this.module = module;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.appSharedPrefProvider = appSharedPrefProvider;
  }

  @Override
  public BraleTraHelper get() {
    LocalDataRepository localDataRepository = localDataRepositoryProvider.get();
    SharedPrefs appSharedPref = appSharedPrefProvider.get();
    // PermissionManager and InstalledAppCache are the shared INSTANCE objects rather than injected
    // providers. They therefore cannot be swapped through this constructor. Context and the
    // app-wide lifecycle owner come from the module.
    return new BraleTraHelper(module.context, module.processLifecycleOwner, PermissionManager.INSTANCE, InstalledAppCache.INSTANCE, appSharedPref, localDataRepository);
  }
}
