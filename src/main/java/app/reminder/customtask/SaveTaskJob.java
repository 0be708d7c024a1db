/*
 * Coroutine body that saves one reminder task through the view model's database and yields its row
 * id as a Long. An id of 0 leads to an insert and the id that insert returns becomes the result;
 * any other id leads to an update and that id comes back unchanged. invoke runs the save directly
 * on the calling thread without building a new job, while create builds a fresh job that runs the
 * same steps in invokeSuspend.
 */
package app.reminder.customtask;

import app.alarm.data.ReminderTask;
import app.alarm.data.TaskDao;
import app.alarm.data.TaskDaoImpl;
import app.base.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.ui.habit_builder.reminder_picker.ReminderTasksViewModel$save$2", f = "ReminderTasksViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveTaskJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Long>, Object> {
    public final ReminderPickerViewModel viewModel;
    // The task to save; its id field picks insert (0) or update (any other value).
    public final ReminderTask task;
    public CoroutineScope scope;

    public SaveTaskJob(ReminderPickerViewModel reminderTasksViewModel, ReminderTask reminderTask, kotlin.coroutines.Continuation dVar) {
        super(2, dVar);
        this.viewModel = reminderTasksViewModel;
        this.task = reminderTask;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> dVar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dVar, "completion");
        SaveTaskJob saveTaskJob = new SaveTaskJob(this.viewModel, this.task, dVar);
        saveTaskJob.scope = (CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) saveTaskJob;
    }

    @Override
    public final Object invoke(CoroutineScope obj, kotlin.coroutines.Continuation<? super Long> obj2) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        ReminderPickerViewModel reminderTasksViewModel = this.viewModel;
        ReminderTask reminderTask = this.task;
        completion.getContext();
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        CoroutineUtils.throwOnFailure(kotlin.Unit.INSTANCE);
        long id = reminderTask.id;
        // A task without an id is inserted; an existing one is updated in a transaction
        if (id == 0L) {
            // For example, id 0 with insert returning 42 makes the job return 42, while the task
            // object itself keeps id 0 here, since the new id is only returned.
            id = ((TaskDaoImpl) reminderTasksViewModel.database.taskDao()).insert(reminderTask);
        } else {
            TaskDaoImpl taskDaoImpl = (TaskDaoImpl) reminderTasksViewModel.database.taskDao();
            // Throws when called on the main thread, so callers must run this job in a background
            // context.
            taskDaoImpl.db.assertNotMainThread();
            taskDaoImpl.db.beginTransaction();
            try {
                taskDaoImpl.updateAdapter.handle(reminderTask);
                taskDaoImpl.db.setTransactionSuccessful();
            } finally {
                // If handle throws, setTransactionSuccessful is skipped and this finally block
                // still ends the transaction, so the update is not marked successful and the
                // exception propagates.
                taskDaoImpl.db.endTransaction();
            }
        }
        // For an update the result is the task's existing id, for example 7 stays 7, whatever
        // handle returns.
        return new Long(id);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        long id = this.task.id;
        // Same branch as in invoke; a change to one path has to be made in the other as well.
        if (id == 0L) {
            TaskDao taskDao = this.viewModel.database.taskDao();
            ReminderTask reminderTask = this.task;
            id = ((TaskDaoImpl) taskDao).insert(reminderTask);
        } else {
            TaskDao taskDao = this.viewModel.database.taskDao();
            ReminderTask reminderTask = this.task;
            TaskDaoImpl taskDaoImpl = (TaskDaoImpl) taskDao;
            taskDaoImpl.db.assertNotMainThread();
            taskDaoImpl.db.beginTransaction();
            try {
                taskDaoImpl.updateAdapter.handle(reminderTask);
                taskDaoImpl.db.setTransactionSuccessful();
            } finally {
                taskDaoImpl.db.endTransaction();
            }
        }
        return new Long(id);
    }
}
