/*
 * Runs when deletion of a list item is confirmed. It reads the item's stored MoneyEntry through
 * the listener and launches a coroutine on the view model's scope, on the IO dispatcher, that
 * deletes that entry and then calls startJob(false).
 */
package app.ixromex;

import app.alarm.data.MoneyEntry;
import app.base.CoroutineUtils;

import kotlinx.coroutines.Dispatchers;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddTaskAction extends Lambda<Unit> implements Function0<Unit> {
    public final MenuItemListener listener;

    public AddTaskAction(MenuItemListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        IxroMexViewModel viewModel = listener.fragment.getViewModel();
        MoneyEntry moneyEntry = listener.item.entity;
        // Fails with a NullPointerException before anything is queued if the fragment returns no
        // view model.
        Objects.requireNonNull(viewModel);
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, new DeleteTaskCoroutine(viewModel, moneyEntry, null), 2, null);
        return Unit.INSTANCE;
    }
}
