/*
 * Zero-argument callback for the empty-list explainer; invoking it runs
 * IxroMexListFragment.onAddClicked on the fragment held by the parent EntryListObserver.
 */
package app.ixromex;

public final class AddEntryAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final EntryListObserver parent;

    public AddEntryAction(EntryListObserver parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public kotlin.Unit invoke() {
        IxroMexListFragment.onAddClicked(parent.fragment);
        return kotlin.Unit.INSTANCE;
    }
}
