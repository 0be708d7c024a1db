package app.running.task;

import android.app.PendingIntent;
import android.content.Intent;

import app.base.CoroutineUtils;

import d1.a.j0;
import d1.a.p;
import d1.a.x;
import d1.a.z;

import k1.r.u;

public class AlwaysRunningService extends u {
    /**
     * A supervisor job, so one failing child does not cancel the other coroutines in the service's
     * scope.
     */
    public final r1.d job = CoroutineUtils.lazy(JobFactory.INSTANCE);
    public final r1.d scope;

    public AlwaysRunningService() {
        final class ScopeFactory extends r1.p.b.k implements r1.p.a.a<z> {
            public ScopeFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                x dispatcher = j0.a;
                // The scope is tied to the service's job, so cancelling that job in onDestroy
                // cancels everything launched in it.
                return CoroutineUtils.scopeOf(d1.a.a.m.b.plus((p) AlwaysRunningService.this.job.getValue()));
            }
        }
        scope = CoroutineUtils.lazy(new ScopeFactory());
    }

    public final PendingIntent pendingActivity(Intent intent) {
        intent.putExtra("opened_from", "always_running_notif");
        // A fixed request code with FLAG_UPDATE_CURRENT means a matching intent reuses one
        // PendingIntent and only its extras are updated.
        return PendingIntent.getActivity(this, -1, intent, 134217728);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every coroutine started in this service's scope once the service is gone.
        CoroutineUtils.cancelJob((p) job.getValue(), null, 1, null);
    }
}
