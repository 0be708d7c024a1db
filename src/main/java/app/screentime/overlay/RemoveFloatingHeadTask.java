package app.screentime.overlay;

import android.view.View;

import app.base.CoroutineUtils;

import d1.a.z;

import r1.k;
import r1.m.d;
import r1.m.k.a.e;
import r1.m.k.a.h;
import r1.p.a.p;
import r1.p.b.j;

@SuppressWarnings("CanBeFinal")
@e(c = "in.velmevia.besuccessful.navigation.windowOverlay.FloatingHeadWindowOverlay$remove$1", f = "FloatingHeadWindowOverlay.kt", l = {}, m = "invokeSuspend")
public final class RemoveFloatingHeadTask extends h implements p<z, d<? super k>, Object> {
    public z scope;
    // Creates an instance without a coroutine scope; create and invoke set the scope on their own
    // copies.
    public RemoveFloatingHeadTask(d dVar) {
        super(2, dVar);
    }

    @Override
    public final d<k> create(Object obj, d<?> dVar) {
        j.e(dVar, "completion");
        RemoveFloatingHeadTask task = new RemoveFloatingHeadTask(dVar);
        task.scope = (z) obj;
        return (d<k>) (d) task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d completion = (d) obj2;
        j.e(completion, "completion");
        RemoveFloatingHeadTask task
                = new RemoveFloatingHeadTask(completion);
        task.scope = (z) obj;
        k unit = k.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object objectResult) {
        CoroutineUtils.throwOnFailure(objectResult);
        FloatingHeadOverlay overlay = FloatingHeadOverlay.instance;
        View overlayView = FloatingHeadOverlay.overlayView;
        if (overlayView != null) {
            // Clearing the static field before removeView makes a second run find null and do
            // nothing. dragState goes back to 0 together with it.
            FloatingHeadOverlay.overlayView = null;
            FloatingHeadOverlay.dragState = 0;
            overlay.removeView(overlayView);
        }
        return k.a;
    }
}
