package app.reminder.customtask;

import app.alarm.data.ReminderTask;
import app.base.CoroutineUtils;

import d1.a.z;

import java.util.ArrayList;

/**
 * Coroutine body that builds one ReminderTask per fixed system feature type and hands the list to
 * the view model; it reads no database.
 */
@r1.m.k.a.e(c = "in.velmevia.besuccessful.ui.habit_builder.reminder_picker.ReminderTasksViewModel$getSystemFeatureTasks$1", f = "ReminderTasksViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadSystemTasksJob extends r1.m.k.a.h implements r1.p.a.p<z, r1.m.d<? super r1.k>, Object> {
    public final ReminderTasksViewModel viewModel;
    public z scope;

    public LoadSystemTasksJob(ReminderTasksViewModel reminderTasksViewModel, r1.m.d dVar) {
        super(2, dVar);
        this.viewModel = reminderTasksViewModel;
    }

    @Override
    public final r1.m.d<r1.k> create(Object obj, r1.m.d<?> dVar) {
        r1.p.b.j.e(dVar, "completion");
        LoadSystemTasksJob loadSystemTasksJob = new LoadSystemTasksJob(this.viewModel, dVar);
        // The scope passed in is kept on the fresh instance, not on this one, so each run gets its
        // own copy.
        loadSystemTasksJob.scope = (z) obj;
        return (r1.m.d<r1.k>) (r1.m.d) loadSystemTasksJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r1.m.d completion = (r1.m.d) obj2;
        r1.p.b.j.e(completion, "completion");
        LoadSystemTasksJob loadSystemTasksJob = new LoadSystemTasksJob(this.viewModel, completion);
        loadSystemTasksJob.scope = (z) obj;
        r1.k kVar = r1.k.a;
        // The body runs to completion inline; it never suspends, so invoke can return the unit
        // value straight away.
        loadSystemTasksJob.invokeSuspend(kVar);
        return kVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // One reminder task per built-in system feature type
        Iterable types = r1.l.f.p(new Integer[]{new Integer(-1), new Integer(-15), new Integer(-17), new Integer(-16), new Integer(-19), new Integer(-18), new Integer(-21), new Integer(-22), new Integer(-14), new Integer(-20), new Integer(-23), new Integer(-24)});
        // Capacity is taken from the type list's size, falling back to 10 when it cannot be read;
        // here that size is 12.
        ArrayList<ReminderTask> arrayList = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(types, 10));
        for (Number number : (Iterable<Number>) types) {
            int type = number.intValue();
            ReminderTask reminderTask = new ReminderTask();
            // Only the type is set; every other field keeps its ReminderTask default, including an
            // id of 0.
            reminderTask.type = type;
            arrayList.add(reminderTask);
        }
        // The list follows the order of the type array above, so reordering that array reorders
        // the items handed on.
        this.viewModel.updateItems(arrayList);
        return r1.k.a;
    }
}
