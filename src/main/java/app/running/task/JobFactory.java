/*
 * Supplier for the lazy job field of AlwaysRunningService: each invoke creates a new job through
 * CoroutineUtils.supervisorJob$default, and the stateless INSTANCE serves every service.
 */
package app.running.task;

import app.base.CoroutineUtils;

import kotlinx.coroutines.CompletableJob;

public final class JobFactory extends kotlin.jvm.internal.Lambda<CompletableJob> implements kotlin.jvm.functions.Function0<CompletableJob> {
    public static final JobFactory INSTANCE = new JobFactory();

    public JobFactory() {
        super(0);
    }

    @Override
    public CompletableJob invoke() {
        return CoroutineUtils.supervisorJob$default(null, 1, null);
    }
}
