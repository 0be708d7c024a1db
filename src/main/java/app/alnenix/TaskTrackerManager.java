/*
 * Tracks time spent on one task at a time. startTracking stops and saves any current session,
 * shows an ongoing count-up notification, and posts the pair (task id, elapsedRealtime at start)
 * into ongoingTask. stopTracking cancels the notification. If a session is recorded, it launches
 * an IO coroutine on GlobalScope that rounds the elapsed time to minutes and, when asked, inserts
 * a MoneyEntry; it then posts null. ongoingTask is the only state shared between these calls, and
 * outside observers reach it through observeOngoingTask.
 */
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

public final class TaskTrackerManager {
  public final Context context;

  public final NotificationUtil notificationUtil;

  public final AlneNixDao taskDao;

  public final AnalyticsManager analytics;

  /**
   * Holds (task id, elapsedRealtime at start) while a session runs, and null otherwise.
   */
  public androidx.lifecycle.MutableLiveData<kotlin.Pair<Long, Long>> ongoingTask;

  public TaskTrackerManager(Context context, NotificationUtil notificationUtil,
                            AlneNixDao taskDao, AnalyticsManager analytics) {
    super();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationUtil, "notificationUtil");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taskDao, "taskDao");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analytics, "analytics");
    this.context = context;
    this.notificationUtil = notificationUtil;
    this.taskDao = taskDao;
    this.analytics = analytics;
    this.ongoingTask = new androidx.lifecycle.MutableLiveData<kotlin.Pair<Long, Long>>();
  }

  /**
   * Returns the value as last applied on the main thread, so a postValue still pending is not yet
   * visible.
   */
  public kotlin.Pair<Long, Long> getOngoingTask() {
    return ongoingTask.getValue();
  }

  public void observeOngoingTask(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer<kotlin.Pair<Long, Long>> observer) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");
    ongoingTask.observe(owner, observer);
  }

  public void startTracking(ReminderTask task) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
    // Stop current one for new one
    stopTracking(true);
    // Start new one
    // Notify the user
    androidx.core.app.NotificationCompat.Builder notificationBuilder = this.notificationUtil.buildBuilder("Default_Channel",
            task.describe(this.context), task.getSubtitle(this.context), task.getLabel(), false, true);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notificationBuilder, "notification");
    Bundle bundle = notificationBuilder.getExtras();
    // Builds an extras Bundle when the builder has none, so the count-down flag below has
    // somewhere to go.
    if (bundle == null) {
      bundle = new Bundle();
    }
    notificationBuilder.setExtras(bundle);
    notificationBuilder.setUsesChronometer(true);
    // The chronometer counts up from the notification time instead of down.
    bundle.putBoolean("android.chronometerCountDown", false);
    notificationBuilder.setOngoing(true);
    Context context = TaskTrackerManager.this.context;
    // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT, so a repeat call with request code -14
    // updates the existing intent; FLAG_IMMUTABLE is required on newer Android versions.
    PendingIntent action = PendingIntent.getActivity(context, -14, IntentFactory.INSTANCE.createTaskGroupIntent(context, null), 134217728 | PendingIntent.FLAG_IMMUTABLE);
    notificationBuilder.setFullScreenIntent(action, false);
    int notificationId = NotificationIds.taskTracker;
    Notification notification = notificationBuilder.build();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notification, "notification.build()");
    notificationUtil.showNotification(notificationId, notification);
    // Keep data so we can output on stop
    ongoingTask.postValue(new kotlin.Pair<>(task.getId(), SystemClock.elapsedRealtime()));
    analytics.logEvent("task_tracker_started");
  }

  public void stopTracking(final boolean save) {
    notificationUtil.cancelNotification(NotificationIds.taskTracker);
    // The pair is captured here, so clearing ongoingTask after the launch does not affect the
    // coroutine's calculation.
    final kotlin.Pair<Long, Long> tracked = ongoingTask.getValue();
    if (tracked != null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tracked, "ongoingTask.value ?: return");
      @kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.ui.task_calendar.TaskTrackerManager$stop$1", f = "TaskTrackerManager.kt", l = {}, m = "invokeSuspend")
      final class StopCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
        public kotlinx.coroutines.CoroutineScope scope;

        public StopCoroutine(kotlin.coroutines.Continuation continuation) {
          super(2, continuation);
        }

        @Override()
        public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "completion");
          StopCoroutine coroutine = new StopCoroutine(continuation);
          coroutine.scope = (kotlinx.coroutines.CoroutineScope) value;
          return ((kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) (coroutine));
        }

        @Override()
        public final Object invoke(kotlinx.coroutines.CoroutineScope p1, kotlin.coroutines.Continuation<? super kotlin.Unit> p2) {
          kotlin.Unit unit = kotlin.Unit.INSTANCE;
          kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "completion");
          continuation.getContext();
          CoroutineUtils.throwOnFailure(unit);
          saveTrackedEntry();
          return unit;
        }

        @Override()
        public final Object invokeSuspend(Object value) {
          CoroutineUtils.throwOnFailure(value);
          saveTrackedEntry();
          return kotlin.Unit.INSTANCE;
        }

        private void saveTrackedEntry() {
          // The end of the session is when this body runs on IO, not when stopTracking was called.
          long elapsedTime = SystemClock.elapsedRealtime() - ((Number) tracked.getSecond()).longValue();
          long mins = TimeUnit.MILLISECONDS.toMinutes(elapsedTime);
          long leftOver = elapsedTime - TimeUnit.MINUTES.toMillis(mins);
          // Rounds half-up to whole minutes. 150000 ms gives 2 min with 30000 left over, so 3.
          // 149999 ms leaves 29999, so it stays 2.
          if (leftOver >= 30000) {
            mins += 1;
            //round off with half minute
          }
          long taskId = ((Number) tracked.getFirst()).longValue();
          if (save) {
            MoneyEntry entry = new MoneyEntry();
            // startTime holds the task id, createdAt the wall-clock start estimated as now minus
            // elapsed, and priority the rounded minutes.
            entry.startTime = taskId;
            entry.createdAt = System.currentTimeMillis() - elapsedTime;
            entry.priority = ((int) (mins));
            ((AlneNixDaoImpl) taskDao).insert(entry);
          }
        }
      }
      // The coroutine runs on the IO dispatcher in GlobalScope, so it is not tied to any lifecycle
      // and continues after callers go away.
      CoroutineUtils.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), null, new StopCoroutine(null), 2, null);
      ongoingTask.postValue(null);
    }
  }

  /**
   * Default-argument shim: bit 0 of mask forces save to true. For example, a call with save false
   * and mask 1 still saves.
   */
  public static void stopTrackingDefault(TaskTrackerManager instance, boolean save, int mask) {
    if ((mask & 1) != 0) {
      save = true;
    }
    instance.stopTracking(save);
  }

  /**
   * Both static overloads delegate unchanged to stopTrackingDefault.
   */
  public static void stopTracking(TaskTrackerManager instance, boolean save, int mask) {
    stopTrackingDefault(instance, save, mask);
  }

  public static void stopTracking$default(TaskTrackerManager instance, boolean save, int mask) {
    stopTrackingDefault(instance, save, mask);
  }
}
