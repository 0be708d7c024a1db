/*
 * Handles an alarm broadcast and holds the device awake while a subclass handles it. onReceive
 * logs the receipt to Logger2's file writer when logging is enabled. It then takes a wake lock and
 * starts AlarmBgTaskService if no background service is already up. Next it calls onAlarm with a
 * callback that releases that lock. A null context skips all of this and only logs a dev stat
 * event. The nested AlarmScheduler sets the next trigger in AlarmManager, either as a user-visible
 * alarm clock or as an exact alarm allowed while idle.
 */
package app.alarm;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import app.analytics.AnalyticsManager;
import app.base.CoroutineUtils;
import app.image.Logger2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.service.AlarmBgTaskService;
import in.velmevia.besuccessful.service.KeepAliveForegroundService;

import java.io.FileWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractAlarmReceiver extends BroadcastReceiver {
  /**
   * The nested scheduler has no fields, so this one shared instance can serve every caller.
   */
  public static final AlarmScheduler companion = new AlarmScheduler(null);
  public AnalyticsManager analytics;
  /**
   * Set on each onReceive and released only when the subclass invokes the completion handed to
   * onAlarm.
   */
  public PowerManager.WakeLock wakeLock;

  public AbstractAlarmReceiver() {
  }

  public final AnalyticsManager getAnalytics() {
    return this.analytics;
  }

  /**
   * Implementations must invoke completion once their work ends, or the wake lock taken in
   * onReceive is never released; onReceive ignores the returned String.
   */
  public abstract String onAlarm(Context context, Intent intent, Function0<Unit> completion);

  @Override
  public final void onReceive(final Context context, final Intent intent) {
    String tag = "BaseAlarmReceiver";
    String message = "Alarm Received";
    // Writes a line such as "<millis> BaseAlarmReceiver :: Alarm Received"; a write failure goes
    // to Logger2 and does not stop the alarm from being handled.
    if (Logger2.enabled) {
      try {
        FileWriter writer = Logger2.writer;
        if (writer != null) {
          writer.write(System.currentTimeMillis() + " " + tag + " :: " + message + "\n");
        }
      } catch (Exception e) {
        Logger2.logExceptionWithDefaultTag(Logger2.instance, e, null, false, 6);
      }
    }

    if (context != null) {
      // Taken before the service start and onAlarm so the device stays awake until the completion
      // callback runs.
      this.wakeLock = CoroutineUtils.acquireWakeLock(context, "BaseAlarmReceiver");
      // The background service is started only when the keep-alive service is not running and no
      // AlarmBgTaskService instance exists, so an already running service is not started a second
      // time.
      if (!KeepAliveForegroundService.isRunning() && AlarmBgTaskService.getInstance() == null) {
        Intent serviceIntent = new Intent(context, AlarmBgTaskService.class);
        // From API 26 a service started from the background must go through
        // startForegroundService.
        if (Build.VERSION.SDK_INT >= 26) {
          context.startForegroundService(serviceIntent);
        } else {
          context.startService(serviceIntent);
        }
      }

      // The completion callback releases the wake lock taken above
      this.onAlarm(context, intent, new Function0<Unit>() {
        @Override
        public Unit invoke() {
          // Release errors are caught so the callback still returns Unit to the subclass.
          try {
            PowerManager.WakeLock lock = AbstractAlarmReceiver.this.wakeLock;
            if (lock != null) {
              lock.release();
            }
          } catch (Exception e) {
            String TAG = "GoodAppException";

            try {
              String exceptionMessage = e.getMessage();
              if (exceptionMessage == null) {
                exceptionMessage = "No Message In Exception";
              }

              if (Logger2.enabled) {
                try {
                  FileWriter writer = Logger2.writer;
                  if (writer != null) {
                    writer.write(System.currentTimeMillis() + " " + TAG + " :: " + exceptionMessage + "\n");
                  }
                } catch (Exception writeError) {
                  Logger2.logExceptionWithDefaultTag(Logger2.instance, writeError, null, false, 6);
                }
              }
              // Any failure inside this reporting block is swallowed by the outer catch, so it
              // never reaches the subclass.
              FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception ignored) {
            }
          }

          return Unit.INSTANCE;
        }
      });
    } else {
      // Without a context no wake lock is taken and onAlarm is not called.
      AnalyticsManager.Companion.logDevStatEvent("alarm_receive_context_null");
    }

  }

  public static final class AlarmScheduler {
    public AlarmScheduler(DefaultConstructorMarker constructorMarker) {
    }

    // With an alarm clock entry, tapping it opens MainActivity
    public final void scheduleAlarm(Context context, AlarmManager alarmManager,
        long triggerAtMs, PendingIntent pi, boolean withAlarmClock) {
      // The second flag is added only when the context is not an Activity; the extra records that
      // the app was opened from this entry.
      if (withAlarmClock) {
        Intent pressIntent = new Intent(context, MainActivity.class);
        pressIntent.addFlags(67108864);
        if (!(context instanceof Activity)) {
          pressIntent.addFlags(268435456);
        }

        pressIntent.putExtra("opened_from", "always_running_notif");
        // Request code -1 with the immutable flag added to the other flag bits.
        PendingIntent pressPI = PendingIntent.getActivity(context, -1, pressIntent, 134217728 | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(triggerAtMs, pressPI), pi);
      } else {
        // Exact alarm of type 0 at triggerAtMs that may fire while the device is idle, with no
        // alarm clock entry shown.
        alarmManager.setExactAndAllowWhileIdle(0, triggerAtMs, pi);
      }

    }

    // Bit 16 of the mask means withAlarmClock was left out and defaults to false
    public static void scheduleAlarm$default(AlarmScheduler scheduler, Context context, AlarmManager alarmManager,
        long triggerAtMs, PendingIntent pi, boolean withAlarmClock, int mask) {
      // Example: mask 16 forces withAlarmClock to false, while mask 0 keeps the value passed in.
      if ((mask & 16) != 0) {
        withAlarmClock = false;
      }

      scheduler.scheduleAlarm(context, alarmManager, triggerAtMs, pi, withAlarmClock);
    }
  }
}
