/*
 * Declares the injection entry points of the app: activities, broadcast receivers, services,
 * widget providers, startup prep tasks, alarm handlers and a nightly worker each have a void
 * method that takes an existing instance, and one method hands out a second component. Because the
 * void methods return nothing, any dependencies they supply can only land on the object passed in.
 * The caller therefore creates that object first and calls the matching method before using its
 * injected members.
 */
package app.di;

import app.ads.AppInitializer;
import app.alarm.handler.NotificationAssistantAlarmHandler;
import app.alarm.handler.GoodTimepassAlarmHandler;
import app.alarm.handler.ZenModeAlarmHandler;
import app.prep.InitialiseSingletonsPrepTask;
import app.prep.MotivationQuoteWarmupTask;
import app.prep.NotificationChannelsTask;
import app.prep.ReminderPrepTask;
import app.prep.TodayKnowledgePrepTask;
import app.prep.TodoCreateAlarmTask;
import app.update.prep.AppUpdatePrepTaskFirst;
import app.widget.TextContentWidgetProvider;
import in.velmevia.besuccessful.CriticalErrorActivity;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.AppDetailsBlockActivity;
import in.velmevia.besuccessful.activity.AppWelleVexAuthenticatorActivity;
import in.velmevia.besuccessful.activity.AppShortcutConfigureActivity;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.activity.FragmentHolderActivity;
import in.velmevia.besuccessful.activity.LoginActivity;
import in.velmevia.besuccessful.activity.ShortcutHandlerActivity;
import in.velmevia.besuccessful.activity.SplashActivity;
import in.velmevia.besuccessful.activity.ftue.FtueActivity;
import in.velmevia.besuccessful.alarms.GoodAppAlarmReceiver;
import in.velmevia.besuccessful.application.PaymentFailedBroadcastReceiver;
import in.velmevia.besuccessful.application.widgets.DailyRoutineTodoWidgetProvider;
import in.velmevia.besuccessful.application.widgets.TodayTodoWidgetProvider;
import in.velmevia.besuccessful.broadcast.BootReceiver;
import in.velmevia.besuccessful.features.phone_usage.NotificationService;
import in.velmevia.besuccessful.features.pomodoro.PomodoroAlarmReceiver;
import in.velmevia.besuccessful.features.screen_reminder.RaldaNorBroadcastReceiver;
import in.velmevia.besuccessful.features.todo_checklist.TodoAlarmBroadcastReceiver;
import in.velmevia.besuccessful.service.AlarmBgTaskService;
import in.velmevia.besuccessful.service.GoodAppMessagingService;
import in.velmevia.besuccessful.service.KeepAliveForegroundService;
import in.velmevia.besuccessful.service.workers.EveryNightRecurringWorker;

/* Application-wide injector: one inject method per class that receives dependencies */
public interface AppComponent {
    void injectTodoAlarmBroadcastReceiver(TodoAlarmBroadcastReceiver todoAlarmBroadcastReceiver);

    /**
     * The parameter is named fragment but typed BaseActivity, so any subclass of BaseActivity is
     * accepted by this method.
     */
    void injectBaseActivity(BaseActivity fragment);

    void injectPaymentFailedBroadcastReceiver(PaymentFailedBroadcastReceiver paymentFailedBroadcastReceiver);

    /**
     * This is the only member that returns a value: given a FragmentModule it yields an
     * AppComponent2, so code needing what that module adds gets the second component here instead
     * of calling a void inject method.
     */
    AppComponent2 AppComponent2(FragmentModule fragmentModule);

    void injectDailyRoutineTodoWidgetProvider(DailyRoutineTodoWidgetProvider dailyRoutineTodoWidgetProvider);

    /**
     * Prep tasks each get a method of their own, like this one, AppUpdatePrepTaskFirst,
     * ReminderPrepTask and the others from app.prep. A new task class needs a matching entry here
     * before it can be injected through this interface.
     */
    void injectInitialiseSingletonsPrepTask(InitialiseSingletonsPrepTask task);

    void injectAppUpdatePrepTaskFirst(AppUpdatePrepTaskFirst task);

    void injectSplashActivity(SplashActivity splashActivity);

    /**
     * The method is named injectTimepassAlarmHandler although it takes a GoodTimepassAlarmHandler,
     * and its parameter is called notificationAlarmHandler, as in
     * injectNotificationAssistantAlarmHandler. The parameter type, not either name, decides which
     * class it serves.
     */
    void injectTimepassAlarmHandler(GoodTimepassAlarmHandler notificationAlarmHandler);

    void injectKeepAliveForegroundService(KeepAliveForegroundService keepAliveForegroundService);

    void injectAppInitializer(AppInitializer appInitializer);

    void injectAlarmBgTaskService(AlarmBgTaskService alarmBgTaskService);

    void injectMainActivity(MainActivity activity);

    void injectNotificationAssistantAlarmHandler(NotificationAssistantAlarmHandler notificationAlarmHandler);

    void injectGoodAppMessagingService(GoodAppMessagingService goodAppMessagingService);

    void injectReminderPrepTask(ReminderPrepTask task);

    void injectAppDetailsBlockActivity(AppDetailsBlockActivity appDetailsBlockActivity);

    void injectEveryNightRecurringWorker(EveryNightRecurringWorker everyNightRecurringWorker);

    void injectZenModeAlarmHandler(ZenModeAlarmHandler zenModeAlarmHandler);

    void injectPomodoroAlarmReceiver(PomodoroAlarmReceiver pomodoroAlarmReceiver);

    void injectRaldaNorBroadcastReceiver(RaldaNorBroadcastReceiver raldaNorBroadcastReceiver);

    void injectTodayTodoWidgetProvider(TodayTodoWidgetProvider todayTodoWidgetProvider);

    void injectCriticalErrorActivity(CriticalErrorActivity criticalErrorActivity);

    void injectAppShortcutConfigureActivity(AppShortcutConfigureActivity appShortcutConfigureActivity);

    void injectGoodAppAlarmReceiver(GoodAppAlarmReceiver goodAppAlarmReceiver);

    void injectTextContentWidgetProvider(TextContentWidgetProvider textContentWidgetProvider);

    void injectNotificationService(NotificationService notificationService);

    void injectNotificationChannelsTask(NotificationChannelsTask notificationChannelsTask);

    void injectLoginActivity(LoginActivity loginActivity);

    void injectTodayKnowledgePrepTask(TodayKnowledgePrepTask todayKnowledgePrepTask);

    void injectFtueActivity(FtueActivity ftueActivity);

    void injectTodoCreateAlarmTask(TodoCreateAlarmTask todoCreateAlarmTask);

    void injectMotivationQuoteWarmupTask(MotivationQuoteWarmupTask motivationQuoteWarmupTask);

    void injectAppWelleVexAuthenticatorActivity(AppWelleVexAuthenticatorActivity appWelleVexAuthenticatorActivity);

    void injectFragmentHolderActivity(FragmentHolderActivity fragmentHolderActivity);

    void injectBootReceiver(BootReceiver bootReceiver);

    void injectShortcutHandlerActivity(ShortcutHandlerActivity shortcutHandlerActivity);
}
