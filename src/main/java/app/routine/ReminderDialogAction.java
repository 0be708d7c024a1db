/*
 * Opens the reminder settings dialog for one task. It copies the task's day flag, days, reminder
 * and reminder time into a CreateReminderModel, which the dialog edits. A SaveReminderAction,
 * holding the fragment, the task, that model and the caller's continuation, is set as the dialog's
 * completion handler. The dialog's mode follows the fragment's dayReminder flag.
 */
package app.routine;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.model.TodoContentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReminderDialogAction extends Lambda<Unit> implements Function2<TodoContentModel, Function0<? extends Unit>, Unit> {
    public final RoutineDetailsDialogFragment fragment;

    public ReminderDialogAction(RoutineDetailsDialogFragment routineDetailsDialogFragment) {
        super(2);
        this.fragment = routineDetailsDialogFragment;
    }

    public Unit invoke(TodoContentModel obj, Function0<? extends Unit> obj2) {
        TodoContentModel todoContentModel = (TodoContentModel) obj;
        Function0 function0 = (Function0) obj2;
        Intrinsics.checkNotNullParameter(todoContentModel, "model");
        // The continuation is not run here; it is passed on to SaveReminderAction.
        Intrinsics.checkNotNullParameter(function0, "continuation");
        RoutineDetailsDialogFragment fragment = this.fragment;
        CreateReminderModel createReminderModel = new CreateReminderModel(todoContentModel.isDayReminder(), todoContentModel.getDays(), todoContentModel.getReminder(), todoContentModel.getReminderTimeMilis());
        boolean dayReminder = fragment.dayReminder;
        // The dialog and SaveReminderAction share the same model instance, so the action sees
        // whatever the dialog changed.
        SaveReminderAction listener = new SaveReminderAction(fragment, todoContentModel, createReminderModel, function0);
        RoutineReminderFragment dialog = new RoutineReminderFragment();
        dialog.createReminderModel = createReminderModel;
        dialog.onComplete = listener;
        // The two flags are set as opposites, so exactly one mode is active: day mode when
        // dayReminder is set, time mode otherwise.
        dialog.dayReminder = dayReminder;
        dialog.timeReminder = !dayReminder;
        dialog.titleRes = R.string.settings;
        dialog.show(fragment.getBaseActivity().getSupportFragmentManager(), "reminder");
        return Unit.INSTANCE;
    }
}
