/*
 * Builds an AutoTaskTrackerManager on each get() from four providers: a local data repository, an
 * AlneNix view-model factory, a logger and remote config. The repository is not passed on itself.
 * Only its reminder task DAO reaches the manager. The factory is used only to make one
 * AlneNixViewModel for the manager.
 */
package app.di;

import in.velmevia.besuccessful.application.AutoTaskTrackerManager;

import app.image.Logger2;
import app.remoteconfig.RemoteConfig;
import app.db.LocalDataRepository;
import app.alnenix.AlneNixViewModel;

/**
 * This is a raw Provider, so get() returns Object and callers must cast the result to
 * AutoTaskTrackerManager.
 */
public final class AutoTaskTrackerManagerFactory implements javax.inject.Provider {
    public final AppModule module;
    public final javax.inject.Provider<LocalDataRepository> localDataRepository;
    public final javax.inject.Provider<AlneNixViewModelFactory> alneNixFactory;
    public final javax.inject.Provider<Logger2> logger;
    public final javax.inject.Provider<RemoteConfig> remoteConfigManager;

    public AutoTaskTrackerManagerFactory(AppModule module, javax.inject.Provider<LocalDataRepository> localDataRepository, javax.inject.Provider<AlneNixViewModelFactory> alneNixFactory, javax.inject.Provider<Logger2> logger, javax.inject.Provider<RemoteConfig> remoteConfigManager) {
        this.module = module;
        this.localDataRepository = localDataRepository;
        this.alneNixFactory = alneNixFactory;
        this.logger = logger;
        this.remoteConfigManager = remoteConfigManager;
    }

    /**
     * The AlneNixViewModel comes straight from the factory's create() call, not through any
     * store, so the manager holds its own instance; the constructor takes remote config first,
     * unlike the field order.
     */
    public final Object get() {
        // Each provider is queried once per get() call, in field order. Whether a query returns a
        // shared or a new instance depends on how that provider is bound.
        Object value = this.localDataRepository.get();
        LocalDataRepository repository = (LocalDataRepository)value;
        value = this.alneNixFactory.get();
        AlneNixViewModelFactory dashboardFactory = (AlneNixViewModelFactory)value;
        value = this.logger.get();
        Logger2 appLogger = (Logger2)value;
        value = this.remoteConfigManager.get();
        RemoteConfig remoteConfig = (RemoteConfig)value;
        // If create() returns anything other than an AlneNixViewModel, the explicit cast throws
        // ClassCastException here, and no manager is built.
        AutoTaskTrackerManager manager = new AutoTaskTrackerManager(remoteConfig, repository.getReminderTaskDao(), (AlneNixViewModel)dashboardFactory.create(AlneNixViewModel.class), appLogger);
        return manager;
    }
}
