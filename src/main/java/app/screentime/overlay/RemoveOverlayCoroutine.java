/*
 * Coroutine body that takes the reminder overlay view off the window if ReminderOverlayHolder
 * still holds one. create builds a fresh instance for each launch and keeps the scope, and invoke
 * runs that instance's invokeSuspend directly. The body has no suspension points, so it finishes
 * in one step: it writes a 'remove called' line to the file log in AppLogger's format, clears the
 * holder's field, then removes the view.
 */
package app.screentime.overlay;

import android.view.View;

import app.base.CoroutineUtils;
import app.image.AppLogger;

import java.io.FileWriter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.velmevia.besuccessful.navigation.windowOverlay.NotificationOverlay$remove$1", f = "NotificationOverlay.kt", l = {}, m = "invokeSuspend")
public final class RemoveOverlayCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;

    public RemoveOverlayCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        RemoveOverlayCoroutine removeOverlayCoroutine = new RemoveOverlayCoroutine(completion);
        removeOverlayCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) removeOverlayCoroutine;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        Intrinsics.checkNotNullParameter((Continuation) completion, "completion");
        // Each call works on a new copy made by create, so this instance carries no state between
        // runs.
        return ((RemoveOverlayCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        ReminderOverlayHolder reminderOverlayHolder = ReminderOverlayHolder.instance;
        if (ReminderOverlayHolder.overlayView != null) {
            Intrinsics.checkNotNullParameter("ScreenTimeReminderOverlay", "tag");
            String tag = "ScreenTimeReminderOverlay";
            Intrinsics.checkNotNullParameter("remove called", "message");
            String message = "remove called";
            // The log line is written inline with the same checks and format as
            // AppLogger.writeLog. A write failure goes to logException$default, where mask 6
            // selects the default tag.
            if (AppLogger.enabled) {
                try {
                    FileWriter fileWriter = AppLogger.writer;
                    if (fileWriter != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(System.currentTimeMillis());
                        sb.append(" ");
                        sb.append(tag);
                        sb.append(" :: ");
                        sb.append(message);
                        sb.append("\n");
                        fileWriter.write(sb.toString());
                    }
                } catch (Exception e) {
                    AppLogger.logException$default(AppLogger.instance, e, null, false, 6);
                }
            }
            View view = ReminderOverlayHolder.overlayView;
            Intrinsics.checkNotNull(view);
            // The field is cleared before removeView, so a second run finds null and skips, and a
            // failure in removeView still leaves the holder empty.
            ReminderOverlayHolder.overlayView = null;
            reminderOverlayHolder.removeView(view);
        }
        return Unit.INSTANCE;
    }
}
