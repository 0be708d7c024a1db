package app.di;

import in.velmevia.besuccessful.application.AutoTaskTrackerManager;

import app.image.Logger2;
import app.remoteconfig.RemoteConfig;
import app.db.LocalDataRepository;
import app.alnenix.AlneNixViewModel;

/**
 * Builds an AutoTaskTrackerManager from remote config, the reminder-task DAO and a dashboard view
 * model.
 */
public final class AutoTaskTrackerManagerFactory implements q1.a.a {
    public final AppModule module;
    public final q1.a.a<LocalDataRepository> localDataRepository;
    public final q1.a.a<AlneNixViewModelFactory> alneNixFactory;
    public final q1.a.a<Logger2> logger;
    public final q1.a.a<RemoteConfig> remoteConfigManager;

    public AutoTaskTrackerManagerFactory(AppModule module, q1.a.a<LocalDataRepository> localDataRepository, q1.a.a<AlneNixViewModelFactory> alneNixFactory, q1.a.a<Logger2> logger, q1.a.a<RemoteConfig> remoteConfigManager) {
        this.module = module;
        this.localDataRepository = localDataRepository;
        this.alneNixFactory = alneNixFactory;
        this.logger = logger;
        this.remoteConfigManager = remoteConfigManager;
    }

    /**
     * The AlneNixViewModel comes straight from the factory's a() call, not through any
     * store, so the manager holds its own instance; the constructor takes remote config first,
     * unlike the field order.
     */
    public final Object get() {
        Object value = this.localDataRepository.get();
        LocalDataRepository repository = (LocalDataRepository)value;
        value = this.alneNixFactory.get();
        AlneNixViewModelFactory dashboardFactory = (AlneNixViewModelFactory)value;
        value = this.logger.get();
        Logger2 appLogger = (Logger2)value;
        value = this.remoteConfigManager.get();
        RemoteConfig remoteConfig = (RemoteConfig)value;
        AutoTaskTrackerManager manager = new AutoTaskTrackerManager(remoteConfig, repository.getReminderTaskDao(), (AlneNixViewModel)dashboardFactory.a(AlneNixViewModel.class), appLogger);
        return manager;
    }
}
