/*
 * A no-argument callback tied to one TaskGroupListingFragment. Each call reads the fragment's base
 * activity and theme id at that moment, passes them to ActivityNavigator.openEntities with an
 * empty list and null, and returns Unit.
 */
package app.alnenix;

import app.navigation2.ActivityNavigator;

import in.velmevia.besuccessful.activity.BaseActivity;

/**
 * The listing's "select task" dashboard card: opens the task dashboard with no task chosen yet, so
 * the tasks are picked there.
 */
public final class CustomDashboardHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final TaskGroupListingFragment fragment;

    public CustomDashboardHandler(TaskGroupListingFragment fragment) {
        // Arity 0 for the Lambda base, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke() {
        BaseActivity activity = this.fragment.getBaseActivity();
        ActivityNavigator.INSTANCE.openEntities(activity, this.fragment.getThemeId(), kotlin.collections.CollectionsKt.emptyList(), null);
        return kotlin.Unit.INSTANCE;
    }
}
