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

@SuppressWarnings("NullableProblems")
@e(c = "in.velmevia.besuccessful.navigation.windowOverlay.ImageOnlyOverlay$remove$1", f = "ImageOnlyOverlay.kt", l = {}, m = "invokeSuspend")
public final class RemoveImageOnlyTask extends
                h implements p<z, d<? super k>, Object> {
    // Removes the specific overlay it was given, not a static one.
    public final ImageOnlyOverlay overlay;
    public z scope;
    public RemoveImageOnlyTask(ImageOnlyOverlay imageOnlyOverlay, d dVar) {
        super(2, dVar);
        overlay = imageOnlyOverlay;
    }

    @Override
    public final d<k> create(Object obj, d<?> dVar) {
        j.e(dVar, "completion");
        RemoveImageOnlyTask removeScreenTimeReminderTask =
                        new RemoveImageOnlyTask(overlay,
                                        dVar);
        removeScreenTimeReminderTask.scope = (z) obj;
        return (d<k>) (d) removeScreenTimeReminderTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d completion = (d) obj2;
        j.e(completion, "completion");
        RemoveImageOnlyTask removeScreenTimeReminderTask =
                        new RemoveImageOnlyTask(overlay,
                                        completion);
        removeScreenTimeReminderTask.scope = (z) obj;
        k unit = k.a;
        removeScreenTimeReminderTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object objectResult) {
        CoroutineUtils.throwOnFailure(objectResult);

        if (overlay.overlayView != null) {
            View overlayView = overlay.overlayView;
            j.c(overlayView);
            // Clearing the field before the fade-out means repeated close taps do nothing. A new
            // show then inflates a fresh view rather than reusing the one fading out.
            overlay.overlayView = null;
            overlay.fadeOutAndRemove(overlayView);
        }
        return k.a;
    }
}
