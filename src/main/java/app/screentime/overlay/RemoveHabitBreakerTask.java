/*
 * Coroutine body that removes the habit-breaker card from the screen. When a card is showing, it
 * writes a trace line to the debug log file if file logging is on. It then clears
 * HabitBreakerOverlay.overlayView and hands the old view to fadeOutAndRemove. create and invoke
 * each produce a new copy bound to the scope, and invokeSuspend completes in one pass.
 */
package app.screentime.overlay;

import android.view.View;

import app.base.CoroutineUtils;
import app.image.AppLogger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlinx.coroutines.CoroutineScope;

import java.io.FileWriter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("NullableProblems")
@DebugMetadata(c = "in.velmevia.besuccessful.navigation.windowOverlay.HabitBreakerOverlay$remove$1", f = "HabitBreakerOverlay.kt", l = {}, m = "invokeSuspend")
public final class RemoveHabitBreakerTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public RemoveHabitBreakerTask(Continuation dVar) {
        super(2, dVar);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        Intrinsics.checkNotNullParameter(dVar, "completion");
        RemoveHabitBreakerTask
                        removeScreenTimeReminderTask =
                        new RemoveHabitBreakerTask(dVar);
        removeScreenTimeReminderTask.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) removeScreenTimeReminderTask;
    }

    // Runs the body of a new copy directly and returns Unit; nothing here suspends.
    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        Continuation completion = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        RemoveHabitBreakerTask
                        removeScreenTimeReminderTask =
                        new RemoveHabitBreakerTask(completion);
        removeScreenTimeReminderTask.scope = (CoroutineScope) obj;
        Unit unit = Unit.INSTANCE;
        removeScreenTimeReminderTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object objectResult) {
        CoroutineUtils.throwOnFailure(objectResult);
        HabitBreakerOverlay overlay = HabitBreakerOverlay.instance;
        // With no card showing, nothing is logged or removed.
        if (HabitBreakerOverlay.overlayView != null) {
            // The trace is only a log line; a failure to write it does not stop the removal below.
            if (AppLogger.fileLoggingEnabled) {
                try {
                    FileWriter writer = AppLogger.fileWriter;
                    if (writer != null) {
                        writer.write(System.currentTimeMillis() + " ScreenTimeReminderOverlay :: remove called\n");
                    }
                } catch (Exception e1) {
                    // Record the failure in the debug log file and in Crashlytics
                    try {
                        // A null message is replaced so the log line still has text. If writing
                        // this line fails too, AppLogger.logException$default gets that second
                        // exception, and the outer catch swallows anything else.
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
            // The reference is taken and the static cleared before removal, so
            // ShowHabitBreakerTask inflates a new card next time instead of reusing the view being
            // removed.
            View overlayView = HabitBreakerOverlay.overlayView;
            Intrinsics.checkNotNull(overlayView);
            HabitBreakerOverlay.overlayView = null;
            overlay.fadeOutAndRemove(overlayView);
        }
        return Unit.INSTANCE;
    }
}
