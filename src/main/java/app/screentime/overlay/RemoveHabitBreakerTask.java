package app.screentime.overlay;

import android.view.View;

import app.base.CoroutineUtils;
import app.image.AppLogger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import d1.a.z;

import java.io.FileWriter;

import r1.k;
import r1.m.d;
import r1.m.k.a.e;
import r1.m.k.a.h;
import r1.p.a.p;
import r1.p.b.j;

@SuppressWarnings("NullableProblems")
@e(c = "in.velmevia.besuccessful.navigation.windowOverlay.HabitBreakerOverlay$remove$1", f = "HabitBreakerOverlay.kt", l = {}, m = "invokeSuspend")
public final class RemoveHabitBreakerTask extends h
                implements p<z, d<? super k>, Object> {
    public z scope;
    public RemoveHabitBreakerTask(d dVar) {
        super(2, dVar);
    }

    @Override
    public final d<k> create(Object obj, d<?> dVar) {
        j.e(dVar, "completion");
        RemoveHabitBreakerTask
                        removeScreenTimeReminderTask =
                        new RemoveHabitBreakerTask(dVar);
        removeScreenTimeReminderTask.scope = (z) obj;
        return (d<k>) (d) removeScreenTimeReminderTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d completion = (d) obj2;
        j.e(completion, "completion");
        RemoveHabitBreakerTask
                        removeScreenTimeReminderTask =
                        new RemoveHabitBreakerTask(completion);
        removeScreenTimeReminderTask.scope = (z) obj;
        k unit = k.a;
        removeScreenTimeReminderTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object objectResult) {
        CoroutineUtils.throwOnFailure(objectResult);
        HabitBreakerOverlay overlay = HabitBreakerOverlay.instance;
        if (HabitBreakerOverlay.overlayView != null) {
            // Logging is best effort. Any failure is recorded and swallowed, so removal below
            // still happens.
            if (AppLogger.fileLoggingEnabled) {
                try {
                    FileWriter writer = AppLogger.fileWriter;
                    if (writer != null) {
                        writer.write(System.currentTimeMillis() + " ScreenTimeReminderOverlay :: remove called\n");
                    }
                } catch (Exception e1) {
                    // Record the failure in the debug log file and in Crashlytics
                    try {
                        String message = e1.getMessage();
                        if (message == null) {
                            message = "No Message In Exception";
                        }
                        if (AppLogger.fileLoggingEnabled) {
                            try {
                                FileWriter writer = AppLogger.fileWriter;
                                if (writer != null) {
                                    writer.write(System.currentTimeMillis() + " BrightlineException :: " + message + "\n");
                                }
                            } catch (Exception e2) {
                                AppLogger.logException$default(AppLogger.INSTANCE, e2, null, false, 6);
                            }
                        }
                        FirebaseCrashlytics.getInstance().recordException(e1);
                    } catch (Exception ignored) {
                    }
                }
            }
            View overlayView = HabitBreakerOverlay.overlayView;
            j.c(overlayView);
            // The static field is cleared before the fade-out starts. A repeated remove becomes a
            // no-op, and the next show inflates a fresh view instead of reusing the one being
            // removed.
            HabitBreakerOverlay.overlayView = null;
            overlay.fadeOutAndRemove(overlayView);
        }
        return k.a;
    }
}
