/*
 * Coroutine body that loads reminder tasks for an array of ids through the view model's task DAO.
 * create and invoke each build a fresh copy bound to the given scope and completion, and invoke
 * then runs invokeSuspend on that copy at once. invokeSuspend returns an empty list when there are
 * no ids. Otherwise it returns the DAO rows for the ids followed by one placeholder ReminderTask
 * per negative id. The body has no suspension point, so the list itself is returned.
 */
package app.alnenix;

import app.base.CoroutineUtils;
import app.alarm.data.ReminderTask;
import app.alarm.data.TaskDaoImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.ui.task_calendar.AlneNixViewModel$getTasks$2", f = "AlneNixViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetTasksSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super List<? extends ReminderTask>>, Object> {
    // Set on each copy made by create or invoke; the body never reads it.
    public kotlinx.coroutines.CoroutineScope scope;
    public final /* synthetic */ AlneNixViewModel viewModel;
    // Every id, negative ones included, is passed to the DAO; negative ids also yield
    // placeholders.
    public final /* synthetic */ long[] taskIds;

    public GetTasksSuspend(AlneNixViewModel alneNixViewModel, long[] ids, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        viewModel = alneNixViewModel;
        taskIds = ids;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        GetTasksSuspend getTasksSuspend = new GetTasksSuspend(viewModel, taskIds, completion);
        getTasksSuspend.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) getTasksSuspend;
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope obj, kotlin.coroutines.Continuation<? super List<? extends ReminderTask>> obj2) {
        kotlin.coroutines.Continuation<? super List<? extends ReminderTask>> completion = (kotlin.coroutines.Continuation<? super List<? extends ReminderTask>>) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        GetTasksSuspend getTasksSuspend = new GetTasksSuspend(viewModel, taskIds, completion);
        getTasksSuspend.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return getTasksSuspend.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        List tasks;
        // An empty array skips the DAO call entirely and yields the shared empty list.
        if (this.taskIds.length == 0) {
            tasks = kotlin.collections.EmptyList.INSTANCE;
        } else {
            TaskDaoImpl taskDaoImpl = (TaskDaoImpl) viewModel.taskDao;
            long[] taskIds = this.taskIds;
            // The full array goes to the DAO, and whatever it returns for negative ids is kept
            // next to the placeholders.
            tasks = taskDaoImpl.getByIds(taskIds);
            long[] ids = this.taskIds;
            ArrayList negativeIds = new ArrayList();
            for (long l : ids) {
                long longValue = new Long(l);
                // Only strictly negative ids qualify; zero is treated as an ordinary id.
                if ((longValue < 0L)) {
                    negativeIds.add(new Long(l));
                }
            }
            // negative ids have no stored task, each one becomes a placeholder task carrying that id
            ArrayList placeholders = new ArrayList(CoroutineUtils.collectionSizeOrDefault(negativeIds, 10));
            Iterator it = negativeIds.iterator();
            while (it.hasNext()) {
                long id = ((Number) it.next()).longValue();
                ReminderTask reminderTask = new ReminderTask();
                // The long id is narrowed to int: -3 stays -3, but a value outside the int range
                // keeps only its low 32 bits.
                reminderTask.systemTaskId = (int) id;
                placeholders.add(reminderTask);
            }
            // Result order is DAO rows first, then placeholders in input order; e.g. ids {5, -3}
            // give whatever row the DAO returns for 5, then a placeholder with systemTaskId -3.
            tasks = kotlin.collections.CollectionsKt.plus((java.util.Collection) tasks, (Iterable) placeholders);
        }
        return tasks;
    }
}
