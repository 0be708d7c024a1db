/*
 * Selection callback given to the picker's SelectionAdapter. In multi-select mode it only stores
 * the adapter's current selection list in the view model, where the confirm button and updateItems
 * read it. In single-select mode it reports the first selection to the dialog's listener as a
 * one-element list and closes the dialog.
 */
package app.reminder.customtask;

import app.base.CoroutineUtils;
import app.alarm.data.ReminderTask;
import app.ui.contract.SelectionHolder;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReminderSelectionHandler extends Lambda<Unit> implements Function1<List<? extends SelectionHolder<ReminderTask>>, Unit> {
    public final ReminderPickerDialog.ReminderAdapterFactory outerScope;

    public ReminderSelectionHandler(ReminderPickerDialog.ReminderAdapterFactory factory) {
        super(1);
        this.outerScope = factory;
    }

    @Override
    public Unit invoke(List<? extends SelectionHolder<ReminderTask>> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        ReminderPickerDialog dialog = this.outerScope.dialog;
        if (dialog.multiSelect) {
            ReminderPickerViewModel viewModel = dialog.getViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            viewModel.selectedReminders = list;
        } else if (!list.isEmpty()) {
            Function1 listener = this.outerScope.dialog.listener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
            // An empty list in single-select mode does nothing, so the dialog stays open;
            // otherwise only the first holder is used.
            listener.invoke(CoroutineUtils.wrapInList(((SelectionHolder) CollectionsKt.first(list)).getSelection()));
            this.outerScope.dialog.dismissFromActivity();
        }
        return Unit.INSTANCE;
    }
}
