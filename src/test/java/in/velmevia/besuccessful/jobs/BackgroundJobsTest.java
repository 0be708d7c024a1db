/*
 * Robolectric tests of the app's background paths. Reminders stored in the Room database are set
 * in AlarmManager and fire notifications. The keep-alive foreground service follows the
 * smart-notification switch. The notification listener stores other apps' notifications, and the
 * nightly worker prunes old rows and temp files. Room and coroutine work runs on a spare thread
 * through inBackground while the test thread keeps idling the main looper, since the app's
 * background steps post back to it. waitFor polls a condition the same way. Every helper takes its
 * objects from the running application's Dagger component, so tests and app share one database and
 * one set of prefs.
 */
package in.velmevia.besuccessful.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import androidx.fragment.app.DialogFragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.alarm.data.AlarmDao;
import app.alarm.data.AlarmEntity;
import app.alarm.data.NotificationDao;
import app.alarm.data.NotificationEntity;
import app.alarm.data.RepeatMode;
import app.db.LocalDataRepository;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.image.PermissionManager;
import app.image.PreparationReady;
import app.prefs.SharedPrefs;
import app.screentime.overlay.ReminderOverlayHolder;
import app.prep.ReminderPrepTask;
import com.google.android.material.navigation.NavigationView;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.SplashActivity;
import in.velmevia.besuccessful.activity.ftue.FtueActivity;
import in.velmevia.besuccessful.alarms.GoodAppAlarmReceiver;
import in.velmevia.besuccessful.application.BeSuccessfullApplication;
import in.velmevia.besuccessful.features.phone_usage.NotificationService;
import in.velmevia.besuccessful.service.AlarmBgTaskService;
import in.velmevia.besuccessful.service.KeepAliveForegroundService;
import in.velmevia.besuccessful.service.workers.EveryNightRecurringWorker;
import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** Jobs 59 to 62: reminder delivery, the always-running service, the notification listener, the nightly worker. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest extends JobTestSupport {

  /**
   * The package of an app other than this one, so the listener treats these notifications as
   * foreign.
   */
  private static final String OTHER_APP = "com.example.chat";

  private AppComponent component() {
    // Casts the Robolectric application to BeSuccessfullApplication; any other application class
    // fails the cast.
    return ((BeSuccessfullApplication) app).getAppComponent();
  }

  /** The start-up task that sets every stored reminder, injected as the app injects it. */
  private ReminderPrepTask reminderTask() {
    // A fresh task on every call. Injection gives it the component's repository and other
    // dependencies.
    ReminderPrepTask task = new ReminderPrepTask();
    component().injectReminderPrepTask(task);
    return task;
  }

  private LocalDataRepository repository() {
    // The repository comes from an injected ReminderPrepTask, so it is the one the app's own
    // start-up task uses.
    return reminderTask().getLocalDataRepository();
  }

  /** Runs work off the main thread (Room refuses the main thread) and returns its result. */
  private static <T> T inBackground(Callable<T> work) throws Exception {
    // While the thread runs, the main looper is idled every 10 ms, so background work that posts
    // to the main thread cannot hang. task.get rethrows a failure wrapped in ExecutionException.
    FutureTask<T> task = new FutureTask<>(work);
    new Thread(task).start();
    while (!task.isDone()) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    return task.get();
  }

  /** Lets the app run until the condition holds (at most about 10 s). */
  private static boolean waitFor(Callable<Boolean> condition) throws Exception {
    // Up to 400 rounds, each of 25 ms of looper time plus a 25 ms sleep. The condition is tried
    // once more after the last round, so a late success still counts.
    for (int i = 0; i < 400; i++) {
      if (condition.call()) {
        return true;
      }
      // Runs what is due on the main thread, delayed work included, and lets the background go on.
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
      // The real sleep gives background threads wall-clock time, because idleFor only advances
      // fake time.
      Thread.sleep(25);
    }
    return condition.call();
  }

  /**
   * The app as the launcher opens it, past the onboarding: the splash prepares the app (the
   * start-up tasks) and hands on to home; returns the intent that opens home.
   */
  private Intent splashed() throws Exception {
    // Onboarding runs first, so the splash starts from the state past it.
    Robolectric.buildActivity(FtueActivity.class).setup();
    settle(40);
    // Discards onboarding's launches, so only the splash's are searched below.
    started();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Robolectric.buildActivity(SplashActivity.class, launch).setup();
    Intent[] home = new Intent[1];
    // started() is drained on every poll, so the home intent is kept in a one-slot array that the
    // lambda can write. The last home intent seen wins.
    assertTrue("splash did not open home", waitFor(() -> {
      for (Intent intent : started()) {
        if (intent.getComponent() != null && intent.getComponent().getClassName().equals(MainActivity.class.getName())) {
          home[0] = intent;
        }
      }
      return home[0] != null;
    }));
    return home[0];
  }

  /** The launched app's home screen. */
  private MainActivity launched() throws Exception {
    // Home is built from the splash's own intent, so it gets whatever extras the splash passed.
    MainActivity main = Robolectric.buildActivity(MainActivity.class, splashed()).setup().get();
    settle(20);
    started();
    return main;
  }

  /** A stored gratitude reminder for the given time, repeating daily. */
  private AlarmEntity gratitudeReminder(long at, boolean on) throws Exception {
    return storedReminder(2, at, on); // HandlerType.GRATITUDE_JOURNAL
  }

  /** A stored reminder of the given kind (its HandlerType order) for the given time, repeating daily. */
  private AlarmEntity storedReminder(int featureId, long at, boolean on) throws Exception {
    AlarmEntity reminder = new AlarmEntity();
    reminder.featureId = featureId;
    reminder.repeatMode = RepeatMode.INTERVAL_DAY;
    // INTERVAL_DAY with a repeat of 1 makes the reminder repeat every day.
    reminder.setRepeatEvery(1);
    reminder.alarmTimestamp = at;
    reminder.isExact = true;
    reminder.isOn = on;
    AlarmDao dao = repository().alarmDao();
    // The DAO runs off the main thread. The saved row is read back by feature, so the returned
    // entity carries the id Room assigned, which tests compare with the alarm's extras. If several
    // reminders share the feature, the first is returned.
    return inBackground(() -> {
      dao.save(reminder);
      return dao.getFirstByCategory(featureId);
    });
  }

  /** Sets the stored reminders as the app does at start (ReminderPrepTask). */
  private void scheduleStoredReminders() throws Exception {
    ReminderPrepTask task = reminderTask();
    AppComponent component = component();
    // prepare takes a Continuation, as a suspend function does from Java. It is wrapped in a
    // Function2 and run by runBlocking, on a background thread because Room refuses the main one.
    @SuppressWarnings({"unchecked", "rawtypes"})
    kotlin.jvm.functions.Function2<Object, Object, Object> body =
        (scope, continuation) -> task.prepare(app, component, (kotlin.coroutines.Continuation) continuation);
    inBackground(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) body));
  }

  // Job 59: a stored reminder is set in the AlarmManager; when it fires, the receiver posts its
  // notification (with the short foreground service) and sets the next one.
  @Test
  public void storedReminderIsScheduledAndFiresItsNotification() throws Exception {
    // One hour ahead, so the alarm lies in the future and is not due at once.
    long at = System.currentTimeMillis() + 3_600_000L;
    AlarmEntity reminder = gratitudeReminder(at, true);
    scheduleStoredReminders();

    AlarmManager alarms = app.getSystemService(AlarmManager.class);
    ShadowAlarmManager.ScheduledAlarm scheduled = shadowOf(alarms).getNextScheduledAlarm();
    assertNotNull("no alarm set", scheduled);
    // The trigger time is rounded down to the whole minute. For example, at = 3_661_500 ms becomes
    // 3_661_500 / 60_000 * 60_000 = 3_660_000.
    assertEquals(at / 60_000L * 60_000L, scheduled.getTriggerAtMs());
    Intent fired = shadowOf(scheduled.operation).getSavedIntent();
    assertEquals(GoodAppAlarmReceiver.class.getName(), fired.getComponent().getClassName());
    // The alarm's intent carries the reminder's database id under alarm_entity_id, with 0 as the
    // default when it is absent.
    assertEquals(reminder.id, fired.getLongExtra("alarm_entity_id", 0));

    // The time comes: Android delivers the alarm's broadcast.
    scheduled.operation.send();
    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    // The receiver's work is asynchronous, so the test polls until notification -3 appears.
    assertTrue("no reminder notification", waitFor(() -> shadowOf(notifications).getNotification(-3) != null));
    Notification shown = shadowOf(notifications).getNotification(-3);
    assertEquals(app.getString(R.string.good_journal), String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
    // The receiver also started AlarmBgTaskService, the short foreground service.
    Intent service = shadowOf(app).getNextStartedService();
    assertNotNull(service);
    assertEquals(AlarmBgTaskService.class.getName(), service.getComponent().getClassName());
  }

  // Job 59: the start-up pass writes the reminders it sets; a reminder stored after that pass but
  // before the app is ready is set once the app, ready, starts watching the reminders.
  @Test
  public void reminderStoredBeforeTheAppIsReadyIsSet() throws Exception {
    gratitudeReminder(System.currentTimeMillis() + 3_600_000L, true);
    scheduleStoredReminders();
    // This reminder is stored after scheduleStoredReminders ran, so the start-up pass cannot have
    // set it.
    long id = storedReminder(11, System.currentTimeMillis() + 7_200_000L, true).id; // HandlerType.SLEEP_REMINDER

    ((DaggerAppComponent) component()).preparationUtilProvider.get().state.setValue(PreparationReady.instance);
    AlarmManager alarms = app.getSystemService(AlarmManager.class);
    assertTrue("the reminder stored before the app was ready is not set", waitFor(() -> {
      for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
        // Alarms are matched by the reminder id in their intents, not by time or order.
        if (shadowOf(alarm.operation).getSavedIntent().getLongExtra("alarm_entity_id", 0) == id) {
          return true;
        }
      }
      return false;
    }));
  }

  // Job 59: with overlay notifications on (and drawing over apps allowed), a fired reminder also
  // pops up over other apps; the pop-up closes from its close button.
  @Test
  public void firedReminderPopsUpWhenOverlayNotificationsAreOn() throws Exception {
    // nt_ovrly turns overlay notifications on, and setCanDrawOverlays grants drawing over apps.
    // The test enables both before the reminder fires.
    app.getSharedPreferences(SharedPrefs.FILE_NAME, android.content.Context.MODE_PRIVATE)
        .edit().putBoolean("nt_ovrly", true).commit();
    org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
    gratitudeReminder(System.currentTimeMillis() + 3_600_000L, true);
    scheduleStoredReminders();
    // Fires the only scheduled alarm straight away.
    shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation.send();

    // ReminderOverlayHolder keeps the shown overlay view and returns null again once it is closed.
    assertTrue("no pop-up", waitFor(() -> ReminderOverlayHolder.getOverlayView() != null));
    android.view.View popup = ReminderOverlayHolder.getOverlayView();
    assertTrue(popup.isAttachedToWindow());
    assertEquals(app.getString(R.string.good_journal),
        String.valueOf(((android.widget.TextView) popup.findViewById(R.id.heading)).getText()));
    // The pop-up comes in addition to notification -3, not in place of it.
    assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(-3));
    popup.findViewById(R.id.closeCTA).performClick();
    assertTrue(waitFor(() -> ReminderOverlayHolder.getOverlayView() == null));
  }

  // Job 59: a reminder turned off is not set and its late broadcast shows nothing, nor does one
  // without a reminder id; the short foreground service shows its notification and stops itself;
  // at boot the stored reminders are set again and the grants read again.
  @Test
  public void turnedOffReminderStaysSilentAndBootSetsRemindersAgain() throws Exception {
    AlarmEntity off = gratitudeReminder(System.currentTimeMillis() + 3_600_000L, false);
    scheduleStoredReminders();
    AlarmManager alarms = app.getSystemService(AlarmManager.class);
    // A turned-off reminder sets no alarm at all.
    assertNull(shadowOf(alarms).getNextScheduledAlarm());
    // A late broadcast with the off reminder's id goes straight to the receiver. Neither it nor
    // the id-less one below may post notification -3.
    app.sendBroadcast(new Intent(app, GoodAppAlarmReceiver.class).putExtra("alarm_entity_id", off.id));
    // A broadcast that names no reminder is dropped as well.
    app.sendBroadcast(new Intent(app, GoodAppAlarmReceiver.class));
    settle(40);
    assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(-3));

    org.robolectric.android.controller.ServiceController<AlarmBgTaskService> bgService =
        Robolectric.buildService(AlarmBgTaskService.class).create();
    AlarmBgTaskService bg = bgService.get();
    assertEquals(app.getString(R.string.performing_bg_task),
        String.valueOf(shadowOf(bg).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TITLE)));
    // 1.1 s of looper time lets the service stop itself, which isStoppedBySelf confirms.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    assertTrue(shadowOf(bg).isStoppedBySelf());
    bgService.destroy();
    // After destroy, the static instance is cleared.
    assertNull(AlarmBgTaskService.getInstance());

    // After a restart the boot broadcast sets the stored reminders again and reads the grants
    // again (access granted, then taken back, while the phone was off).
    long at = System.currentTimeMillis() + 7_200_000L;
    gratitudeReminder(at, true);
    // Boot is sent twice, first with usage access allowed and then ignored. Each time
    // hasUsagePermission must follow the new mode, so the grant is read again at every boot.
    for (int mode : new int[] {AppOpsManager.MODE_ALLOWED, AppOpsManager.MODE_IGNORED}) {
      app.getSystemService(AppOpsManager.class)
          .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
      app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
      boolean granted = mode == AppOpsManager.MODE_ALLOWED;
      assertTrue("grants not read at boot", waitFor(() -> PermissionManager.INSTANCE.hasUsagePermission() == granted));
    }
    assertTrue("reminders not set at boot", waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm() != null));
    // The same minute rounding as above: the boot pass sets the two-hour reminder, the only one
    // that is on, at its whole minute.
    assertEquals(at / 60_000L * 60_000L, shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs());
  }

  // Job 60: turning on the smart notification starts the always-running service, which shows the
  // pinned features in its foreground notification; turning it off stops the service.
  @Test
  public void smartNotificationRunsTheAlwaysRunningService() throws Exception {
    MainActivity main = launched();
    NavigationView nav = main.findViewById(R.id.nav_view);
    // The item opens a confirmation dialog instead of switching the feature at once.
    nav.getMenu().performIdentifierAction(R.id.action_smart_notif_system, 0);
    settle(8);
    DialogFragment confirm = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ConformationDialogFragment");
    assertNotNull("no smart notification dialog", confirm);
    confirm.requireView().findViewById(R.id.positiveCTA).performClick();
    Intent[] start = new Intent[1];
    // Started services are drained until KeepAliveForegroundService appears. Its start intent is
    // kept to build the service from.
    assertTrue("service not started", waitFor(() -> {
      Intent next;
      while ((next = shadowOf(app).getNextStartedService()) != null) {
        if (next.getComponent().getClassName().equals(KeepAliveForegroundService.class.getName())) {
          start[0] = next;
        }
      }
      return start[0] != null;
    }));

    org.robolectric.android.controller.ServiceController<KeepAliveForegroundService> running =
        Robolectric.buildService(KeepAliveForegroundService.class, start[0]).create().startCommand(0, 1);
    KeepAliveForegroundService service = running.get();
    // The foreground notification uses id -1 and the smart notification's custom layout.
    assertEquals(-1, shadowOf(service).getLastForegroundNotificationId());
    Notification shown = shadowOf(service).getLastForegroundNotification();
    assertEquals(R.layout.smart_notification_layout, shown.contentView.getLayoutId());

    nav.getMenu().performIdentifierAction(R.id.action_smart_notif_system, 0);
    settle(8);
    confirm = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ConformationDialogFragment");
    // The negative button on the second confirmation turns the feature off. The app must then stop
    // the service.
    confirm.requireView().findViewById(R.id.negativeCTA).performClick();
    assertTrue("service not stopped", waitFor(() -> {
      Intent stopped = shadowOf(app).getNextStoppedService();
      return stopped != null && stopped.getComponent().getClassName().equals(KeepAliveForegroundService.class.getName());
    }));
    running.destroy();
    // isRunning turns false once the service is destroyed.
    assertFalse(KeepAliveForegroundService.isRunning());
  }

  private static StatusBarNotification posted(String pkg, int id, String title, String text) {
    // A notification as another app would post it, on channel chat, with the small icon a built
    // notification needs.
    Notification notification = new Notification.Builder(org.robolectric.RuntimeEnvironment.getApplication(), "chat")
        .setContentTitle(title).setContentText(text).setSmallIcon(android.R.drawable.ic_dialog_info).build();
    // The uid is 10_123 with its matching user handle, and the tag is null. The key is built from
    // package, id and user, so a repost with the same package and id gets the same key.
    return new StatusBarNotification(pkg, pkg, id, null, 10_123, 0, notification,
        UserHandle.getUserHandleForUid(10_123), null, System.currentTimeMillis());
  }

  // Job 61: a notification posted by another app is kept in the inbox table.
  @Test
  public void postedNotificationIsCapturedIntoTheInbox() throws Exception {
    NotificationService listener = Robolectric.buildService(NotificationService.class).create().get();
    // onListenerConnected is called by hand, because the listener was only created and never
    // bound.
    listener.onListenerConnected();
    settle(4);
    StatusBarNotification sbn = posted(OTHER_APP, 7, "Lunch?", "Meet at one");
    listener.onNotificationPosted(sbn);
    NotificationDao dao = repository().database.notificationDao();
    NotificationEntity[] row = new NotificationEntity[1];
    // The row is written in the background, so the one-slot array keeps the last read for the
    // asserts below.
    assertTrue("notification not stored", waitFor(() -> (row[0] = inBackground(() -> dao.getNotificationByNotifKey(sbn.getKey()))) != null));
    assertEquals("Lunch?", row[0].getTitle());
    assertEquals("Meet at one", row[0].getText());
    assertEquals(OTHER_APP, row[0].getAppPackage());
  }

  // Job 61: the app's own notifications are not captured; a repost of the same notification
  // updates its row and keeps the earlier text in the history.
  @Test
  public void ownNotificationsAreSkippedAndRepostsKeepHistory() throws Exception {
    NotificationService listener = Robolectric.buildService(NotificationService.class).create().get();
    listener.onListenerConnected();
    settle(4);
    NotificationDao dao = repository().database.notificationDao();
    StatusBarNotification own = posted(app.getPackageName(), 3, "Mine", "from the app");
    listener.onNotificationPosted(own);
    settle(20);
    // The app's own package is skipped, so no row exists under its key.
    assertNull(inBackground(() -> dao.getNotificationByNotifKey(own.getKey())));

    StatusBarNotification first = posted(OTHER_APP, 9, "Chat", "hello");
    listener.onNotificationPosted(first);
    assertTrue(waitFor(() -> inBackground(() -> dao.getNotificationByNotifKey(first.getKey())) != null));
    // The row's id is kept to show that the repost updates this row rather than adding another.
    long id = inBackground(() -> dao.getNotificationByNotifKey(first.getKey())).getId();
    listener.onNotificationPosted(posted(OTHER_APP, 9, "Chat", "are you there?"));
    assertTrue(waitFor(() -> "are you there?".equals(inBackground(() -> dao.getNotificationByNotifKey(first.getKey())).getText())));
    NotificationEntity row = inBackground(() -> dao.getNotificationByNotifKey(first.getKey()));
    assertEquals(id, row.getId());
    // The history must include the newest text. The failure message prints the whole history.
    assertTrue(row.getTextHistory(), row.getTextHistory().contains("are you there?"));
  }

  /** A captured notification from 20 days ago, past the 14 days the app keeps. */
  private NotificationEntity oldNotification() {
    NotificationEntity old = new NotificationEntity();
    old.setKey("old|1");
    old.setAppPackage(OTHER_APP);
    old.setTitle("old");
    // 20 days in milliseconds: 20L * 24 * 3_600_000 = 1_728_000_000. The long literal keeps the
    // product from overflowing int, and the age is past the 14 days kept.
    old.setPostTime(System.currentTimeMillis() - 20L * 24 * 3_600_000L);
    old.setAddedTime(old.getPostTime());
    return old;
  }

  /**
   * Runs the nightly worker the way WorkManager's worker wrapper runs a due request: made by the
   * app's configured worker factory, then started. (WorkManager's own instance and constraint
   * trackers are process-wide and outlive a test's application, so its scheduler is not relied
   * on to pick the request up here.)
   */
  private androidx.work.ListenableWorker.Result runNightlyWorker() throws Exception {
    // The app implements Configuration.Provider, so this is the worker factory the app gives
    // WorkManager. The cast fails if it does not.
    androidx.work.Configuration config = ((androidx.work.Configuration.Provider) app).getWorkManagerConfiguration();
    // A daemon thread, so leftover worker tasks never keep the test JVM alive.
    java.util.concurrent.ExecutorService background = java.util.concurrent.Executors.newSingleThreadExecutor(run -> {
      Thread thread = new Thread(run, "nightly-worker");
      thread.setDaemon(true);
      return thread;
    });
    {
      String name = EveryNightRecurringWorker.class.getName();
      // The parameters have a random id, empty input, the class name as the only tag, run attempt
      // 0, and the single-thread executor for both background and task work.
      androidx.work.WorkerParameters params = new androidx.work.WorkerParameters(java.util.UUID.randomUUID(),
          androidx.work.Data.EMPTY, java.util.Collections.singletonList(name), new androidx.work.WorkerParameters.RuntimeExtras(),
          0, background, new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(background),
          config.getWorkerFactory(), null, null);
      // The app's factory builds the worker, with a reflective fallback if it returns null. The
      // instanceof check confirms the nightly class came out.
      androidx.work.ListenableWorker worker = config.getWorkerFactory().createWorkerWithDefaultFallback(app, name, params);
      assertTrue(worker instanceof EveryNightRecurringWorker);
      // startWork returns a future whose get blocks, so it runs inside inBackground while the main
      // looper keeps idling.
      return inBackground(() -> worker.startWork().get());
    }
  }

  /** The app, launched, schedules its nightly worker: one periodic request under its unique name. */
  private void launchedAndNightlyWorkerScheduled() throws Exception {
    splashed();
    WorkManager work = WorkManager.getInstance(app);
    // The unique name clear_shared_folder must have a request. Its first request must carry the
    // worker's class tag and not be finished, as a periodic request stays enqueued between runs.
    assertTrue("nightly worker not scheduled",
        waitFor(() -> !work.getWorkInfosForUniqueWork("clear_shared_folder").get().isEmpty()));
    WorkInfo info = work.getWorkInfosForUniqueWork("clear_shared_folder").get().get(0);
    assertTrue(info.getTags().contains(EveryNightRecurringWorker.class.getName()));
    assertFalse(info.getState().isFinished());
  }

  // Job 62: the nightly worker, scheduled by the app at start, clears old captured notifications
  // and the shared temp files, and keeps recent rows.
  @Test
  public void nightlyWorkerClearsOldEntriesAndTempFiles() throws Exception {
    NotificationDao dao = repository().database.notificationDao();
    NotificationEntity old = oldNotification();
    NotificationEntity recent = new NotificationEntity();
    recent.setKey("recent|1");
    recent.setAppPackage(OTHER_APP);
    recent.setTitle("recent");
    inBackground(() -> {
      dao.insert(old);
      dao.insert(recent);
      return null;
    });
    // A file is placed in the shared folder of the external cache, and the worker must delete it.
    File shared = new File(app.getExternalCacheDir(), "shared");
    shared.mkdirs();
    File temp = new File(shared, "share_image.png");
    assertTrue(temp.createNewFile());

    launchedAndNightlyWorkerScheduled();
    assertEquals(androidx.work.ListenableWorker.Result.success(), runNightlyWorker());
    assertNull(inBackground(() -> dao.getNotificationByNotifKey("old|1")));
    assertNotNull(inBackground(() -> dao.getNotificationByNotifKey("recent|1")));
    assertFalse(temp.exists());
  }

  // Job 62: the nightly auto-backup is a Pro feature: for a signed-in, unpaid user with auto-backup
  // on, the worker does its clean-up but uploads no backup.
  @Test
  public void nightlyWorkerMakesNoBackupForAnUnpaidUser() throws Exception {
    // A Firebase sign-in with a Google credential makes the user signed in. aut_bckp turns
    // auto-backup on.
    com.google.firebase.auth.FirebaseAuth.getInstance()
        .signInWithCredential(com.google.firebase.auth.GoogleAuthProvider.getCredential("google-id-token", null));
    app.getSharedPreferences(SharedPrefs.FILE_NAME, android.content.Context.MODE_PRIVATE)
        .edit().putBoolean("aut_bckp", true).commit();
    NotificationDao dao = repository().database.notificationDao();
    NotificationEntity old = oldNotification();
    inBackground(() -> {
      dao.insert(old);
      return null;
    });

    launchedAndNightlyWorkerScheduled();
    assertEquals(androidx.work.ListenableWorker.Result.success(), runNightlyWorker());
    // The clean-up still ran: the old row is gone even though no backup is allowed.
    assertNull(inBackground(() -> dao.getNotificationByNotifKey("old|1")));
    settle(20);
    // No upload may appear under files/firebase-storage. A missing folder (list returns null) and
    // an empty one both pass.
    String[] stored = new File(app.getFilesDir(), "firebase-storage").list();
    assertTrue("a backup was uploaded: " + java.util.Arrays.toString(stored), stored == null || stored.length == 0);
  }

  // Job 59: at boot the broadcast is held until the stored reminders are set again, so Android does
  // not end the process before they are back.
  @Test
  public void bootBroadcastIsReleasedOnlyOnceRemindersAreSet() throws Exception {
    gratitudeReminder(System.currentTimeMillis() + 3_600_000L, true);
    AlarmManager alarms = app.getSystemService(AlarmManager.class);
    Boolean[] setWhenReleased = new Boolean[1];
    // handleIntent takes a release callback. When it is called, the callback records whether an
    // alarm was already set at that moment.
    new in.velmevia.besuccessful.broadcast.BootReceiver().handleIntent(app, new Intent(Intent.ACTION_BOOT_COMPLETED), () -> {
      setWhenReleased[0] = shadowOf(alarms).peekNextScheduledAlarm() != null;
      return kotlin.Unit.INSTANCE;
    });
    // First the release must happen at all, then the recorded value must be true. null means the
    // callback never ran.
    assertTrue("boot broadcast not released", waitFor(() -> setWhenReleased[0] != null));
    assertTrue("boot broadcast released before the reminders were set", setWhenReleased[0]);
  }
}
