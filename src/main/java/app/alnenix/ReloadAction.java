/*
 * No-argument callback that asks the task group listing fragment to show its add options sheet
 * each time it runs; it keeps no state beyond that fragment.
 */
package app.alnenix;

public final class ReloadAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final TaskGroupListingFragment fragment;

    public ReloadAction(TaskGroupListingFragment taskGroupListingFragment) {
        super(0);
        this.fragment = taskGroupListingFragment;
    }

    @Override
    public kotlin.Unit invoke() {
        TaskGroupListingFragment.showAddOptionsSheet(this.fragment);
        return kotlin.Unit.INSTANCE;
    }
}
