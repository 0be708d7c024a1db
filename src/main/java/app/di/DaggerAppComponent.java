/*
 * Builds, once in its constructor, a fixed graph of Provider fields from an AppModule, then hands
 * their values to Android components through the inject methods. Singletons are wrapped by
 * single() and cached, while ViewModel factories are wrapped by plain() and re-run on each get.
 * Each provider receives the providers it depends on rather than their values, so construction
 * calls no get at all. Inject methods call get and write the results through setters or fields,
 * starting with a shared base-class helper where the target has one. AppComponent2() makes a
 * fragment-level component that reuses these providers and takes view models from its module
 * fragment's store.
 */
package app.di;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.ads.AdManager;
import app.ads.AppInitializer;
import app.ads.AppOwner;
import app.ads.GooglePaymentManager;
import app.ads.InstalledAppCache;
import app.ads.IntegrityVerifier;
import app.ads.UserManager;
import app.affirmation.dialog.AffirmationDialogFragment;
import app.alarm.AlarmManagerFactory;
import app.alarm.AlarmScheduler;
import app.alarm.handler.GoodTimepassAlarmHandler;
import app.alarm.handler.NotificationAssistantAlarmHandler;
import app.alarm.handler.ZenModeAlarmHandler;
import app.alnenix.AlneNixFragment;
import app.alnenix.AlneNixReminderDialog;
import app.alnenix.AlneNixViewModel;
import app.alnenix.StatsFragment;
import app.alnenix.TaskGroupListingFragment;
import app.alnenix.TaskStreakBoardDialog;
import app.alnenix.TaskTrackerListingViewModel;
import app.alnenix.TaskTrackerManager;
import app.analytics.AnalyticsManager;
import app.backup.BackupRestoreDataFragment;
import app.backup.remote.RemoteUserRepository;
import app.backup.remote.RemoteVoucherRepository;
import app.backup.remote.UserDataBackupRestoreManager;
import app.blocker.AppNotifBlockerManager;
import app.blocker.AppNotifBlockerManagerFactory;
import app.braletra.BraleTraViewModel;
import app.braletra.UsageEventsHelper;
import app.breathing.deep.DeepBreathingFragment;
import app.checklist.viewmodel.ChecklistDialogFragment;
import app.checklist.viewmodel.ChecklistListingFragment;
import app.checklist.viewmodel.ChecklistTodoFragment;
import app.checklist.viewmodel.ChecklistViewModel;
import app.concentration.sound.ConcentrationSoundDialogFragment;
import app.concentration.sound.ConcentrationSoundViewModel;
import app.concentration.sound.ToolbarController;
import app.dashboard.home.HomeDashboardViewModel;
import app.db.LocalDataRepository;
import app.devconsole.CreateDynamicLinkFragment;
import app.devconsole.PermissionController;
import app.dorvatra.ui.DorvaTraDiaryDialogFragment;
import app.dorvatra.ui.DorvaTraViewModel;
import app.facts.explainer.FactDialogFragment;
import app.facts.explainer.QuoteDialogFragment;
import app.facts.ui.GeneralKnowledgeConfigFragment;
import app.facts.ui.GeneralKnowledgeQuestionsFragment;
import app.facts.ui.GeneralKnowledgeReportFragment;
import app.home.RestrictionListingFragment;
import app.home.SmartDialogFragment;
import app.image.AppLogger;
import app.image.DrawableUtils;
import app.image.GoodAppImageLoader;
import app.image.Logger2;
import app.image.PermissionManager;
import app.intervaltimer.viewmodel.IntervalTimerController;
import app.intervaltimer.viewmodel.IntervalTimerPlayingFragment;
import app.intervaltimer.viewmodel.IntervalTimerViewModel;
import app.intervaltimer.viewmodel.PomodoroDialogFragment;
import app.ixromex.CounterController;
import app.ixromex.IxroMexListFragment;
import app.ixromex.IxroMexViewModel;
import app.lanvalia.game.LanvaLiaGameFragment;
import app.lock.AppWelleVexFragment;
import app.mironex.MiroNexGameSummaryDialogFragment;
import app.mironex.MiroNexSwipeGameFragment;
import app.mironex.MiroNexViewModel;
import app.motivation.fitness.wallpaper.MotivationFitnessWallpaperDialogFragment;
import app.music.player.MusicPlayer;
import app.notes.editor.NoteEditorFragment;
import app.notes.editor.NotesListingFragment;
import app.notes.editor.NotesViewModel;
import app.notification.BraleTraHelper;
import app.notification.assistant.InstantNotificationSettingsDialog;
import app.notification.assistant.NotificationAssistantFragment;
import app.notification.assistant.ZenModeDialogFragment;
import app.notification.inbox.InboxViewModel;
import app.notification.inbox.NotificationFullMessageDialogFragment;
import app.notification.inbox.NotificationInboxFragment;
import app.notify.NotificationUtil;
import app.pomodoro.PomodoroManager;
import app.prefs.BooleanHelper;
import app.prefs.SharedPrefs;
import app.prep.InitialiseSingletonsPrepTask;
import app.prep.MotivationQuoteWarmupTask;
import app.prep.NotificationChannelsTask;
import app.prep.PrepTaskFactory;
import app.prep.PreparationUtil;
import app.prep.ReminderPrepTask;
import app.prep.TodayKnowledgePrepTask;
import app.prep.TodoCreateAlarmTask;
import app.quiz.gkquestions.GkQuestionRepository;
import app.quote.repository.MotivationQuoteRepository;
import app.quote.repository.MotivationTextImageQuoteRepo;
import app.raldanor.RaldaNorManager;
import app.raldanor.RaldaNorManagerFactory;
import app.recipe.AppRecipeViewModel;
import app.recipe.ContentRepository;
import app.remoteconfig.RemoteConfig;
import app.reminder.create.CreateReminderDialog;
import app.reminder.customtask.CreateCustomReminderTaskDialog;
import app.reminder.customtask.ReminderPickerDialog;
import app.reminder.customtask.ReminderPickerViewModel;
import app.repo.affirmation.AffirmationQuoteRepository;
import app.repo.fact.FactRepository;
import app.repository.fitness.MotivationFitnessRepository;
import app.repository.fitness.WallpaperRepository;
import app.repository.goodtask.GoodTaskRepo;
import app.repository.knowledge.TodayKnowledgeRepository;
import app.repository.soldefen.SoldeFenRepository;
import app.reset.AppBlockStrictModeDialog;
import app.reset.ResetParentalLockFragment;
import app.reset.RestrictionEditorDialog;
import app.reset.RestrictionViewModel;
import app.routine.RoutineDetailController;
import app.routine.RoutineDetailsDialogFragment;
import app.routine.RoutineViewModel;
import app.routine.TodoManager;
import app.running.task.AlwaysRunningTaskManager;
import app.screentime.overlay.AppBlockOverlay;
import app.screentime.overlay.ReminderOverlay;
import app.selfimprovement.SelfImprovementProgramFragment;
import app.selfimprovement.SelfImprovementProgramViewModel;
import app.soldefen.dialog.SoldeFenDialog;
import app.tags.ContentModelFactory;
import app.tags.MusicPlayerFragment;
import app.tags.ThemePickerDialog;
import app.tictactoe.ui.TicTacToeFragment;
import app.timepass.content.TimepassContentRepo;
import app.todo.dialog.TodayTodoDialogFragment;
import app.ui.base.BaseFragment;
import app.ui.base.PermissionRequestFragment;
import app.ui.becomepro.BecomeProDialogFragment;
import app.ui.becomepro.BecomeProSuccessDialog;
import app.ui.becomepro.BecomeProViewModel;
import app.ui.content.BaseContentFragment;
import app.ui.content.TextInputDialog;
import app.ui.dialog.BaseBottomSheetDialogFragment;
import app.ui.dialog.FeatureDialogFragment;
import app.ui.explainer.ExplainerFactory;
import app.ui.explainer.HighMomentDialogFragment;
import app.ui.goodtask.TaskOfTheDayDialogFragment;
import app.ui.goodtimepass.GoodTimepassReminderDialog;
import app.ui.goodtimepass.GoodTimepassMixContentViewModel;
import app.ui.goodtimepass.TimepassMixContentDialog;
import app.ui.gratitudejournal.GratitudeJournalViewModel;
import app.ui.gratitudejournal.TaskListController;
import app.ui.habitbuilder.reminders.HabitBreakerConfigFragment;
import app.ui.habitbuilder.reminders.HabitBreakerDetailsFragment;
import app.ui.habitbuilder.reminders.HabitBuilderRemindersFragment;
import app.ui.habitbuilder.reminders.HabitBuilderRemindersViewModel;
import app.ui.habitbuilder.reminders.HabitDetailsFragment;
import app.ui.reminder.RaldaNorDialogFragment;
import app.ui.relaxmusic.RelaxMusicDialogFragment;
import app.ui.restriction.AppRestrictionConfigFragment;
import app.ui.restriction.RestrictionConfigViewModel;
import app.ui.swipe.TwoZeroFourEightFragment;
import app.ui.todayknowledge.TodayEventDialog;
import app.ui.todayknowledge.TodayKnowledgeDialog;
import app.ui.wordtap.WordTapGameConfigDialog;
import app.ui.wordtap.WordTapGameDialogFragment;
import app.update.prep.AppUpdatePrepTaskFirst;
import app.vocab.questions.VocabBuilderConfigFragment;
import app.vocab.questions.VocabBuilderQuestionsFragment;
import app.vocab.repository.QuizRepository;
import app.wellevex.AppWelleVexManager;
import app.wellevex.BiometricLockManager;
import app.widget.TextContentWidgetProvider;
import in.velmevia.besuccessful.CriticalErrorActivity;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.AppDetailsBlockActivity;
import in.velmevia.besuccessful.activity.AppShortcutConfigureActivity;
import in.velmevia.besuccessful.activity.AppWelleVexAuthenticatorActivity;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.activity.FragmentHolderActivity;
import in.velmevia.besuccessful.activity.LoginActivity;
import in.velmevia.besuccessful.activity.ShortcutHandlerActivity;
import in.velmevia.besuccessful.activity.SplashActivity;
import in.velmevia.besuccessful.activity.ftue.FtueActivity;
import in.velmevia.besuccessful.alarms.GoodAppAlarmReceiver;
import in.velmevia.besuccessful.application.AppLifecycleEventObserver;
import in.velmevia.besuccessful.application.AutoTaskTrackerManager;
import in.velmevia.besuccessful.application.PaymentFailedBroadcastReceiver;
import in.velmevia.besuccessful.application.widgets.DailyRoutineTodoWidgetProvider;
import in.velmevia.besuccessful.application.widgets.TodayTodoWidgetProvider;
import in.velmevia.besuccessful.broadcast.BootReceiver;
import in.velmevia.besuccessful.features.phone_usage.NotificationService;
import in.velmevia.besuccessful.features.pomodoro.PomodoroAlarmReceiver;
import in.velmevia.besuccessful.features.screen_reminder.RaldaNorBroadcastReceiver;
import in.velmevia.besuccessful.features.todo_checklist.TodoAlarmBroadcastReceiver;
import in.velmevia.besuccessful.repository.AffirmationDatabase;
import in.velmevia.besuccessful.repository.AppDatabase;
import in.velmevia.besuccessful.repository.DictionaryDatabase;
import in.velmevia.besuccessful.repository.FactsDatabase;
import in.velmevia.besuccessful.repository.GkQuestionsDatabase;
import in.velmevia.besuccessful.repository.MotivationQuoteDatabase;
import in.velmevia.besuccessful.repository.SoldefenDatabase;
import in.velmevia.besuccessful.repository.VocabDatabase;
import in.velmevia.besuccessful.service.AlarmBgTaskService;
import in.velmevia.besuccessful.service.GoodAppMessagingService;
import in.velmevia.besuccessful.service.KeepAliveForegroundService;
import in.velmevia.besuccessful.service.workers.EveryNightRecurringWorker;
import in.velmevia.besuccessful.ui.home.HomeFragment;
import in.velmevia.besuccessful.ui.home.HomeViewModel;
import in.velmevia.besuccessful.ui.home.ProductivitySuiteFragment;
import in.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel;
import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;
import reminder.config.MorningBoosterContentDialog;
import reminder.config.MorningBoosterReminderConfigDialog;
import reminder.config.SleepReminderConfigDialog;

/**
 * Hand-written stand-in for the Dagger component that code generation made for AppComponent: it
 * wires the providers and factories of app.di (and the few that live beside their classes) into
 * one graph built from an AppModule, and fills the injected members of each class AppComponent and
 * AppComponent2 name.
 *
 * Managers, repositories, databases and helpers are app-wide singletons (created on first use and
 * kept, as Dagger's DoubleCheck does); the ViewModel factories are made anew on each request, and
 * a view model field gets the fragment's own ViewModel from its factory.
 */
public final class DaggerAppComponent implements AppComponent {
    public final AppModule module;

    // App-wide values
    public final Provider<Context> contextProvider;
    /**
     * Built by ContextProvider and cached, so receivers, services, managers and view model
     * factories all record into the same analytics object.
     */
    public final Provider<AnalyticsManager> analyticsProvider;
    public final Provider<Logger2> loggerProvider;
    public final Provider<AppLogger> appLoggerProvider;
    public final Provider<DrawableUtils> drawableUtilsProvider;
    public final Provider<PermissionManager> permissionManagerProvider;
    public final Provider<InstalledAppCache> installedAppCacheProvider;
    /**
     * Only HomeViewModelFactoryProvider and TaskListController receive this navigator.
     */
    public final Provider<app.navigation2.ActivityNavigator> activityNavigatorProvider;
    public final Provider<AppOwner> appOwnerProvider;
    public final Provider<ContentModelFactory> contentModelFactoryProvider;
    public final Provider<ExplainerFactory> explainerFactoryProvider;
    public final Provider<Gson> gsonProvider;
    /**
     * The Handler built by MainHandlerProvider is passed only to AppNotifBlockerManagerFactory.
     */
    public final Provider<Handler> mainHandlerProvider;
    /**
     * The OkHttpClient comes from NavigationProvider and is cached, so the image loader and
     * ExoPlayerProvider get the same client instance whenever they ask for it.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<GoodAppImageLoader> imageLoaderProvider;
    /**
     * RemoteConfig is built with the Logger2 provider, and SharedPrefs with the RemoteConfig
     * provider. The chain Logger2, RemoteConfig, SharedPrefs must therefore be assigned in that
     * order.
     */
    public final Provider<RemoteConfig> remoteConfigProvider;
    public final Provider<SharedPrefs> sharedPrefsProvider;
    public final Provider<NotificationUtil> notificationUtilProvider;
    /**
     * BooleanHelper sits on SharedPrefs. It reaches MainActivity, FtueActivity,
     * ZenModeAlarmHandler, many fragments and several view model factories, all as one instance.
     */
    public final Provider<BooleanHelper> booleanHelperProvider;

    // Databases and repositories
    public final Provider<AppDatabase> appDatabaseProvider;
    /**
     * LocalDataRepository wraps the AppDatabase provider. It is the most widely shared repository:
     * most managers and view model factories take it, and reminder and settings screens get it set
     * directly.
     */
    public final Provider<LocalDataRepository> localDataRepositoryProvider;
    /**
     * Each content database pairs with one repository. The affirmation, fact, motivation quote and
     * Soldefen repositories also receive SharedPrefs, while the GK question and vocab repositories
     * get only their database.
     */
    public final Provider<AffirmationDatabase> affirmationDatabaseProvider;
    public final Provider<AffirmationQuoteRepository> affirmationRepositoryProvider;
    /**
     * The dictionary database has no repository here. DictionaryViewModelFactoryProvider reads it,
     * and injectWordTapGameDialogFragment passes it into each new WordProvider.
     */
    public final Provider<DictionaryDatabase> dictionaryDatabaseProvider;
    public final Provider<FactsDatabase> factsDatabaseProvider;
    public final Provider<FactRepository> factRepositoryProvider;
    public final Provider<GkQuestionsDatabase> gkQuestionsDatabaseProvider;
    public final Provider<GkQuestionRepository> gkQuestionRepositoryProvider;
    /**
     * Besides backing MotivationQuoteRepository, this database is set directly on
     * MotivationQuoteWarmupTask.
     */
    public final Provider<MotivationQuoteDatabase> motivationQuoteDatabaseProvider;
    public final Provider<MotivationQuoteRepository> motivationQuoteRepositoryProvider;
    public final Provider<SoldefenDatabase> soldefenDatabaseProvider;
    public final Provider<SoldeFenRepository> soldeFenRepositoryProvider;
    public final Provider<VocabDatabase> vocabDatabaseProvider;
    public final Provider<QuizRepository> quizRepositoryProvider;
    /**
     * TodayKnowledgeRepository is built from Gson alone, with no database provider.
     */
    public final Provider<TodayKnowledgeRepository> todayKnowledgeRepositoryProvider;
    public final Provider<MotivationTextImageQuoteRepo> textImageQuoteRepoProvider;
    public final Provider<WallpaperRepository> wallpaperRepositoryProvider;
    public final Provider<MotivationFitnessRepository> motivationFitnessRepositoryProvider;
    /**
     * Both remote repositories are built with Logger2 and Gson, and the voucher one also takes
     * analytics. The user repository feeds UserManager, and the voucher repository feeds only the
     * account view model factory.
     */
    public final Provider<RemoteUserRepository> remoteUserRepositoryProvider;
    public final Provider<RemoteVoucherRepository> remoteVoucherRepositoryProvider;

    // Managers
    public final Provider<UserManager> userProvider;
    /**
     * AdManager comes from SessionManagerProvider and needs UserManager, so it is assigned after
     * userProvider. Both the activity and fragment base helpers read it.
     */
    public final Provider<AdManager> adManagerProvider;
    public final Provider<GooglePaymentManager> paymentManagerProvider;
    /**
     * IntegrityVerifier is made from RemoteConfig, the payment manager and analytics. Activities,
     * PermissionController and the lifecycle observer receive this one instance.
     */
    public final Provider<IntegrityVerifier> integrityVerifierProvider;
    public final Provider<BraleTraHelper> braleTraHelperProvider;
    public final Provider<PreparationUtil> preparationUtilProvider;
    public final Provider<AlarmScheduler> alarmSchedulerProvider;
    public final Provider<UserDataBackupRestoreManager> backupRestoreManagerProvider;
    public final Provider<MusicPlayer> musicPlayerProvider;
    public final Provider<GoodTaskRepo> goodTaskRepoProvider;
    public final Provider<TimepassContentRepo> timepassContentRepoProvider;
    /**
     * ReminderOverlay comes from MotivationQuoteViewModelFactory and is consumed only by
     * RaldaNorManagerFactory.
     */
    public final Provider<ReminderOverlay> reminderOverlayProvider;
    public final Provider<NotificationAssistantModel> notificationAssistantModelProvider;
    public final Provider<TaskTrackerManager> taskTrackerManagerProvider;
    public final Provider<TodoManager> todoManagerProvider;
    public final Provider<PomodoroManager> pomodoroManagerProvider;
    /**
     * AppBlockOverlay is consumed only by AppNotifBlockerManagerFactory.
     */
    public final Provider<AppBlockOverlay> appBlockOverlayProvider;
    public final Provider<AppWelleVexManager> appWelleVexManagerProvider;
    /**
     * BiometricLockManager needs only the module and is read only by AppWelleVexFragment.
     */
    public final Provider<BiometricLockManager> biometricLockManagerProvider;
    public final Provider<AppNotifBlockerManager> appNotifBlockerManagerProvider;
    public final Provider<RaldaNorManager> raldaNorManagerProvider;
    public final Provider<AlwaysRunningTaskManager> alwaysRunningTaskManagerProvider;
    /**
     * AutoTaskTrackerManager, not TaskTrackerManager, is what the content fragments and game
     * screens get through their task tracker setters and fields.
     */
    public final Provider<AutoTaskTrackerManager> autoTaskTrackerManagerProvider;
    public final Provider<AppLifecycleEventObserver> appLifecycleEventObserverProvider;

    // ViewModel factories (a new one per request)
    public final Provider<AccountViewModelFactory> accountViewModelFactoryProvider;
    /**
     * These factory providers are not cached: each get runs the wrapped provider's get again. The
     * viewModel helper calls get once per view model it sets.
     */
    public final Provider<AlneNixViewModelFactory> alneNixViewModelFactoryProvider;
    public final Provider<AppViewModelFactory> appViewModelFactoryProvider;
    public final Provider<BraleTraViewModelFactory> braleTraViewModelFactoryProvider;
    public final Provider<ContentViewModelFactory> contentViewModelFactoryProvider;
    public final Provider<DailyContentViewModelFactory> dailyContentViewModelFactoryProvider;
    public final Provider<DictionaryViewModelFactory> dictionaryViewModelFactoryProvider;
    public final Provider<ZenViewModelFactory> zenViewModelFactoryProvider;
    /**
     * Supplies ReminderPickerViewModel to three screens: ReminderPickerDialog,
     * CreateCustomReminderTaskDialog and HabitDetailsFragment.
     */
    public final Provider<ExplainerViewModelFactory2> explainerViewModelFactory2Provider;
    public final Provider<GratitudeJournalViewModelFactory> gratitudeJournalViewModelFactoryProvider;
    public final Provider<HabitBuilderListingModelFactory> habitBuilderListingModelFactoryProvider;
    public final Provider<HomeViewModelFactory2> homeViewModelFactory2Provider;
    public final Provider<HomeViewModelFactory3> homeViewModelFactory3Provider;
    public final Provider<IntervalTimerViewModelFactory> intervalTimerViewModelFactoryProvider;
    public final Provider<NotificationInboxViewModelFactory> notificationInboxViewModelFactoryProvider;
    public final Provider<OtherViewModelFactory> otherViewModelFactoryProvider;
    public final Provider<MusicViewModelFactory> musicViewModelFactoryProvider;
    public final Provider<RestrictionConfigViewModelFactory> restrictionConfigViewModelFactoryProvider;
    public final Provider<TaskTrackerViewModelFactory> taskTrackerViewModelFactoryProvider;
    public final Provider<TaskViewModelFactory> taskViewModelFactoryProvider;
    public final Provider<TodoViewModelFactory> todoViewModelFactoryProvider;
    public final Provider<HomeViewModelFactory> homeViewModelFactoryProvider;
    public final Provider<ViewModelFactory> viewModelFactoryProvider;
    public final Provider<TaskSummaryViewModelFactory> taskSummaryViewModelFactoryProvider;

    /**
     * Each provider is passed into later ones as a Provider object, so it must be assigned before
     * any line that names it. Java rejects reading a blank final field by simple name before it is
     * assigned, so a reordering that breaks this does not compile. No get runs here, so no managed
     * object exists until an inject method or appLifecycleEventObserver asks for one.
     */
    public DaggerAppComponent(AppModule module) {
        this.module = module;
        // The Context comes from ApplicationContextProvider and is cached. Everything that takes
        // contextProvider, view model factories included, shares it.
        contextProvider = single(new ApplicationContextProvider(module));
        analyticsProvider = single(new ContextProvider(module));
        loggerProvider = single(new LoggerProvider(module));
        // Not wrapped in single(): the lambda reads AppLogger.instance on every get. Each
        // injection therefore sees the static field's value at that moment, including null if it
        // is unset then.
        appLoggerProvider = () -> AppLogger.instance;
        drawableUtilsProvider = single(new LoggerProvider2(module));
        permissionManagerProvider = single(new AppConfigProvider(module));
        installedAppCacheProvider = single(new AppStateProvider(module));
        activityNavigatorProvider = single(new SingletonProvider(module));
        appOwnerProvider = single(new SettingsProvider(module));
        contentModelFactoryProvider = single(new ExplainerFactoryProvider(module));
        explainerFactoryProvider = single(new ExplainerModelFactoryProvider(module));
        // One cached Gson serves every provider and inject method that takes gsonProvider.
        gsonProvider = single(new GsonFactory(module));
        mainHandlerProvider = single(new MainHandlerProvider(module));
        okHttpClientProvider = single(new NavigationProvider(module));
        // Receives the OkHttpClient provider itself rather than a client. Because that provider is
        // cached, any client the loader obtains from it is the one the music player gets.
        imageLoaderProvider = single(new ImageLoaderProvider(module, okHttpClientProvider));
        remoteConfigProvider = single(new LoggingHelperProvider(module, loggerProvider));
        sharedPrefsProvider = single(new RemoteValueProvider(module, remoteConfigProvider));
        notificationUtilProvider = single(new SharedPrefProvider(module));
        // BooleanHelper needs SharedPrefs, so it follows the SharedPrefs assignment.
        booleanHelperProvider = single(new BooleanHelperProvider(module, sharedPrefsProvider));

        // single() defers each database factory's get. A database object is produced on the first
        // get of its provider, whether made directly or through a repository that asks for it.
        appDatabaseProvider = single(new AppDatabaseProvider(module));
        localDataRepositoryProvider = single(new LocalDataRepositoryProvider(module, appDatabaseProvider));
        affirmationDatabaseProvider = single(new AffirmationDatabaseProvider(module));
        affirmationRepositoryProvider = single(new AffirmationRepositoryProvider(module, affirmationDatabaseProvider, sharedPrefsProvider));
        dictionaryDatabaseProvider = single(new DictionaryDatabaseProvider(module));
        factsDatabaseProvider = single(new FactsDatabaseProvider(module));
        factRepositoryProvider = single(new FactRepositoryProvider(module, factsDatabaseProvider, sharedPrefsProvider));
        gkQuestionsDatabaseProvider = single(new GkQuestionsDatabaseProvider(module));
        gkQuestionRepositoryProvider = single(new GkQuestionsRepositoryProvider(module, gkQuestionsDatabaseProvider));
        motivationQuoteDatabaseProvider = single(new QuotesDatabaseProvider(module));
        motivationQuoteRepositoryProvider = single(new MotivationQuoteRepoProvider(module, motivationQuoteDatabaseProvider, sharedPrefsProvider));
        soldefenDatabaseProvider = single(new SoldefenDatabaseProvider(module));
        soldeFenRepositoryProvider = single(new SoldefenRepositoryProvider(module, soldefenDatabaseProvider, sharedPrefsProvider));
        vocabDatabaseProvider = single(new VocabDatabaseProvider(module));
        // The vocab quiz repository comes from VocabRepoProvider, with only the vocab database.
        quizRepositoryProvider = single(new VocabRepoProvider(module, vocabDatabaseProvider));
        todayKnowledgeRepositoryProvider = single(new GsonRepositoryProvider(module, gsonProvider));
        textImageQuoteRepoProvider = single(new QuoteRepoProvider(module, sharedPrefsProvider, imageLoaderProvider));
        // WallpaperRepository is built by QuoteRepositoryProvider with SharedPrefs, the image
        // loader and BooleanHelper. The two image-backed repositories share the cached loader.
        wallpaperRepositoryProvider = single(new QuoteRepositoryProvider(module, sharedPrefsProvider, imageLoaderProvider, booleanHelperProvider));
        motivationFitnessRepositoryProvider = single(new TextImageQuoteRepoProvider(module, localDataRepositoryProvider, sharedPrefsProvider));
        remoteUserRepositoryProvider = single(new ContentParserProvider(module, loggerProvider, gsonProvider));
        // RemoteVoucherRepository comes from ContentRepositoryFactory; BecomeProDialogFragment's
        // account view model factory is its only consumer.
        remoteVoucherRepositoryProvider = single(new ContentRepositoryFactory(module, analyticsProvider, loggerProvider, gsonProvider));

        // UserManager needs six providers, among them BooleanHelper, the remote user repository
        // and RemoteConfig, so it comes after all of them. Most later managers and both base
        // helpers depend on it.
        userProvider = single(new UserProvider(module, loggerProvider, sharedPrefsProvider, gsonProvider, booleanHelperProvider, remoteUserRepositoryProvider, remoteConfigProvider));
        adManagerProvider = single(new SessionManagerProvider(module, sharedPrefsProvider, loggerProvider, userProvider, analyticsProvider));
        // GooglePaymentManager is built by UserDataRepositoryFactory from Logger2, UserManager,
        // analytics and SharedPrefs.
        paymentManagerProvider = single(new UserDataRepositoryFactory(module, loggerProvider, userProvider, analyticsProvider, sharedPrefsProvider));
        // IntegrityVerifier takes the payment manager provider, so it must follow it.
        integrityVerifierProvider = single(new PaymentProvider(module, remoteConfigProvider, paymentManagerProvider, analyticsProvider));
        braleTraHelperProvider = single(new BraleTraHelperProvider(module, localDataRepositoryProvider, sharedPrefsProvider));
        // PrepTaskFactory takes no module, only providers; the alarm, app blocker and RaldaNor
        // factories below work the same way.
        preparationUtilProvider = single(new PrepTaskFactory(loggerProvider, contextProvider, sharedPrefsProvider, userProvider));
        // AlarmScheduler draws on eleven providers, including AdManager and BraleTraHelper, so it
        // must come after both. ReminderPrepTask, GoodAppAlarmReceiver, the habit builder factory,
        // the lifecycle observer and AlneNixReminderDialog share it.
        alarmSchedulerProvider = single(new AlarmManagerFactory(appOwnerProvider, localDataRepositoryProvider, notificationUtilProvider, contextProvider, loggerProvider, analyticsProvider, braleTraHelperProvider, gsonProvider, permissionManagerProvider, sharedPrefsProvider, adManagerProvider));
        // UserDataBackupRestoreManager is built by EventRepositoryProvider over AppDatabase. The
        // update prep task, the nightly worker and BackupRestoreDataFragment all get the same
        // instance.
        backupRestoreManagerProvider = single(new EventRepositoryProvider(module, loggerProvider, appDatabaseProvider, sharedPrefsProvider, analyticsProvider));
        // MusicPlayer comes from ExoPlayerProvider and takes the cached OkHttpClient provider.
        // Services, music fragments and the music view model factory get the same player, so any
        // state it holds is common to them.
        musicPlayerProvider = single(new ExoPlayerProvider(module, loggerProvider, okHttpClientProvider, adManagerProvider, analyticsProvider));
        // GoodTaskRepo is built by GoodTaskOfTheDayRepositoryFactory and needs UserManager, so it
        // follows userProvider.
        goodTaskRepoProvider = single(new GoodTaskOfTheDayRepositoryFactory(module, userProvider, gsonProvider, loggerProvider));
        // TimepassContentRepo aggregates six repositories, all assigned earlier, and only
        // TextContentWidgetProvider reads it.
        timepassContentRepoProvider = single(new HomeContentProvider(module, factRepositoryProvider, gkQuestionRepositoryProvider, soldeFenRepositoryProvider, motivationQuoteRepositoryProvider, todayKnowledgeRepositoryProvider, goodTaskRepoProvider));
        reminderOverlayProvider = single(new MotivationQuoteViewModelFactory(module, adManagerProvider, analyticsProvider, motivationQuoteRepositoryProvider));
        notificationAssistantModelProvider = single(new NotificationAssistantProvider(module, gsonProvider, sharedPrefsProvider, installedAppCacheProvider, localDataRepositoryProvider));
        // TaskTrackerManager comes from NotificationHelperFactory. It feeds the task tracker and
        // task summary view model factories and AppUsageManagerProvider.
        taskTrackerManagerProvider = single(new NotificationHelperFactory(module, notificationUtilProvider, appDatabaseProvider, analyticsProvider));
        todoManagerProvider = single(new TodoManagerProvider(module, loggerProvider, gsonProvider, appDatabaseProvider));
        // PomodoroManager comes from AppHelperProvider. PomodoroAlarmReceiver, the pomodoro
        // dialog, the interval timer screen and its view model factory share it.
        pomodoroManagerProvider = single(new AppHelperProvider(module, notificationUtilProvider, analyticsProvider, adManagerProvider, booleanHelperProvider, appDatabaseProvider, sharedPrefsProvider));
        // AppBlockOverlay needs ten providers, including the text-image quote repository and
        // RemoteConfig, so it must follow them.
        appBlockOverlayProvider = single(new AppViewModelProvider(module, installedAppCacheProvider, sharedPrefsProvider, braleTraHelperProvider, adManagerProvider, analyticsProvider, imageLoaderProvider, textImageQuoteRepoProvider, motivationQuoteRepositoryProvider, remoteConfigProvider));
        appWelleVexManagerProvider = single(new CoreModelProvider(module, loggerProvider, gsonProvider, sharedPrefsProvider, installedAppCacheProvider, notificationUtilProvider, analyticsProvider));
        biometricLockManagerProvider = single(new ActivityDataProvider(module));
        // AppNotifBlockerManager takes fifteen arguments, among them AppBlockOverlay and
        // PreparationUtil, so it is assigned after both.
        appNotifBlockerManagerProvider = single(new AppNotifBlockerManagerFactory(localDataRepositoryProvider, loggerProvider, contextProvider, mainHandlerProvider, appBlockOverlayProvider, installedAppCacheProvider, preparationUtilProvider, braleTraHelperProvider, sharedPrefsProvider, permissionManagerProvider, notificationUtilProvider, gsonProvider, analyticsProvider, notificationUtilProvider, appOwnerProvider));
        // RaldaNorManager needs ReminderOverlay, which is why ReminderOverlay is built earlier.
        raldaNorManagerProvider = single(new RaldaNorManagerFactory(contextProvider, appOwnerProvider, loggerProvider, sharedPrefsProvider, gsonProvider, reminderOverlayProvider, permissionManagerProvider, braleTraHelperProvider, analyticsProvider));

        // plain() adds no caching: every get here runs LoyaltyViewModelFactory's get, and what
        // that returns decides whether factory objects repeat.
        accountViewModelFactoryProvider = plain(new LoyaltyViewModelFactory(contextProvider, loggerProvider, analyticsProvider, userProvider, paymentManagerProvider, remoteConfigProvider, remoteVoucherRepositoryProvider, sharedPrefsProvider));
        // The uncached AlneNix factory provider is handed on to AutoTaskTrackerManagerFactory and
        // both ViewModelFactoryProvider classes, and supplies AlneNixViewModel to two screens.
        alneNixViewModelFactoryProvider = plain(new AlneNixViewModelFactoryProvider(contextProvider, appDatabaseProvider, userProvider));
        appViewModelFactoryProvider = plain(new AppViewModelFactoryProvider(contextProvider, appDatabaseProvider));
        braleTraViewModelFactoryProvider = plain(new HomeScreenProvider(contextProvider, drawableUtilsProvider, braleTraHelperProvider, booleanHelperProvider, permissionManagerProvider, localDataRepositoryProvider, explainerFactoryProvider, contentModelFactoryProvider, installedAppCacheProvider));
        contentViewModelFactoryProvider = plain(new ContentViewModelFactoryProvider(explainerFactoryProvider, contentModelFactoryProvider, contextProvider, userProvider, gsonProvider, localDataRepositoryProvider, analyticsProvider, goodTaskRepoProvider));
        // The daily content factory combines five content repositories with AdManager and serves
        // TimepassMixContentDialog.
        dailyContentViewModelFactoryProvider = plain(new DailyContentViewModelFactoryProvider(motivationQuoteRepositoryProvider, affirmationRepositoryProvider, factRepositoryProvider, soldeFenRepositoryProvider, todayKnowledgeRepositoryProvider, adManagerProvider));
        dictionaryViewModelFactoryProvider = plain(new DictionaryViewModelFactoryProvider(contextProvider, loggerProvider, dictionaryDatabaseProvider));
        // zenViewModelFactoryProvider is built by ExplainerViewModelFactory and supplies
        // ChecklistViewModel to the three checklist screens.
        zenViewModelFactoryProvider = plain(new ExplainerViewModelFactory(appDatabaseProvider, gsonProvider, explainerFactoryProvider, userProvider));
        explainerViewModelFactory2Provider = plain(new ExplainerViewModelFactoryProvider(explainerFactoryProvider, localDataRepositoryProvider, loggerProvider));
        gratitudeJournalViewModelFactoryProvider = plain(new GratitudeJournalViewModelFactoryProvider(contextProvider, localDataRepositoryProvider, explainerFactoryProvider, drawableUtilsProvider, loggerProvider, sharedPrefsProvider));
        habitBuilderListingModelFactoryProvider = plain(new HabitBuilderListingModelFactoryProvider(contextProvider, explainerFactoryProvider, localDataRepositoryProvider, alarmSchedulerProvider, loggerProvider, gsonProvider));
        // homeViewModelFactory2Provider, built by HomeModelProvider from eight providers, supplies
        // NotesViewModel.
        homeViewModelFactory2Provider = plain(new HomeModelProvider(contextProvider, appDatabaseProvider, gsonProvider, explainerFactoryProvider, todoManagerProvider, analyticsProvider, userProvider, sharedPrefsProvider));
        // homeViewModelFactory3Provider supplies RestrictionViewModel to
        // RestrictionListingFragment.
        homeViewModelFactory3Provider = plain(new HomeViewModelFactoryProvider2(localDataRepositoryProvider, braleTraHelperProvider, explainerFactoryProvider, contentModelFactoryProvider));
        intervalTimerViewModelFactoryProvider = plain(new IntervalTimerViewModelFactoryProvider(appDatabaseProvider, gsonProvider, explainerFactoryProvider, userProvider, pomodoroManagerProvider));
        notificationInboxViewModelFactoryProvider = plain(new NotificationAssistantFactoryProvider(localDataRepositoryProvider, installedAppCacheProvider, booleanHelperProvider, permissionManagerProvider, contentModelFactoryProvider, explainerFactoryProvider, contextProvider, notificationAssistantModelProvider, loggerProvider, userProvider));
        otherViewModelFactoryProvider = plain(new OtherViewModelFactoryProvider(contextProvider, appDatabaseProvider));
        musicViewModelFactoryProvider = plain(new RepositoryProvider(contextProvider, musicPlayerProvider, loggerProvider, gsonProvider, localDataRepositoryProvider));
        restrictionConfigViewModelFactoryProvider = plain(new RestrictionConfigViewModelFactoryProvider(localDataRepositoryProvider));
        taskTrackerViewModelFactoryProvider = plain(new TaskTrackerViewModelFactoryProvider(contextProvider, appDatabaseProvider, gsonProvider, explainerFactoryProvider, taskTrackerManagerProvider));
        // The task factory supplies AppRecipeViewModel and is also passed into
        // homeViewModelFactoryProvider, so it must come first.
        taskViewModelFactoryProvider = plain(new TaskViewModelFactoryProvider(appDatabaseProvider, gsonProvider, explainerFactoryProvider, goodTaskRepoProvider, userProvider, localDataRepositoryProvider, contentModelFactoryProvider, motivationQuoteRepositoryProvider, todoManagerProvider));
        todoViewModelFactoryProvider = plain(new TodoViewModelFactoryProvider(contextProvider, appDatabaseProvider, gsonProvider, explainerFactoryProvider, todoManagerProvider));
        // Takes nineteen providers, among them taskViewModelFactoryProvider, so it must follow
        // that assignment. HomeFragment and ProductivitySuiteFragment both get HomeViewModel from
        // it.
        homeViewModelFactoryProvider = plain(new HomeViewModelFactoryProvider(contextProvider, localDataRepositoryProvider, braleTraHelperProvider, permissionManagerProvider, notificationAssistantModelProvider, activityNavigatorProvider, contentModelFactoryProvider, explainerFactoryProvider, booleanHelperProvider, todayKnowledgeRepositoryProvider, factRepositoryProvider, motivationQuoteRepositoryProvider, userProvider, musicPlayerProvider, affirmationRepositoryProvider, analyticsProvider, sharedPrefsProvider, gsonProvider, taskViewModelFactoryProvider));
        // Takes five other factory providers, other, app, AlneNix, BraleTra and zen, so all five
        // must already be assigned.
        viewModelFactoryProvider = plain(new ViewModelFactoryProvider(contextProvider, contentModelFactoryProvider, explainerFactoryProvider, booleanHelperProvider, userProvider, todoManagerProvider, localDataRepositoryProvider, otherViewModelFactoryProvider, appViewModelFactoryProvider, alneNixViewModelFactoryProvider, permissionManagerProvider, braleTraViewModelFactoryProvider, sharedPrefsProvider, zenViewModelFactoryProvider, gsonProvider));
        // Feeds StatsFragment's TaskSummaryViewModel and needs the AlneNix factory provider and
        // TaskTrackerManager.
        taskSummaryViewModelFactoryProvider = plain(new ViewModelFactoryProvider2(userProvider, contextProvider, gsonProvider, localDataRepositoryProvider, alneNixViewModelFactoryProvider, taskTrackerManagerProvider, sharedPrefsProvider));

        // These three singletons come last because each needs a provider assigned only above.
        // AutoTaskTrackerManagerFactory takes the uncached AlneNix factory provider, so it can
        // call get on it itself.
        autoTaskTrackerManagerProvider = single(new AutoTaskTrackerManagerFactory(module, localDataRepositoryProvider, alneNixViewModelFactoryProvider, loggerProvider, remoteConfigProvider));
        // AlwaysRunningTaskManager takes eleven providers, including AppNotifBlockerManager,
        // MusicPlayer and PomodoroManager, so it follows all the managers.
        // InitialiseSingletonsPrepTask is its only inject-time consumer.
        alwaysRunningTaskManagerProvider = single(new AppUsageManagerProvider(module, braleTraHelperProvider, loggerProvider, permissionManagerProvider, appWelleVexManagerProvider, appNotifBlockerManagerProvider, installedAppCacheProvider, musicPlayerProvider, notificationAssistantModelProvider, userProvider, taskTrackerManagerProvider, pomodoroManagerProvider));
        // The lifecycle observer needs AlarmScheduler, PreparationUtil and IntegrityVerifier, so
        // it is assigned last.
        appLifecycleEventObserverProvider = single(new LifecycleObserverProvider(module, braleTraHelperProvider, permissionManagerProvider, alarmSchedulerProvider, preparationUtilProvider, integrityVerifierProvider, remoteConfigProvider));
    }

    /**
     * Wraps a provider in Dagger's DoubleCheck. The first get calls the wrapped provider under a
     * lock and keeps the result, and later gets return it. If the wrapped get throws, nothing is
     * stored, so the next get tries again.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Provider<T> single(Provider provider) {
        // The raw Provider parameter and unchecked cast let any provider fill any typed field. A
        // mismatch shows up only as a ClassCastException where a get result is used as T; the same
        // holds for plain().
        return (Provider<T>) DoubleCheck.provider(provider);
    }

    /**
     * Returns the provider unchanged, so each get reaches the wrapped provider and nothing is
     * remembered between calls; only the static type is narrowed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Provider<T> plain(Provider provider) {
        return (Provider<T>) provider;
    }

    /** The app-wide lifecycle observer; the application asks for it once at start-up. */
    public AppLifecycleEventObserver appLifecycleEventObserver() {
        // The first call runs LifecycleObserverProvider's get through DoubleCheck, and later calls
        // return that same observer.
        return appLifecycleEventObserverProvider.get();
    }

    // ---- members of the base classes, filled for every subclass as Dagger does ----

    private void injectBaseActivityMembers(BaseActivity instance) {
        // Every activity inject method calls this first and then sets its own members, so subclass
        // members land after the base ones. All six values are cached singletons, so every
        // activity holds the same objects.
        instance.setAdManager(adManagerProvider.get());
        instance.setUser(userProvider.get());
        instance.setIntegrity(integrityVerifierProvider.get());
        instance.setSharedPref(sharedPrefsProvider.get());
        instance.setAppDatabase(appDatabaseProvider.get());
        instance.setGooglePaymentManager(paymentManagerProvider.get());
    }

    @Override
    public void injectTodoAlarmBroadcastReceiver(TodoAlarmBroadcastReceiver instance) {
        instance.setNotificationUtil(notificationUtilProvider.get());
        instance.setPermissionHelper(permissionManagerProvider.get());
        instance.setPref(sharedPrefsProvider.get());
        instance.setManager(todoManagerProvider.get());
        instance.setAdmanager(adManagerProvider.get());
    }

    @Override
    public void injectBaseActivity(BaseActivity instance) {
        // Sets the same six base members as the subclass methods, with nothing extra.
        injectBaseActivityMembers(instance);
    }

    @Override
    public void injectPaymentFailedBroadcastReceiver(PaymentFailedBroadcastReceiver instance) {
        // Mixes setter calls and a direct field write. The analytics field must be reachable from
        // app.di for this to compile.
        instance.setUser(userProvider.get());
        instance.analytics = analyticsProvider.get();
        instance.setNotificationUtil(notificationUtilProvider.get());
    }

    @Override
    public AppComponent2 AppComponent2(FragmentModule fragmentModule) {
        // Creates a new AppComponent2Impl on every call, with nothing cached. Each one shares this
        // component's providers, so singletons are common to all fragment components while view
        // models stay with each module's fragment.
        return new AppComponent2Impl(fragmentModule);
    }

    @Override
    public void injectDailyRoutineTodoWidgetProvider(DailyRoutineTodoWidgetProvider instance) {
        instance.todo = todoManagerProvider.get();
        instance.user = userProvider.get();
    }

    @Override
    public void injectInitialiseSingletonsPrepTask(InitialiseSingletonsPrepTask instance) {
        // The first get on each provider builds and caches that object. Running this injection
        // creates whichever of these ten objects do not exist yet, and later consumers reuse them.
        instance.setRaldaNorManager(raldaNorManagerProvider.get());
        instance.setAppWelleVexManager(appWelleVexManagerProvider.get());
        instance.setAppNotifBlockerManager(appNotifBlockerManagerProvider.get());
        instance.setUser(userProvider.get());
        instance.setPaymentManager(paymentManagerProvider.get());
        instance.setMotivationTextImageRepoImage(textImageQuoteRepoProvider.get());
        instance.setFitnessWallpaperRepo(wallpaperRepositoryProvider.get());
        instance.setTodoManager(todoManagerProvider.get());
        instance.setGoodTaskOfTheDayRepo(goodTaskRepoProvider.get());
        instance.setAlwaysRunningTaskManager(alwaysRunningTaskManagerProvider.get());
    }

    @Override
    public void injectAppUpdatePrepTaskFirst(AppUpdatePrepTaskFirst instance) {
        instance.setSharedPref(sharedPrefsProvider.get());
        instance.setTodoManager(todoManagerProvider.get());
        instance.setAppDB(appDatabaseProvider.get());
        instance.setGson(gsonProvider.get());
        instance.setUser(userProvider.get());
        instance.setBooleanHelper(booleanHelperProvider.get());
        instance.setBackupManager(backupRestoreManagerProvider.get());
        instance.setLogger(loggerProvider.get());
    }

    @Override
    public void injectSplashActivity(SplashActivity instance) {
        injectBaseActivityMembers(instance);
        // PreparationUtil is the same cached object that FtueActivity, AppNotifBlockerManager and
        // the lifecycle observer receive.
        instance.preparationUtil = preparationUtilProvider.get();
    }

    @Override
    public void injectTimepassAlarmHandler(GoodTimepassAlarmHandler instance) {
        // The alarm handler reads the same fact, quote and affirmation repositories that the
        // content dialogs get.
        instance.setFactRepository(factRepositoryProvider.get());
        instance.setQuoteRepository(motivationQuoteRepositoryProvider.get());
        instance.setAffirmationQuoteRepository(affirmationRepositoryProvider.get());
    }

    @Override
    public void injectKeepAliveForegroundService(KeepAliveForegroundService instance) {
        // The keep-alive service gets the same MusicPlayer as the music fragments and the same
        // AppNotifBlockerManager as NotificationService.
        instance.setNotificationUtil(notificationUtilProvider.get());
        instance.setNotificationAssistantModel(notificationAssistantModelProvider.get());
        instance.setAppNotifBlockManager(appNotifBlockerManagerProvider.get());
        instance.setWelleVexManager(appWelleVexManagerProvider.get());
        instance.setMusicPlayer(musicPlayerProvider.get());
        instance.setUser(userProvider.get());
    }

    @Override
    public void injectAppInitializer(AppInitializer instance) {
        // AppInitializer gets its preferences and user by direct field writes rather than setters.
        instance.pref = sharedPrefsProvider.get();
        instance.user = userProvider.get();
    }

    @Override
    public void injectAlarmBgTaskService(AlarmBgTaskService instance) {
        instance.setNotificationUtil(notificationUtilProvider.get());
    }

    @Override
    public void injectMainActivity(MainActivity instance) {
        injectBaseActivityMembers(instance);
        // BooleanHelper is set after the six base members.
        instance.setBooleanHelper(booleanHelperProvider.get());
    }

    @Override
    public void injectNotificationAssistantAlarmHandler(NotificationAssistantAlarmHandler instance) {
        instance.setNotificationAssistantModel(notificationAssistantModelProvider.get());
    }

    @Override
    public void injectGoodAppMessagingService(GoodAppMessagingService instance) {
        // Fields are written directly; the analytics object is the one
        // PaymentFailedBroadcastReceiver also gets.
        instance.analytics = analyticsProvider.get();
        instance.notificationUtil = notificationUtilProvider.get();
        instance.user = userProvider.get();
    }

    @Override
    public void injectReminderPrepTask(ReminderPrepTask instance) {
        // GoodAppAlarmReceiver and the habit builder factory receive this same AlarmScheduler.
        instance.setAlarmScheduler(alarmSchedulerProvider.get());
        instance.setLocalDataRepository(localDataRepositoryProvider.get());
    }

    @Override
    public void injectAppDetailsBlockActivity(AppDetailsBlockActivity instance) {
        injectBaseActivityMembers(instance);
        // Adds the blocker manager after the base members.
        instance.setAppNotifBlockerManager(appNotifBlockerManagerProvider.get());
    }

    @Override
    public void injectEveryNightRecurringWorker(EveryNightRecurringWorker instance) {
        // The nightly worker receives seven cached objects. Injecting another worker sets the same
        // instances again.
        instance.setUser(userProvider.get());
        instance.setGooglePaymentManager(paymentManagerProvider.get());
        instance.setLocalDataRepository(localDataRepositoryProvider.get());
        instance.setBackupRestoreManager(backupRestoreManagerProvider.get());
        instance.setTodoManager(todoManagerProvider.get());
        instance.setSharedPref(sharedPrefsProvider.get());
        instance.setDb(appDatabaseProvider.get());
    }

    @Override
    public void injectZenModeAlarmHandler(ZenModeAlarmHandler instance) {
        instance.booleanHelper = booleanHelperProvider.get();
    }

    @Override
    public void injectPomodoroAlarmReceiver(PomodoroAlarmReceiver instance) {
        // setIntervalTimerManager receives the PomodoroManager. The pomodoro dialog and the
        // interval timer screen get the same one.
        instance.setIntervalTimerManager(pomodoroManagerProvider.get());
    }

    @Override
    public void injectRaldaNorBroadcastReceiver(RaldaNorBroadcastReceiver instance) {
        // The same RaldaNorManager reaches RaldaNorDialogFragment and
        // InitialiseSingletonsPrepTask.
        instance.setManager(raldaNorManagerProvider.get());
    }

    @Override
    public void injectTodayTodoWidgetProvider(TodayTodoWidgetProvider instance) {
        instance.todo = todoManagerProvider.get();
        instance.user = userProvider.get();
    }

    @Override
    public void injectCriticalErrorActivity(CriticalErrorActivity instance) {
        // CriticalErrorActivity gets only the base members.
        injectBaseActivityMembers(instance);
    }

    @Override
    public void injectAppShortcutConfigureActivity(AppShortcutConfigureActivity instance) {
        injectBaseActivityMembers(instance);
    }

    @Override
    public void injectGoodAppAlarmReceiver(GoodAppAlarmReceiver instance) {
        instance.setAlarmManager(alarmSchedulerProvider.get());
        instance.analytics = analyticsProvider.get();
    }

    @Override
    public void injectTextContentWidgetProvider(TextContentWidgetProvider instance) {
        // TimepassContentRepo is read by no other inject method.
        instance.setRepo(timepassContentRepoProvider.get());
        instance.setUser(userProvider.get());
    }

    @Override
    public void injectNotificationService(NotificationService instance) {
        // NotificationService gets six cached values, including the NotificationAssistantModel
        // that the keep-alive service and the assistant alarm handler also receive.
        instance.setRepository(localDataRepositoryProvider.get());
        instance.setBooleanHelper(booleanHelperProvider.get());
        instance.setAssistantModel(notificationAssistantModelProvider.get());
        instance.setPermissionHelper(permissionManagerProvider.get());
        instance.setAppNotifBlockManager(appNotifBlockerManagerProvider.get());
        instance.setAnalytics(analyticsProvider.get());
    }

    @Override
    public void injectNotificationChannelsTask(NotificationChannelsTask instance) {
        instance.notificationUtil = notificationUtilProvider.get();
    }

    @Override
    public void injectLoginActivity(LoginActivity instance) {
        injectBaseActivityMembers(instance);
    }

    @Override
    public void injectTodayKnowledgePrepTask(TodayKnowledgePrepTask instance) {
        // This TodayKnowledgeRepository is the instance the knowledge, event and timepass dialogs
        // also receive.
        instance.setTodayKnowledgeRepository(todayKnowledgeRepositoryProvider.get());
    }

    @Override
    public void injectFtueActivity(FtueActivity instance) {
        // Besides the base members, the first-time screens get BooleanHelper and the same
        // PreparationUtil that SplashActivity uses.
        injectBaseActivityMembers(instance);
        instance.booleanHelper = booleanHelperProvider.get();
        instance.preparationUtil = preparationUtilProvider.get();
    }

    @Override
    public void injectTodoCreateAlarmTask(TodoCreateAlarmTask instance) {
        // logger here is AppLogger, read from the static field at this moment, not the cached
        // Logger2.
        instance.localDataRepository = localDataRepositoryProvider.get();
        instance.logger = appLoggerProvider.get();
    }

    @Override
    public void injectMotivationQuoteWarmupTask(MotivationQuoteWarmupTask instance) {
        // Receives the database itself rather than MotivationQuoteRepository.
        instance.motivationDb = motivationQuoteDatabaseProvider.get();
        instance.logger = appLoggerProvider.get();
    }

    @Override
    public void injectAppWelleVexAuthenticatorActivity(AppWelleVexAuthenticatorActivity instance) {
        injectBaseActivityMembers(instance);
        instance.welleVexManager = appWelleVexManagerProvider.get();
    }

    @Override
    public void injectFragmentHolderActivity(FragmentHolderActivity instance) {
        injectBaseActivityMembers(instance);
    }

    @Override
    public void injectBootReceiver(BootReceiver instance) {
        // BootReceiver gets only the PermissionManager.
        instance.permissionHelper = permissionManagerProvider.get();
    }

    @Override
    public void injectShortcutHandlerActivity(ShortcutHandlerActivity instance) {
        injectBaseActivityMembers(instance);
        instance.notificationUtil = notificationUtilProvider.get();
    }

    /**
     * The fragment-level component: the same app-wide graph, plus the fragment of the module, which
     * owns the view models handed to its members.
     */
    public final class AppComponent2Impl implements AppComponent2 {
        /**
         * Holds the fragment whose ViewModelStore owns every view model this component hands out.
         * All inject methods of one component use it, whatever object they are filling.
         */
        public final FragmentModule fragmentModule;

        /**
         * Package-private; AppComponent2(FragmentModule) creates one on each call.
         */
        AppComponent2Impl(FragmentModule fragmentModule) {
            this.fragmentModule = fragmentModule;
        }

        /** The fragment's own view model of the given class, made by the factory when new. */
        private <T extends ViewModel> T viewModel(Class<T> modelClass, Provider<? extends ViewModelProvider.Factory> factory) {
            // Reads the module's fragment, not the object being injected. ViewModelProvider
            // returns the model already stored under this class in that fragment's store and uses
            // the factory only when there is none. The fragment must be attached to a
            // FragmentManager, or getViewModelStore throws IllegalStateException.
            Fragment fragment = fragmentModule.fragment;
            // factory.get() runs on every call, even when the model already exists. Example:
            // injectIxroMexListFragment, then injectCounterController on one component, both end
            // with the same IxroMexViewModel; the second factory is obtained but never asked to
            // create.
            return new ViewModelProvider(fragment, factory.get()).get(modelClass);
        }

        private void injectBaseFragmentMembers(BaseFragment instance) {
            // Sets user and ad manager for every BaseFragment subtype; fragments call it before
            // setting their own members.
            instance.setUser(userProvider.get());
            instance.setAdManager(adManagerProvider.get());
        }

        private void injectFeatureDialogFragmentMembers(FeatureDialogFragment instance) {
            // Sets the same two values as the BaseFragment helper, in the opposite order. Both are
            // cached, so the order does not change which instances are set.
            instance.setAdManager(adManagerProvider.get());
            instance.setUser(userProvider.get());
        }

        private void injectBaseBottomSheetDialogFragmentMembers(BaseBottomSheetDialogFragment instance) {
            instance.setAdBanner(analyticsProvider.get());
            instance.setUser(userProvider.get());
        }

        private void injectBaseContentFragmentMembers(BaseContentFragment<?> instance) {
            // Runs the FeatureDialogFragment helper first, which compiles only because
            // BaseContentFragment is a FeatureDialogFragment subtype. It then sets the
            // AutoTaskTrackerManager, so content fragments get three base values.
            injectFeatureDialogFragmentMembers(instance);
            instance.setTaskTrackerManager(autoTaskTrackerManagerProvider.get());
        }

        private void injectMusicPlayerFragmentMembers(MusicPlayerFragment instance) {
            // MusicPlayerFragment is also a FeatureDialogFragment subtype. Music fragments get the
            // cached player and whatever AppLogger the static field holds at injection time.
            injectFeatureDialogFragmentMembers(instance);
            instance.musicPlayer = musicPlayerProvider.get();
            instance.logger = appLoggerProvider.get();
        }

        @Override
        public void injectSmartDialogFragment(SmartDialogFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
        }

        @Override
        public void injectRestrictionListingFragment(RestrictionListingFragment instance) {
            injectBaseFragmentMembers(instance);
            // RestrictionViewModel is made by homeViewModelFactory3, which holds
            // LocalDataRepository, BraleTraHelper and the explainer and content model factories.
            instance.setViewModel(viewModel(RestrictionViewModel.class, homeViewModelFactory3Provider));
            instance.setBraleTraHelper(braleTraHelperProvider.get());
            instance.setAppBlockManager(appNotifBlockerManagerProvider.get());
            instance.setDialogHelper(explainerFactoryProvider.get());
            instance.setFeatureHelper(contentModelFactoryProvider.get());
        }

        @Override
        public void injectNotesListingFragment(NotesListingFragment instance) {
            injectBaseFragmentMembers(instance);
            instance.sharedPref = sharedPrefsProvider.get();
            // NotesViewModel comes from homeViewModelFactory2Provider, after SharedPrefs is set.
            instance.viewModel = viewModel(NotesViewModel.class, homeViewModelFactory2Provider);
        }

        @Override
        public void injectMorningBoosterReminderConfigDialog(MorningBoosterReminderConfigDialog instance) {
            injectFeatureDialogFragmentMembers(instance);
            // settings is the LocalDataRepository; the sleep reminder dialog gets the same
            // instance.
            instance.settings = localDataRepositoryProvider.get();
        }

        @Override
        public void injectMorningBoosterContentDialog(MorningBoosterContentDialog instance) {
            injectFeatureDialogFragmentMembers(instance);
            // All seven content sources set here are the cached instances other screens receive.
            instance.notificationUtil = notificationUtilProvider.get();
            instance.goodTaskOfTheDayRepo = goodTaskRepoProvider.get();
            instance.imageLoader = imageLoaderProvider.get();
            instance.motivationQuoteRepository = motivationQuoteRepositoryProvider.get();
            instance.affirmationQuoteRepository = affirmationRepositoryProvider.get();
            instance.soldefenRepo = soldeFenRepositoryProvider.get();
            instance.motivationTextImageQuoteRepo = textImageQuoteRepoProvider.get();
        }

        @Override
        public void injectSleepReminderConfigDialog(SleepReminderConfigDialog instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.settings = localDataRepositoryProvider.get();
        }

        @Override
        public void injectNoteEditorFragment(NoteEditorFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
        }

        @Override
        public void injectTaskOfTheDayDialogFragment(TaskOfTheDayDialogFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.goodTaskOfTheDayRepo = goodTaskRepoProvider.get();
        }

        @Override
        public void injectTodayKnowledgeDialog(TodayKnowledgeDialog instance) {
            injectFeatureDialogFragmentMembers(instance);
            // The knowledge dialog gets four cached helpers through setters after the feature
            // helper.
            instance.setTodayKnowledgeRepository(todayKnowledgeRepositoryProvider.get());
            instance.setExplainerModelFactory(explainerFactoryProvider.get());
            instance.setBooleanHelper(booleanHelperProvider.get());
            instance.setImageLoader(imageLoaderProvider.get());
        }

        @Override
        public void injectTwoZeroFourEightFragment(TwoZeroFourEightFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            // Gets AutoTaskTrackerManager by a direct field write, without running the
            // BaseContentFragment helper.
            instance.taskTrackerManager = autoTaskTrackerManagerProvider.get();
        }

        @Override
        public void injectWordTapGameDialogFragment(WordTapGameDialogFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.setTaskTrackerManager(autoTaskTrackerManagerProvider.get());
            // A new WordProvider is built on every injection from the cached Context and
            // dictionary database, so two injected dialogs never share one.
            instance.setWordProvider(new app.ui.words.WordProvider(contextProvider.get(), dictionaryDatabaseProvider.get()));
        }

        @Override
        public void injectWordTapGameConfigDialog(WordTapGameConfigDialog instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.taskTrackerManager = autoTaskTrackerManagerProvider.get();
        }

        @Override
        public void injectNotificationInboxFragment(NotificationInboxFragment instance) {
            injectBaseFragmentMembers(instance);
            instance.permissionhelper = permissionManagerProvider.get();
            // NotificationInboxFragment and NotificationFullMessageDialogFragment both ask for
            // InboxViewModel, each from its own component's module fragment. They share one only
            // if both components wrap the same fragment.
            instance.viewModel = viewModel(InboxViewModel.class, notificationInboxViewModelFactoryProvider);
            instance.assistantModel = notificationAssistantModelProvider.get();
            instance.installedAppCache = installedAppCacheProvider.get();
            instance.booleanHelper = booleanHelperProvider.get();
        }

        @Override
        public void injectNotificationFullMessageDialogFragment(NotificationFullMessageDialogFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.viewModel = viewModel(InboxViewModel.class, notificationInboxViewModelFactoryProvider);
        }

        @Override
        public void injectRaldaNorDialogFragment(RaldaNorDialogFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.permissionHelper = permissionManagerProvider.get();
            // The RaldaNor dialog gets the same RaldaNorManager as the receiver and the prep task.
            instance.raldaNorManager = raldaNorManagerProvider.get();
        }

        @Override
        public void injectPomodoroDialogFragment(PomodoroDialogFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            // PomodoroDialogFragment receives Logger2, not AppLogger, and the shared
            // PomodoroManager.
            instance.setLogger(loggerProvider.get());
            instance.setSharedPref(sharedPrefsProvider.get());
            instance.setManager(pomodoroManagerProvider.get());
            instance.setBooleanHelper(booleanHelperProvider.get());
            instance.setExplainerModelFactory(explainerFactoryProvider.get());
        }

        @Override
        public void injectHabitBreakerConfigFragment(HabitBreakerConfigFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.gson = gsonProvider.get();
            instance.localDataRepository = localDataRepositoryProvider.get();
        }

        @Override
        public void injectRelaxMusicDialogFragment(RelaxMusicDialogFragment instance) {
            // RelaxMusicDialogFragment and DeepBreathingFragment get only the music player helper,
            // which also runs the feature dialog helper, so both are MusicPlayerFragment subtypes.
            injectMusicPlayerFragmentMembers(instance);
        }

        @Override
        public void injectDeepBreathingFragment(DeepBreathingFragment instance) {
            injectMusicPlayerFragmentMembers(instance);
        }

        @Override
        public void injectInstantNotificationSettingsDialog(InstantNotificationSettingsDialog instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.assistantModel = notificationAssistantModelProvider.get();
        }

        @Override
        public void injectUsageEventsHelper(UsageEventsHelper instance) {
            // UsageEventsHelper is filled only with a view model taken from the module fragment's
            // store. Any other request for BraleTraViewModel over the same fragment gets the same
            // instance.
            instance.setViewModel(viewModel(BraleTraViewModel.class, braleTraViewModelFactoryProvider));
        }

        @Override
        public void injectDorvaTraDiaryDialogFragment(DorvaTraDiaryDialogFragment instance) {
            injectBaseFragmentMembers(instance);
            // DorvaTraViewModel is made by OtherViewModelFactoryProvider, which holds Context and
            // AppDatabase.
            instance.viewModel = viewModel(DorvaTraViewModel.class, otherViewModelFactoryProvider);
            instance.explainerFactory = explainerFactoryProvider.get();
        }

        @Override
        public void injectAlneNixFragment(AlneNixFragment instance) {
            injectBaseFragmentMembers(instance);
            // AlneNixFragment and TaskStreakBoardDialog both use the AlneNix factory, so under one
            // fragment they receive one AlneNixViewModel.
            instance.setViewModel(viewModel(AlneNixViewModel.class, alneNixViewModelFactoryProvider));
            instance.setExplainerFactory(explainerFactoryProvider.get());
            instance.setBooleanhelper(booleanHelperProvider.get());
        }

        @Override
        public void injectStatsFragment(StatsFragment instance) {
            injectBaseFragmentMembers(instance);
            // TaskSummaryViewModel is made by ViewModelFactoryProvider2.
            instance.viewModel = viewModel(TaskSummaryViewModel.class, taskSummaryViewModelFactoryProvider);
        }

        @Override
        public void injectCreateReminderDialog(CreateReminderDialog instance) {
            // Sets only the repository; no base helper runs for this dialog.
            instance.setLocalDataRepository(localDataRepositoryProvider.get());
        }

        @Override
        public void injectHomeFragment(HomeFragment instance) {
            injectBaseFragmentMembers(instance);
            // HomeFragment and ProductivitySuiteFragment request HomeViewModel from the same
            // factory. Components over one fragment give both the same model, and the
            // nineteen-provider factory creates one only when the store lacks it.
            instance.homeViewModel = viewModel(HomeViewModel.class, homeViewModelFactoryProvider);
            instance.permissionManager = permissionManagerProvider.get();
            instance.booleanHelper = booleanHelperProvider.get();
        }

        @Override
        public void injectBackupRestoreDataFragment(BackupRestoreDataFragment instance) {
            injectBaseFragmentMembers(instance);
            // The backup fragment shares its backup manager with the nightly worker and the update
            // prep task.
            instance.setBackupRestoreManager(backupRestoreManagerProvider.get());
            instance.setSharedPref(sharedPrefsProvider.get());
        }

        @Override
        public void injectGeneralKnowledgeConfigFragment(GeneralKnowledgeConfigFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            // The GK config screen shares GkQuestionRepository with the questions and report
            // fragments.
            instance.repo = gkQuestionRepositoryProvider.get();
            instance.taskTrackerManager = autoTaskTrackerManagerProvider.get();
        }

        @Override
        public void injectChecklistDialogFragment(ChecklistDialogFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            // The three checklist screens take ChecklistViewModel from
            // zenViewModelFactoryProvider; within one module fragment they share it.
            instance.viewModel = viewModel(ChecklistViewModel.class, zenViewModelFactoryProvider);
        }

        @Override
        public void injectTextInputDialog(TextInputDialog instance) {
            // Bottom sheet dialogs use their own base helper instead of the fragment or feature
            // helpers.
            injectBaseBottomSheetDialogFragmentMembers(instance);
            instance.permissionHelper = permissionManagerProvider.get();
        }

        @Override
        public void injectFeatureDialogFragment(FeatureDialogFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
        }

        @Override
        public void injectAffirmationDialogFragment(AffirmationDialogFragment instance) {
            // The content helper runs first, so the dialog has ad manager, user and
            // AutoTaskTrackerManager before its repository and two helpers.
            injectBaseContentFragmentMembers(instance);
            instance.repo = affirmationRepositoryProvider.get();
            instance.explainerModelFactory = explainerFactoryProvider.get();
            instance.booleanHelper = booleanHelperProvider.get();
        }

        @Override
        public void injectPermissionRequestFragment(PermissionRequestFragment instance) {
            injectBaseFragmentMembers(instance);
            // PermissionRequestFragment gets the shared PermissionManager and content model
            // factory after the base members.
            instance.permissionHelper = permissionManagerProvider.get();
            instance.contentModelFactory = contentModelFactoryProvider.get();
        }

        @Override
        public void injectRestrictionEditorDialog(RestrictionEditorDialog instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.setSharedPref(sharedPrefsProvider.get());
        }

        @Override
        public void injectMiroNexSummaryDialogFragment(MiroNexGameSummaryDialogFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
        }

        @Override
        public void injectZenModeDialogFragment(ZenModeDialogFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            // reminderHelper receives LocalDataRepository.
            instance.gson = gsonProvider.get();
            instance.permissionHelper = permissionManagerProvider.get();
            instance.reminderHelper = localDataRepositoryProvider.get();
        }

        @Override
        public void injectCounterController(CounterController instance) {
            // CounterController gets only IxroMexViewModel, which IxroMexListFragment also
            // requests. Over the same module fragment both receive one instance.
            instance.viewModel = viewModel(IxroMexViewModel.class, appViewModelFactoryProvider);
        }

        @Override
        public void injectIxroMexListFragment(IxroMexListFragment instance) {
            injectBaseFragmentMembers(instance);
            instance.explainerFactory = explainerFactoryProvider.get();
            instance.viewModel = viewModel(IxroMexViewModel.class, appViewModelFactoryProvider);
        }

        @Override
        public void injectNotificationAssistantFragment(NotificationAssistantFragment instance) {
            injectBaseFragmentMembers(instance);
            instance.permissionHelper = permissionManagerProvider.get();
            instance.booleanHelper = booleanHelperProvider.get();
            instance.explainerModelFactory = explainerFactoryProvider.get();
            instance.assistantModel = notificationAssistantModelProvider.get();
            instance.contentModelFactory = contentModelFactoryProvider.get();
        }

        @Override
        public void injectTaskGroupListingFragment(TaskGroupListingFragment instance) {
            injectBaseFragmentMembers(instance);
            // TaskTrackerListingViewModel is built by TaskTrackerViewModelFactoryProvider, which
            // holds TaskTrackerManager.
            instance.viewModel = viewModel(TaskTrackerListingViewModel.class, taskTrackerViewModelFactoryProvider);
        }

        @Override
        public void injectRoutineDetailsDialogFragment(RoutineDetailsDialogFragment instance) {
            injectBaseFragmentMembers(instance);
            instance.setRepo(localDataRepositoryProvider.get());
            instance.setManager(todoManagerProvider.get());
            instance.setNotifUtil(notificationUtilProvider.get());
            instance.setViewModel(explainerFactoryProvider.get());
        }

        @Override
        public void injectTicTacToeFragment(TicTacToeFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.setTaskTrackerManager(autoTaskTrackerManagerProvider.get());
        }

        @Override
        public void injectMotivationFitnessWallpaperDialogFragment(MotivationFitnessWallpaperDialogFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            // The wallpaper dialog and InitialiseSingletonsPrepTask share one WallpaperRepository.
            instance.setRepo(wallpaperRepositoryProvider.get());
            instance.setImageLoader(imageLoaderProvider.get());
        }

        @Override
        public void injectCreateDynamicLinkFragment(CreateDynamicLinkFragment instance) {
            // CreateDynamicLinkFragment gets only the feature helper's two values.
            injectFeatureDialogFragmentMembers(instance);
        }

        @Override
        public void injectChecklistListingFragment(ChecklistListingFragment instance) {
            injectBaseFragmentMembers(instance);
            instance.viewModel = viewModel(ChecklistViewModel.class, zenViewModelFactoryProvider);
        }

        @Override
        public void injectTaskStreakBoardDialog(TaskStreakBoardDialog instance) {
            injectBaseFragmentMembers(instance);
            instance.viewModel = viewModel(AlneNixViewModel.class, alneNixViewModelFactoryProvider);
        }

        @Override
        public void injectGoodTimepassReminderDialog(GoodTimepassReminderDialog instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.setTodayKnowledgeRepository(todayKnowledgeRepositoryProvider.get());
            instance.setFactRepository(factRepositoryProvider.get());
        }

        @Override
        public void injectTimepassMixContentDialog(TimepassMixContentDialog instance) {
            injectFeatureDialogFragmentMembers(instance);
            // GoodTimepassMixContentViewModel comes from the daily content factory, built from
            // five content repositories and AdManager.
            instance.viewModel = viewModel(GoodTimepassMixContentViewModel.class, dailyContentViewModelFactoryProvider);
        }

        @Override
        public void injectLanvaLiaGameFragment(LanvaLiaGameFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.setTaskTrackerManager(autoTaskTrackerManagerProvider.get());
            instance.setBooleanHelper(booleanHelperProvider.get());
        }

        @Override
        public void injectToolbarController(ToolbarController instance) {
            injectBaseFragmentMembers(instance);
            // ToolbarController and ConcentrationSoundDialogFragment both take
            // ConcentrationSoundViewModel from the music factory, and both get the cached
            // MusicPlayer.
            instance.concentrationSoundViewModel = viewModel(ConcentrationSoundViewModel.class, musicViewModelFactoryProvider);
            instance.musicPlayer = musicPlayerProvider.get();
            instance.booleanHelper = booleanHelperProvider.get();
            instance.explainerModelFactory = explainerFactoryProvider.get();
        }

        @Override
        public void injectReminderPickerDialog(ReminderPickerDialog instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.viewModel = viewModel(ReminderPickerViewModel.class, explainerViewModelFactory2Provider);
        }

        @Override
        public void injectIntervalTimerController(IntervalTimerController instance) {
            injectBaseFragmentMembers(instance);
            // IntervalTimerViewModel's factory holds PomodoroManager, which
            // IntervalTimerPlayingFragment receives directly.
            instance.viewModel = viewModel(IntervalTimerViewModel.class, intervalTimerViewModelFactoryProvider);
        }

        @Override
        public void injectCreateCustomReminderTaskDialog(CreateCustomReminderTaskDialog instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.setViewModel(viewModel(ReminderPickerViewModel.class, explainerViewModelFactory2Provider));
        }

        @Override
        public void injectHabitDetailsFragment(HabitDetailsFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.setNotificatinUtil(notificationUtilProvider.get());
            instance.setAppDatabase(appDatabaseProvider.get());
            instance.setRepository(motivationQuoteRepositoryProvider.get());
            instance.setGson(gsonProvider.get());
            instance.setSharedPref(sharedPrefsProvider.get());
            // The reminder view model is set last, after five direct dependencies.
            instance.setReminderTaskViewModel(viewModel(ReminderPickerViewModel.class, explainerViewModelFactory2Provider));
        }

        @Override
        public void injectSoldeFenDialog(SoldeFenDialog instance) {
            // The Soldefen dialog runs the content helper before setting its repository and
            // helpers.
            injectBaseContentFragmentMembers(instance);
            instance.booleanHelper = booleanHelperProvider.get();
            instance.explainerFactory = explainerFactoryProvider.get();
            instance.repository = soldeFenRepositoryProvider.get();
        }

        @Override
        public void injectPermissionController(PermissionController instance) {
            injectBaseFragmentMembers(instance);
            // PermissionController, which the dev console actions take, gets IntegrityVerifier and
            // SharedPrefs after the base members.
            instance.integrityVerifier = integrityVerifierProvider.get();
            instance.sharedPref = sharedPrefsProvider.get();
        }

        @Override
        public void injectResetParentalLockFragment(ResetParentalLockFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.appNotifBlockManager = appNotifBlockerManagerProvider.get();
            instance.googlePaymentManager = paymentManagerProvider.get();
        }

        @Override
        public void injectHabitBuilderRemindersFragment(HabitBuilderRemindersFragment instance) {
            injectBaseFragmentMembers(instance);
            // HabitBuilderRemindersViewModel is made by a factory that holds AlarmScheduler.
            instance.viewModel = viewModel(HabitBuilderRemindersViewModel.class, habitBuilderListingModelFactoryProvider);
        }

        @Override
        public void injectIntervalTimerPlayingFragment(IntervalTimerPlayingFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.intervalManager = pomodoroManagerProvider.get();
        }

        @Override
        public void injectProductivitySuiteFragment(ProductivitySuiteFragment instance) {
            injectBaseFragmentMembers(instance);
            instance.viewModel = viewModel(HomeViewModel.class, homeViewModelFactoryProvider);
        }

        @Override
        public void injectTaskListController(TaskListController instance) {
            injectBaseFragmentMembers(instance);
            instance.navigationHelper = activityNavigatorProvider.get();
            instance.notificationUtil = notificationUtilProvider.get();
            instance.sharedPref = sharedPrefsProvider.get();
            // GratitudeJournalViewModel is set after the navigator, notification and preference
            // values.
            instance.viewModel = viewModel(GratitudeJournalViewModel.class, gratitudeJournalViewModelFactoryProvider);
        }

        @Override
        public void injectAppBlockStrictModeDialog(AppBlockStrictModeDialog instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.appBlockManager = appNotifBlockerManagerProvider.get();
            instance.permissionHelper = permissionManagerProvider.get();
        }

        @Override
        public void injectTodayTodoDialogFragment(TodayTodoDialogFragment instance) {
            injectBaseFragmentMembers(instance);
            instance.manager = todoManagerProvider.get();
            instance.presenter = explainerFactoryProvider.get();
            instance.notificationUtil = notificationUtilProvider.get();
        }

        @Override
        public void injectGeneralKnowledgeReportFragment(GeneralKnowledgeReportFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.setRepo(gkQuestionRepositoryProvider.get());
        }

        @Override
        public void injectBecomeProDialogFragment(BecomeProDialogFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            // BecomeProViewModel comes from LoyaltyViewModelFactory, which holds user, payment,
            // RemoteConfig and the voucher repository. The dialog also gets the same payment
            // manager directly.
            instance.setViewModel(viewModel(BecomeProViewModel.class, accountViewModelFactoryProvider));
            instance.setSharedPref(sharedPrefsProvider.get());
            instance.setRemoteConfig(remoteConfigProvider.get());
            instance.setPresellHelper(explainerFactoryProvider.get());
            instance.setGooglePaymentManager(paymentManagerProvider.get());
        }

        @Override
        public void injectRoutineDetailController(RoutineDetailController instance) {
            injectBaseFragmentMembers(instance);
            instance.setViewModel(viewModel(RoutineViewModel.class, todoViewModelFactoryProvider));
        }

        @Override
        public void injectChecklistTodoFragment(ChecklistTodoFragment instance) {
            injectBaseFragmentMembers(instance);
            instance.gson = gsonProvider.get();
            instance.preferences = sharedPrefsProvider.get();
            instance.viewModel = viewModel(ChecklistViewModel.class, zenViewModelFactoryProvider);
        }

        @Override
        public void injectVocabBuilderConfigFragment(VocabBuilderConfigFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            // The vocab config and questions screens share one QuizRepository.
            instance.repo = quizRepositoryProvider.get();
            instance.taskTrackerManager = autoTaskTrackerManagerProvider.get();
        }

        @Override
        public void injectFactDialogFragment(FactDialogFragment instance) {
            injectBaseContentFragmentMembers(instance);
            instance.factRepository = factRepositoryProvider.get();
            instance.explainerFactory = explainerFactoryProvider.get();
            instance.booleanHelper = booleanHelperProvider.get();
        }

        @Override
        public void injectAppRestrictionConfigFragment(AppRestrictionConfigFragment instance) {
            injectBaseFragmentMembers(instance);
            instance.installedAppCache = installedAppCacheProvider.get();
            instance.permissionHelper = permissionManagerProvider.get();
            // RestrictionConfigViewModel's factory needs only LocalDataRepository.
            instance.viewModel = viewModel(RestrictionConfigViewModel.class, restrictionConfigViewModelFactoryProvider);
        }

        @Override
        public void injectMiroNexSwipeGameFragment(MiroNexSwipeGameFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            // MiroNexViewModel is made by the dictionary factory, which reads DictionaryDatabase.
            instance.setViewModel(viewModel(MiroNexViewModel.class, dictionaryViewModelFactoryProvider));
            instance.setTaskTrackerManager(autoTaskTrackerManagerProvider.get());
        }

        @Override
        public void injectGeneralKnowledgeQuestionsFragment(GeneralKnowledgeQuestionsFragment instance) {
            injectBaseContentFragmentMembers(instance);
            instance.repo = gkQuestionRepositoryProvider.get();
        }

        @Override
        public void injectAlneNixReminderDialog(AlneNixReminderDialog instance) {
            // Only the AlarmScheduler is set.
            instance.setAlarmScheduler(alarmSchedulerProvider.get());
        }

        @Override
        public void injectHabitBreakerDetailsFragment(HabitBreakerDetailsFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.setLocalDataRepository(localDataRepositoryProvider.get());
            instance.setGson(gsonProvider.get());
            instance.setSharedPref(sharedPrefsProvider.get());
        }

        @Override
        public void injectSelfImprovementProgramFragment(SelfImprovementProgramFragment instance) {
            injectBaseFragmentMembers(instance);
            // SelfImprovementProgramViewModel comes from ContentViewModelFactoryProvider, which
            // includes GoodTaskRepo.
            instance.viewModel = viewModel(SelfImprovementProgramViewModel.class, contentViewModelFactoryProvider);
        }

        @Override
        public void injectHighMomentDialogFragment(HighMomentDialogFragment instance) {
            injectBaseBottomSheetDialogFragmentMembers(instance);
        }

        @Override
        public void injectQuoteDialogFragment(QuoteDialogFragment instance) {
            injectBaseContentFragmentMembers(instance);
            instance.quoteFavRepo = motivationQuoteRepositoryProvider.get();
            instance.booleanHelper = booleanHelperProvider.get();
            instance.explainerFactory = explainerFactoryProvider.get();
        }

        @Override
        public void injectThemePickerDialog(ThemePickerDialog instance) {
            injectBaseBottomSheetDialogFragmentMembers(instance);
            // ThemePickerDialog uses the bottom sheet helper and then gets SharedPrefs.
            instance.pref = sharedPrefsProvider.get();
        }

        @Override
        public void injectAppWelleVexFragment(AppWelleVexFragment instance) {
            injectBaseFragmentMembers(instance);
            instance.appWelleVexManager = appWelleVexManagerProvider.get();
            instance.biometricLockManager = biometricLockManagerProvider.get();
            instance.booleanHelper = booleanHelperProvider.get();
            instance.explainerModelFactory = explainerFactoryProvider.get();
            instance.overlayController = permissionManagerProvider.get();
        }

        @Override
        public void injectVocabBuilderQuestionsFragment(VocabBuilderQuestionsFragment instance) {
            injectBaseContentFragmentMembers(instance);
            instance.quizRepo = quizRepositoryProvider.get();
        }

        @Override
        public void injectContentRepository(ContentRepository instance) {
            injectBaseFragmentMembers(instance);
            // ContentRepository must be a BaseFragment subtype for this helper call to compile.
            // Its AppRecipeViewModel comes from TaskViewModelFactoryProvider.
            instance.viewModel = viewModel(AppRecipeViewModel.class, taskViewModelFactoryProvider);
        }

        @Override
        public void injectBecomeProSuccessDialog(BecomeProSuccessDialog instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.remoteConfigManager = remoteConfigProvider.get();
        }

        @Override
        public void injectConcentrationSoundDialogFragment(ConcentrationSoundDialogFragment instance) {
            injectFeatureDialogFragmentMembers(instance);
            instance.booleanHelper = booleanHelperProvider.get();
            instance.explainerModelFactory = explainerFactoryProvider.get();
            instance.musicPlayer = musicPlayerProvider.get();
            instance.concentrationSoundViewModel = viewModel(ConcentrationSoundViewModel.class, musicViewModelFactoryProvider);
        }

        @Override
        public void injectTodayEventDialog(TodayEventDialog instance) {
            injectFeatureDialogFragmentMembers(instance);
            // TodayEventDialog gets the cached image loader and today knowledge repository after
            // the feature helper.
            instance.imageLoader = imageLoaderProvider.get();
            instance.todayKnowledgeRepository = todayKnowledgeRepositoryProvider.get();
        }
    }
}
