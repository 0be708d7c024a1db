package app.alnenix;

import app.base.CoroutineUtils;
import app.repository.alarm.data.ReminderTask;
import app.alarm.data.TaskDaoImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import r1.p.b.j;

@r1.m.k.a.e(c = "in.velmevia.besuccessful.ui.task_calendar.AlneNixViewModel$getTasks$2", f = "AlneNixViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetTasksSuspend extends r1.m.k.a.h implements r1.p.a.p<d1.a.z, r1.m.d<? super List<? extends ReminderTask>>, Object> {
    public d1.a.z scope;
    public final /* synthetic */ AlneNixViewModel viewModel;
    public final /* synthetic */ long[] taskIds;

    public GetTasksSuspend(AlneNixViewModel alneNixViewModel, long[] ids, r1.m.d completion) {
        super(2, completion);
        viewModel = alneNixViewModel;
        taskIds = ids;
    }

    @Override
    public final r1.m.d<r1.k> create(Object obj, r1.m.d<?> completion) {
        j.e(completion, "completion");
        GetTasksSuspend getTasksSuspend = new GetTasksSuspend(viewModel, taskIds, completion);
        getTasksSuspend.scope = (d1.a.z) obj;
        return (r1.m.d<r1.k>) (r1.m.d) getTasksSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r1.m.d<? super List<? extends ReminderTask>> completion = (r1.m.d<? super List<? extends ReminderTask>>) obj2;
        j.e(completion, "completion");
        GetTasksSuspend getTasksSuspend = new GetTasksSuspend(viewModel, taskIds, completion);
        getTasksSuspend.scope = (d1.a.z) obj;
        return getTasksSuspend.invokeSuspend(r1.k.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        List tasks;
        // With no ids the DAO is never called.
        if (this.taskIds.length == 0) {
            tasks = r1.l.i.a;
        } else {
            TaskDaoImpl taskDaoImpl = (TaskDaoImpl) viewModel.taskDao;
            long[] taskIds = this.taskIds;
            // Negative ids are passed to the DAO as well. For example, ids {5, -2, 7} query all
            // three and add one placeholder for -2.
            tasks = taskDaoImpl.getByIds(taskIds);
            long[] ids = this.taskIds;
            ArrayList negativeIds = new ArrayList();
            for (long l : ids) {
                long longValue = new Long(l);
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
                reminderTask.b = (int) id;
                placeholders.add(reminderTask);
            }
            tasks = r1.l.f.s(tasks, placeholders);
        }
        return tasks;
    }
}
