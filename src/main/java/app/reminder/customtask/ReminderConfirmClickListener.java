/*
 * Click handler for the dialog's confirm button in multi-select mode: it hands every selection the
 * view model currently holds to the dialog's listener as a list of ReminderTask, then closes the
 * dialog.
 */
package app.reminder.customtask;

import android.view.View;

import app.base.CoroutineUtils;
import app.alarm.data.ReminderTask;
import app.ui.contract.SelectionHolder;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderConfirmClickListener implements View.OnClickListener {
    public final ReminderPickerDialog outerScope;

    public ReminderConfirmClickListener(ReminderPickerDialog dialog) {
        this.outerScope = dialog;
    }

    @Override
    public final void onClick(View view) {
        // With nothing selected the listener is skipped, but the dialog is still dismissed below.
        if (!this.outerScope.getViewModel().selectedReminders.isEmpty()) {
            Function1 listener = this.outerScope.listener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
            Iterable selected = this.outerScope.getViewModel().selectedReminders;
            ArrayList list = new ArrayList(CoroutineUtils.sizeOrDefault(selected, 10));
            for (SelectionHolder item : (Iterable<SelectionHolder>) selected) {
                // Each holder's selection is cast to ReminderTask; a selection of any other type
                // would throw here.
                list.add((ReminderTask) item.getSelection());
            }
            listener.invoke(list);
        }
        this.outerScope.dismissFromActivity();
    }
}
