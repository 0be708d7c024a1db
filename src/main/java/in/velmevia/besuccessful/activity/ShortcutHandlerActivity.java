/*
 * Turns a shortcut or notification intent into navigation to a feature, marking the intent so it
 * is routed only once. ShortcutIntentFactory builds the intent with a feature code, optional
 * content and persistable bundles, a launcher flag and a notification id. onResume reads these
 * extras, routes through FeatureRouter and marks the intent handled, so a later resume with the
 * flag set finishes the activity. onStart removes any shown reminder overlay and cancels the
 * notification named by notif_id. An activity recreated from saved state finishes at once.
 */
package in.velmevia.besuccessful.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import app.base.CoroutineUtils;
import app.navigation2.FeatureRouter;
import app.screentime.overlay.ReminderOverlayHolder;
import app.screentime.overlay.RemoveOverlayCoroutine;
import app.notify.NotificationUtil;
import app.image.AppLogger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.io.FileWriter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShortcutHandlerActivity extends BaseActivity {

  /**
   * The constructor ignores its argument, so null is enough to build this instance.
   */
  public static final ShortcutIntentFactory companion = new ShortcutIntentFactory(null);

  /** The intent that opens the feature of [code] (no bundles, not from a launcher shortcut). */
  public static Intent createIntent(int code) { return ShortcutIntentFactory.createIntent(companion, code, null, null, false, 0, 30); }

  public NotificationUtil notificationUtil;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onStart relies on notificationUtil, which nothing else in this class assigns.
    getComponent().injectShortcutHandlerActivity(this);
    if (AppLogger.fileLoggingEnabled) {
      try {
        FileWriter writer = AppLogger.logFileWriter;
        if (writer != null) {
          writer.write(System.currentTimeMillis() + " ShortcutHandlerActivity :: oncreate\n");
        }
      } catch (Exception e) {
        AppLogger.reportException(AppLogger.INSTANCE, e, null, false, 6);
      }
    }
    // is_recreated is only written by onSaveInstanceState, so a recreated instance finishes
    // instead of routing a second time.
    boolean isRecreated = false;
    if (savedInstanceState != null) {
      isRecreated = savedInstanceState.getBoolean("is_recreated", false);
    }

    if (isRecreated) {
      this.finish();
    }
  }

  @Override public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replacing the stored intent lets onResume read the fresh extras rather than the old intent
    // already marked handled.
    this.setIntent(intent);
  }

  @Override public void onResume() {
    super.onResume();
    boolean handled = this.getIntent().getBooleanExtra("handled", false);
    String logMessage = "onResume " + handled;
    if (AppLogger.fileLoggingEnabled) {
      try {
        FileWriter writer = AppLogger.logFileWriter;
        if (writer != null) {
          writer.write(System.currentTimeMillis() + " ShortcutHandlerActivity :: " + logMessage + "\n");
        }
      } catch (Exception e) {
        AppLogger.reportException(AppLogger.INSTANCE, e, null, false, 6);
      }
    }
    // A resume after routing, such as returning from the opened feature, finds handled true and
    // closes this activity.
    if (handled) {
      this.finish();
    }
    else {
      // A missing code reads as 0 and is still passed to the router.
      int code = this.getIntent().getIntExtra("code", 0);
      Bundle bundle;
      try {
        PersistableBundle persistBundle =
            (PersistableBundle) this.getIntent().getParcelableExtra("persist_bundle");
        // A persistable bundle takes priority and is copied into a plain Bundle; otherwise
        // content_bundle is used, which may be null.
        bundle = persistBundle == null ? this.getIntent().getBundleExtra("content_bundle")
            : new Bundle(persistBundle);
      } catch (Exception e) {
        try {
          String message = e.getMessage();
          if (message == null) {
            message = "No Message In Exception";
          }
          if (AppLogger.fileLoggingEnabled) {
            try {
              FileWriter writer = AppLogger.logFileWriter;
              if (writer != null) {
                writer.write(System.currentTimeMillis() + " ShortcutHandlerActivity :: " + message + "\n");
              }
            } catch (Exception writeError) {
              AppLogger.reportException(AppLogger.INSTANCE, writeError, null, false, 6);
            }
          }
          FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Exception ignored) {}
        bundle = this.getIntent().getBundleExtra("content_bundle");
      }

      FeatureRouter.navigate(FeatureRouter.INSTANCE, code, this, null, bundle, 4);
      // The flag is set on the activity's own intent, so the next onResume sees it.
      this.getIntent().putExtra("handled", true);
      if (this.getIntent().getBooleanExtra("is_launcher_shortcut", false)) {
        this.analytics.logEvent("launcher_shortcut_opened");
      }
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    // Set before super so it lands in the saved state that onCreate reads back.
    outState.putBoolean("is_recreated", true);
    super.onSaveInstanceState(outState);
  }

  @Override public void onStart() {
    super.onStart();
    try {
      // The removal coroutine is launched only when an overlay view is present, and it runs on the
      // main dispatcher.
      if (ReminderOverlayHolder.overlayView != null) {
        CoroutineUtils.launchCoroutine(GlobalScope.INSTANCE, Dispatchers.getMain(),
            null, new RemoveOverlayCoroutine(null), 2, null);
      }

      Intent intent = this.getIntent();
      int notifId;
      if (intent != null) {
        notifId = intent.getIntExtra("notif_id", 0);
      }
      else {
        notifId = 0;
      }

      // A notif_id of 0, or a missing intent, means there is no notification to cancel.
      if (notifId == 0) {
        return;
      }
      this.notificationUtil.cancelNotification(notifId);
    } catch (Exception e) {
      try {
        String message = e.getMessage();
        if (message == null) {
          message = "No Message In Exception";
        }
        if (AppLogger.fileLoggingEnabled) {
          try {
            FileWriter writer = AppLogger.logFileWriter;
            if (writer != null) {
              writer.write(System.currentTimeMillis() + " GoodAppException :: " + message + "\n");
            }
          } catch (Exception writeError) {
            AppLogger.reportException(AppLogger.INSTANCE, writeError, null, false, 6);
          }
        }
        FirebaseCrashlytics.getInstance().recordException(e);
      } catch (Exception ignored) {}
    }
  }

  public static final class ShortcutIntentFactory {

    public ShortcutIntentFactory(DefaultConstructorMarker marker) {
    }

    // Bits of mask mark the arguments that take their default value
    public static Intent createIntent(ShortcutIntentFactory factory, int code, Bundle contentBundle,
        Bundle persistBundle, boolean isLauncherShortcut, int notifId, int mask) {
      // With mask 30 (binary 11110), bits 2, 4, 8 and 16 are set, so contentArg and persistArg
      // become null, launcherArg becomes false and notifIdArg becomes 0. No bit covers code, so it
      // is always used as passed.
      Bundle contentArg = (mask & 2) != 0 ? null : contentBundle;
      Bundle persistArg = (mask & 4) != 0 ? null : persistBundle;
      boolean launcherArg = (mask & 8) != 0 ? false : isLauncherShortcut;
      int notifIdArg = (mask & 0x10) != 0 ? 0 : notifId;
      // The intent names no component, so it is resolved by this action string.
      Intent intent = new Intent("in.goodapp.productivity.shortcuthandler");
      intent.putExtra("code", code);
      intent.putExtra("content_bundle", contentArg);
      intent.putExtra("persist_bundle", persistArg);
      intent.putExtra("is_launcher_shortcut", launcherArg);
      intent.putExtra("notif_id", notifIdArg);
      // FLAG_ACTIVITY_NEW_TASK
      intent.addFlags(268435456);
      return intent;
    }
  }
}
