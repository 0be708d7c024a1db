/*
 * Backs the empty-list explainer's add-entry button: it reaches the fragment through the observer
 * that built it and calls showAddEntryDialog, which keeps the free-user entry limit.
 */
package app.dorvatra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowAddEntryAction extends Lambda<Unit> implements Function0<Unit> {
    public final EntriesObserver observer;

    public ShowAddEntryAction(EntriesObserver entriesObserver) {
        super(0);
        this.observer = entriesObserver;
    }

    @Override
    public Unit invoke() {
        DorvaTraDiaryDialogFragment dorvaTraDiaryDialogFragment = this.observer.fragment;
        dorvaTraDiaryDialogFragment.showAddEntryDialog();
        return Unit.INSTANCE;
    }
}
