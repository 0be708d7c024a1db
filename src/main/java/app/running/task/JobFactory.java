package app.running.task;

import app.base.CoroutineUtils;

import d1.a.p;

/**
 * Shared stateless factory; each lazy use gets a new supervisor job.
 */
public final class JobFactory extends r1.p.b.k implements r1.p.a.a<p> {
    public static final JobFactory INSTANCE = new JobFactory();

    public JobFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return CoroutineUtils.supervisorJob$default(null, 1, null);
    }
}
