/*
 * Assembles an AppLifecycleEventObserver from three values held by the module and six
 * collaborators from injected providers. The three module values are the context, the application
 * lifecycle owner and the process lifecycle owner. get() resolves every provider first, then
 * checks the module and each result for null, and only then builds a new observer. A single null
 * value therefore stops construction with an exception carrying the label from the matching check.
 */
package app.di;

import in.velmevia.besuccessful.application.AppLifecycleEventObserver;

import java.util.Objects;

import javax.inject.Provider;

import app.alarm.AlarmScheduler;
import app.ads.IntegrityVerifier;
import app.image.PermissionManager;
import app.notification.BraleTraHelper;
import app.prep.PreparationUtil;
import app.remoteconfig.RemoteConfig;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObserverProvider implements Provider {
    /**
     * Read only in get(), where three of its fields are passed on unchanged, so it must be
     * non-null by then.
     */
    public final AppModule module;
    public final Provider<BraleTraHelper> braleTraHelperProvider;
    public final Provider<PermissionManager> permissionHelperProvider;
    public final Provider<AlarmScheduler> alarmManagerProvider;
    public final Provider<PreparationUtil> appPreparationManagerProvider;
    public final Provider<IntegrityVerifier> integrityVerifierProvider;
    public final Provider<RemoteConfig> remoteConfigManagerProvider;

    public LifecycleObserverProvider(AppModule module, Provider<BraleTraHelper> braleTraHelperProvider, Provider<PermissionManager> permissionHelperProvider, Provider<AlarmScheduler> alarmManagerProvider, Provider<PreparationUtil> appPreparationManagerProvider, Provider<IntegrityVerifier> integrityVerifierProvider, Provider<RemoteConfig> remoteConfigManagerProvider) {
        this.module = module;
        this.braleTraHelperProvider = braleTraHelperProvider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.alarmManagerProvider = alarmManagerProvider;
        this.appPreparationManagerProvider = appPreparationManagerProvider;
        this.integrityVerifierProvider = integrityVerifierProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // Providers are called in field order before any check, so each one runs even if a later
        // value turns out to be null.
        BraleTraHelper braleTraHelper = this.braleTraHelperProvider.get();
        PermissionManager permissionManager = this.permissionHelperProvider.get();
        AlarmScheduler alarmScheduler = this.alarmManagerProvider.get();
        PreparationUtil preparationUtil = this.appPreparationManagerProvider.get();
        IntegrityVerifier integrityVerifier = this.integrityVerifierProvider.get();
        RemoteConfig remoteConfig = this.remoteConfigManagerProvider.get();
        Objects.requireNonNull(module);
        // The labels differ from the local names, for example alarmManager for the AlarmScheduler
        // and remoteConfigManager for the RemoteConfig. Search by label when reading an error
        // message.
        Intrinsics.checkNotNullParameter(braleTraHelper, "braleTraHelper");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionHelper");
        Intrinsics.checkNotNullParameter(alarmScheduler, "alarmManager");
        Intrinsics.checkNotNullParameter(preparationUtil, "appPreparationManager");
        Intrinsics.checkNotNullParameter(integrityVerifier, "integrityVerifier");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfigManager");
        return new AppLifecycleEventObserver(module.context, module.applicationLifecycleOwner, module.processLifecycleOwner, braleTraHelper, permissionManager, alarmScheduler, preparationUtil, integrityVerifier, remoteConfig);
    }
}
