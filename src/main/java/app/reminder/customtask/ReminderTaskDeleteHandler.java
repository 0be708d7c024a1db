/*
 * Delete callback for task rows: it looks up the dialog's view model and launches
 * DeleteReminderTaskJob for the tapped task.
 */
package app.reminder.customtask;

import app.base.CoroutineUtils;
import app.alarm.data.ReminderTask;

import kotlinx.coroutines.Dispatchers;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReminderTaskDeleteHandler extends Lambda<Unit> implements Function1<ReminderTask, Unit> {
    public final ReminderPickerDialog.ReminderAdapterFactory outerScope;

    public ReminderTaskDeleteHandler(ReminderPickerDialog.ReminderAdapterFactory factory) {
        super(1);
        this.outerScope = factory;
    }

    @Override
    public Unit invoke(ReminderTask task) {
        Intrinsics.checkNotNullParameter(task, "it");
        ReminderPickerViewModel viewModel = this.outerScope.dialog.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(task, "task");
        // Runs on the IO dispatcher in viewModelScope and returns at once; the job is cancelled if
        // the view model is cleared first, and the list is not rebuilt here.
        CoroutineUtils.launchJob(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, new DeleteReminderTaskJob(viewModel, task, null), 2, null);
        return Unit.INSTANCE;
    }
}
