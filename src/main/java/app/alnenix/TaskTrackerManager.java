package app.alnenix;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import app.alarm.data.MoneyEntry;
import app.alarm.data.AlneNixDao;
import app.alarm.data.AlneNixDaoImpl;
import app.alarm.data.ReminderTask;
import app.analytics.AnalyticsManager;
import app.base.CoroutineUtils;
import app.image.NotificationIds;
import app.navigation2.IntentFactory;
import app.notify.NotificationUtil;

import java.util.concurrent.TimeUnit;

/**
 * Tracks one running task at a time and stores its duration as an entry when tracking stops.
 */
public final class TaskTrackerManager {
  public final Context context;

  public final NotificationUtil notificationUtil;

  public final AlneNixDao taskDao;

  public final AnalyticsManager analytics;

  /**
   * The pair holds the task id and the elapsedRealtime at start, or null when nothing is tracked.
   */
  public k1.r.x<r1.f<Long, Long>> ongoingTask;

  public TaskTrackerManager(Context context, NotificationUtil notificationUtil,
                            AlneNixDao taskDao, AnalyticsManager analytics) {
    super();
    r1.p.b.j.e(context, "context");
    r1.p.b.j.e(notificationUtil, "notificationUtil");
    r1.p.b.j.e(taskDao, "taskDao");
    r1.p.b.j.e(analytics, "analytics");
    this.context = context;
    this.notificationUtil = notificationUtil;
    this.taskDao = taskDao;
    this.analytics = analytics;
    this.ongoingTask = new k1.r.x<r1.f<Long, Long>>();
  }

  public r1.f<Long, Long> getOngoingTask() {
    return ongoingTask.d();
  }

  public void observeOngoingTask(k1.r.q owner, k1.r.y<r1.f<Long, Long>> observer) {
    r1.p.b.j.e(owner, "owner");
    r1.p.b.j.e(observer, "observer");
    ongoingTask.f(owner, observer);
  }

  /**
   * Any running session is stopped and saved first, so only one task is tracked at a time.
   */
  public void startTracking(ReminderTask task) {
    r1.p.b.j.e(task, "task");
    // Stop current one for new one
    stopTracking(true);
    // Start new one
    // Notify the user
    k1.j.b.j notificationBuilder = NotificationUtil.createNotification(this.notificationUtil, "Default_Channel",
            task.describe(this.context), task.getSubtitle(this.context), task.getLabel(), false, false, 48);
    r1.p.b.j.d(notificationBuilder, "notification");
    Bundle bundle = notificationBuilder.b();
    if (bundle == null) {
      bundle = new Bundle();
    }
    notificationBuilder.o = bundle;
    notificationBuilder.l = true;
    // Makes the notification's chronometer count up from the start.
    bundle.putBoolean("android.chronometerCountDown", false);
    notificationBuilder.f(2, true);
    Context context = TaskTrackerManager.this.context;
    PendingIntent action = PendingIntent.getActivity(context, -14, IntentFactory.INSTANCE.createTaskGroupIntent(context, null), 134217728);
    notificationBuilder.g(action, false);
    // Reuses the one tracker notification id, so a new session replaces the old notification.
    int notificationId = NotificationIds.taskTracker;
    Notification notification = notificationBuilder.a();
    r1.p.b.j.d(notification, "notification.build()");
    notificationUtil.showNotification(notificationId, notification);
    // Keep data so we can output on stop
    ongoingTask.i(new r1.f<>(task.getId(), SystemClock.elapsedRealtime()));
    analytics.logEvent("task_tracker_started");
  }

  public void stopTracking(final boolean save) {
    // The notification is cancelled even when nothing is tracked.
    notificationUtil.cancelNotification(NotificationIds.taskTracker);
    // The pair is read here so the coroutine keeps it after ongoingTask is cleared below.
    final r1.f<Long, Long> tracked = ongoingTask.d();
    if (tracked != null) {
      r1.p.b.j.d(tracked, "ongoingTask.value ?: return");
      @r1.m.k.a.e(c = "in.velmevia.besuccessful.ui.task_calendar.TaskTrackerManager$stop$1", f = "TaskTrackerManager.kt", l = {}, m = "invokeSuspend")
      final class StopCoroutine extends r1.m.k.a.h implements r1.p.a.p<d1.a.z, r1.m.d<? super r1.k>, Object> {
        public d1.a.z scope;

        public StopCoroutine(r1.m.d continuation) {
          super(2, continuation);
        }

        @Override()
        public final r1.m.d<r1.k> create(Object value, r1.m.d<?> continuation) {
          r1.p.b.j.e(continuation, "completion");
          StopCoroutine coroutine = new StopCoroutine(continuation);
          coroutine.scope = (d1.a.z) value;
          return ((r1.m.d<r1.k>) (r1.m.d) (coroutine));
        }

        @Override()
        public final Object invoke(Object p1, Object p2) {
          r1.k unit = r1.k.a;
          r1.m.d continuation = (r1.m.d) p2;
          r1.p.b.j.e(continuation, "completion");
          continuation.getContext();
          CoroutineUtils.throwOnFailure(unit);
          saveTrackedEntry();
          return unit;
        }

        @Override()
        public final Object invokeSuspend(Object value) {
          CoroutineUtils.throwOnFailure(value);
          saveTrackedEntry();
          return r1.k.a;
        }

        private void saveTrackedEntry() {
          // Rounds to the nearest minute: 150,000 ms is 2 min plus 30,000 ms, giving 3; 89,999 ms
          // stays 1.
          long elapsedTime = SystemClock.elapsedRealtime() - ((Number) tracked.b).longValue();
          long mins = TimeUnit.MILLISECONDS.toMinutes(elapsedTime);
          long leftOver = elapsedTime - TimeUnit.MINUTES.toMillis(mins);
          if (leftOver >= 30000) {
            mins += 1;
            //round off with half minute
          }
          long taskId = ((Number) tracked.a).longValue();
          if (save) {
            MoneyEntry entry = new MoneyEntry();
            entry.taskId = taskId;
            // The wall-clock start is worked back from now, because the stored start is monotonic
            // time.
            entry.startTime = System.currentTimeMillis() - elapsedTime;
            entry.durationMinutes = ((int) (mins));
            ((AlneNixDaoImpl) taskDao).insert(entry);
          }
        }
      }
      CoroutineUtils.launch(d1.a.t0.a, d1.a.j0.b_3, null, new StopCoroutine(null), 2, null);
      // Clearing the pair makes a second stop a no-op apart from cancelling the notification.
      ongoingTask.i(null);
    }
  }

  /**
   * When bit 1 of mask is set, save is forced to true: a mask of 1 always saves, and a mask of 0
   * keeps the given value.
   */
  public static void stopTrackingDefault(TaskTrackerManager instance, boolean save, int mask) {
    if ((mask & 1) != 0) {
      save = true;
    }
    instance.stopTracking(save);
  }
}
