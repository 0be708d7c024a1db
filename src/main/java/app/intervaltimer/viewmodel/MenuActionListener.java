/*
 * Handles a chosen menu item id for the pomodoro dialog. The edit item opens the task picker, and
 * any other id clears the selected task and refreshes the task text.
 */
package app.intervaltimer.viewmodel;

import in.goodapp.productivity.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuActionListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final PomodoroDialogFragment fragment;

    public MenuActionListener(PomodoroDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer item) {
        if (((Number) item).intValue() == R.id.action_edit) {
            this.fragment.showTaskPicker();
        } else {
            // selectedTask is static, so clearing it here affects every instance of the dialog.
            PomodoroDialogFragment.selectedTask = null;
            PomodoroDialogFragment.refreshTaskText(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
