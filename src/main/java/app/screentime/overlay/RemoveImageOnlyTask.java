/*
 * Coroutine body that removes the view of one particular ImageOnlyOverlay. Unlike the
 * floating-head and habit-breaker removals, it carries its overlay as a field. That field is
 * passed to every copy that create and invoke make, and the task works on that object's
 * overlayView instead of a static.
 */
package app.screentime.overlay;

import android.view.View;

import app.base.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("NullableProblems")
@DebugMetadata(c = "in.velmevia.besuccessful.navigation.windowOverlay.ImageOnlyOverlay$remove$1", f = "ImageOnlyOverlay.kt", l = {}, m = "invokeSuspend")
public final class RemoveImageOnlyTask extends
                SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Passed through to each copy so the same overlay is emptied.
    public final ImageOnlyOverlay overlay;
    public CoroutineScope scope;
    public RemoveImageOnlyTask(ImageOnlyOverlay imageOnlyOverlay, Continuation dVar) {
        super(2, dVar);
        overlay = imageOnlyOverlay;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        Intrinsics.checkNotNullParameter(dVar, "completion");
        RemoveImageOnlyTask removeScreenTimeReminderTask =
                        new RemoveImageOnlyTask(overlay,
                                        dVar);
        removeScreenTimeReminderTask.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) removeScreenTimeReminderTask;
    }

    // Builds a copy for the scope and runs it to completion at once, returning Unit.
    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        Continuation completion = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        RemoveImageOnlyTask removeScreenTimeReminderTask =
                        new RemoveImageOnlyTask(overlay,
                                        completion);
        removeScreenTimeReminderTask.scope = (CoroutineScope) obj;
        Unit unit = Unit.INSTANCE;
        removeScreenTimeReminderTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object objectResult) {
        CoroutineUtils.throwOnFailure(objectResult);

        // Nothing happens when the image is no longer shown. For example, a second close tap
        // launches this task again, and that run finds null.
        if (overlay.overlayView != null) {
            View overlayView = overlay.overlayView;
            Intrinsics.checkNotNull(overlayView);
            // Clearing first lets the next ShowImageOnlyTask inflate and add a fresh view.
            overlay.overlayView = null;
            overlay.fadeOutAndRemove(overlayView);
        }
        return Unit.INSTANCE;
    }
}
