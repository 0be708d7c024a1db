/*
 * Coroutine body that takes the floating head off screen on the dispatcher it is launched with.
 * create and invoke each make a fresh copy bound to the coroutine scope. invokeSuspend finishes in
 * one pass with no suspension point.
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

@SuppressWarnings("CanBeFinal")
@DebugMetadata(c = "in.velmevia.besuccessful.navigation.windowOverlay.FloatingHeadWindowOverlay$remove$1", f = "FloatingHeadWindowOverlay.kt", l = {}, m = "invokeSuspend")
public final class RemoveFloatingHeadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public RemoveFloatingHeadTask(Continuation dVar) {
        super(2, dVar);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        Intrinsics.checkNotNullParameter(dVar, "completion");
        RemoveFloatingHeadTask task = new RemoveFloatingHeadTask(dVar);
        task.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) task;
    }

    // Runs a fresh copy to the end at once and returns Unit, because the body never suspends.
    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        Continuation completion = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        RemoveFloatingHeadTask task
                = new RemoveFloatingHeadTask(completion);
        task.scope = (CoroutineScope) obj;
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object objectResult) {
        CoroutineUtils.throwOnFailure(objectResult);
        FloatingHeadOverlay overlay = FloatingHeadOverlay.instance;
        // The static view is cleared and dragState reset before removeView. A second queued
        // removal then finds null and does nothing, and a later show starts from fresh state.
        View overlayView = FloatingHeadOverlay.overlayView;
        if (overlayView != null) {
            FloatingHeadOverlay.overlayView = null;
            FloatingHeadOverlay.dragState = 0;
            overlay.removeView(overlayView);
        }
        return Unit.INSTANCE;
    }
}
