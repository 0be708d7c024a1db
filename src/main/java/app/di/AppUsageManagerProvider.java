/*
 * Assembles an AlwaysRunningTaskManager from eleven injected providers and values read from
 * AppModule. The constructor only stores the module and providers, and all work happens in get.
 * get resolves every provider in field order, null-checks the module and each result, and then
 * builds the manager. It passes those values along with the module's context and process lifecycle
 * owner and the shared AppLogger.instance. A new manager is created on every call, and whether its
 * dependencies are shared depends on their own providers.
 */
package app.di;

import javax.inject.Provider;

import java.util.Objects;

import app.ads.InstalledAppCache;
import app.ads.UserManager;
import app.blocker.AppNotifBlockerManager;
import app.image.Logger2;
import app.image.PermissionManager;
import app.music.player.MusicPlayer;
import app.notification.BraleTraHelper;
import app.pomodoro.PomodoroManager;
import app.wellevex.AppWelleVexManager;
import app.running.task.AlwaysRunningTaskManager;
import app.alnenix.TaskTrackerManager;

import in.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel;

import kotlin.jvm.internal.Intrinsics;

public final class AppUsageManagerProvider implements Provider {
    /**
     * Read only inside get, so its context and processLifecycleOwner fields are taken when get
     * runs, not when this provider is built.
     */
    public final AppModule module;
    public final Provider<BraleTraHelper> braleTraHelperProvider;
    public final Provider<Logger2> loggerProvider;
    public final Provider<PermissionManager> permissionHelperProvider;
    public final Provider<AppWelleVexManager> welleVexManagerProvider;
    public final Provider<AppNotifBlockerManager> appBlockManagerProvider;
    public final Provider<InstalledAppCache> installedAppCacheProvider;
    public final Provider<MusicPlayer> musicPlayerProvider;
    public final Provider<NotificationAssistantModel> notificationAssistantModelProvider;
    public final Provider<UserManager> userProvider;
    public final Provider<TaskTrackerManager> taskTrackerManagerProvider;
    /**
     * Yields the PomodoroManager passed as the manager's last constructor argument.
     */
    public final Provider<PomodoroManager> intervalTimerManagerProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get runs; the
     * provider can therefore be wired before any of them exists.
     */
    public AppUsageManagerProvider(AppModule module,
                                   Provider<BraleTraHelper> braleTraHelperProvider,
                                   Provider<Logger2> loggerProvider,
                                   Provider<PermissionManager> permissionHelperProvider,
                                   Provider<AppWelleVexManager> welleVexManagerProvider,
                                   Provider<AppNotifBlockerManager> appBlockManagerProvider,
                                   Provider<InstalledAppCache> installedAppCacheProvider,
                                   Provider<MusicPlayer> musicPlayerProvider,
                                   Provider<NotificationAssistantModel> notificationAssistantModelProvider,
                                   Provider<UserManager> userProvider,
                                   Provider<TaskTrackerManager> taskTrackerManagerProvider,
                                   Provider<PomodoroManager> intervalTimerManagerProvider) {
        this.module = module;
        this.braleTraHelperProvider = braleTraHelperProvider;
        this.loggerProvider = loggerProvider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.welleVexManagerProvider = welleVexManagerProvider;
        this.appBlockManagerProvider = appBlockManagerProvider;
        this.installedAppCacheProvider = installedAppCacheProvider;
        this.musicPlayerProvider = musicPlayerProvider;
        this.notificationAssistantModelProvider = notificationAssistantModelProvider;
        this.userProvider = userProvider;
        this.taskTrackerManagerProvider = taskTrackerManagerProvider;
        this.intervalTimerManagerProvider = intervalTimerManagerProvider;
    }

    @Override
    public Object get() {
        AppModule appModule = module;
        // Providers are called in this fixed order on every get; if one throws, the providers
        // after it are not called and no manager is built.
        BraleTraHelper braleTraHelper = braleTraHelperProvider.get();
        Logger2 logger = loggerProvider.get();
        PermissionManager permissionHelper = permissionHelperProvider.get();
        AppWelleVexManager welleVexManager = welleVexManagerProvider.get();
        AppNotifBlockerManager appBlockManager = appBlockManagerProvider.get();
        InstalledAppCache installedAppCache = installedAppCacheProvider.get();
        MusicPlayer musicPlayer = musicPlayerProvider.get();
        NotificationAssistantModel notificationAssistantModel = notificationAssistantModelProvider.get();
        UserManager user = userProvider.get();
        TaskTrackerManager taskTrackerManager = taskTrackerManagerProvider.get();
        PomodoroManager intervalTimerManager = intervalTimerManagerProvider.get();
        // The module must be non-null, since both appModule.context and appModule.application are
        // read below. The braleTraHelper check reports the label "helper".
        Objects.requireNonNull(appModule);
        // Each check fails with its own label, so a null from the permission provider, for
        // example, is reported as permissionHelper before the manager constructor runs.
        Intrinsics.checkNotNullParameter(braleTraHelper, "helper");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(permissionHelper, "permissionHelper");
        Intrinsics.checkNotNullParameter(welleVexManager, "welleVexManager");
        Intrinsics.checkNotNullParameter(appBlockManager, "appBlockManager");
        Intrinsics.checkNotNullParameter(installedAppCache, "installedAppCache");
        Intrinsics.checkNotNullParameter(musicPlayer, "musicPlayer");
        Intrinsics.checkNotNullParameter(notificationAssistantModel, "notificationAssistantModel");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(taskTrackerManager, "taskTrackerManager");
        Intrinsics.checkNotNullParameter(intervalTimerManager, "intervalTimerManager");
        // The argument order here follows AlwaysRunningTaskManager's constructor, not the
        // resolution order above. For example, permissionHelper precedes logger, and
        // braleTraHelper comes after the app owner.
        return new AlwaysRunningTaskManager(appModule.context, permissionHelper, app.image.AppLogger.instance, welleVexManager,
                appBlockManager, installedAppCache, appModule.processLifecycleOwner, braleTraHelper, musicPlayer,
                notificationAssistantModel, user, taskTrackerManager, intervalTimerManager);
    }
}
