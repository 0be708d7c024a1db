package app.alnenix;

/**
 * Invoking this opens the add-options sheet on the group listing.
 */
public final class ReloadAction extends r1.p.b.k implements r1.p.a.a<r1.k> {
    public final TaskGroupListingFragment fragment;

    public ReloadAction(TaskGroupListingFragment taskGroupListingFragment) {
        super(0);
        this.fragment = taskGroupListingFragment;
    }

    @Override
    public r1.k invoke() {
        TaskGroupListingFragment.showAddOptionsSheet(this.fragment);
        return r1.k.a;
    }
}
