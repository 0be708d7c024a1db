/*
 * Base Android service whose coroutine work follows its own lifetime. A job and a scope are
 * created lazily on first use, and the scope is built from the main dispatcher combined with that
 * job. onDestroy cancels the job, so coroutines launched in the scope stop with the service. It
 * also wraps activity intents into pending intents that carry an extra.
 */
package app.running.task;

import android.app.PendingIntent;
import android.content.Intent;

import app.base.CoroutineUtils;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.LifecycleService;

public class AlwaysRunningService extends LifecycleService {
    public final kotlin.Lazy job = CoroutineUtils.lazy(JobFactory.INSTANCE);
    public final kotlin.Lazy scope;

    public AlwaysRunningService() {
        final class ScopeFactory extends kotlin.jvm.internal.Lambda<CoroutineScope> implements kotlin.jvm.functions.Function0<CoroutineScope> {
            public ScopeFactory() {
                super(0);
            }

            @Override
            public CoroutineScope invoke() {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                return CoroutineUtils.scopeOf(kotlinx.coroutines.Dispatchers.getMain().plus((CompletableJob) AlwaysRunningService.this.job.getValue()));
            }
        }
        scope = CoroutineUtils.lazy(new ScopeFactory());
    }

    public final PendingIntent pendingActivity(Intent intent) {
        // The caller's Intent is changed in place, so the same object still carries the
        // opened_from extra after this call returns.
        intent.putExtra("opened_from", "always_running_notif");
        return PendingIntent.getActivity(this, -1, intent, 134217728 | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Same as pendingActivity. */
    public final PendingIntent createPendingIntent(Intent intent) {
        return pendingActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calling getValue here creates the job if the service never used it, then cancels it.
        CoroutineUtils.cancelJob((CompletableJob) job.getValue(), null, 1, null);
    }
}
