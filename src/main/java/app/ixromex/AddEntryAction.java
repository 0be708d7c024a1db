package app.ixromex;

/**
 * Action for the empty-list explainer button; it runs the normal add-entry flow.
 */
public final class AddEntryAction extends r1.p.b.k implements r1.p.a.a<r1.k> {

    public final EntryListObserver parent;

    public AddEntryAction(EntryListObserver parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public r1.k invoke() {
        IxroMexListFragment.onAddClicked(parent.fragment);
        return r1.k.a;
    }
}
