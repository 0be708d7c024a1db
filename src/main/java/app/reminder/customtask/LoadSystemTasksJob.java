/*
 * Coroutine body that builds the fixed list of system reminder tasks and hands it to the view
 * model. create and invoke each produce a fresh job bound to the given scope. invoke then runs
 * invokeSuspend on that copy at once, on the calling thread, and returns Unit, so the list is
 * delivered before invoke returns. invokeSuspend neither suspends nor touches storage.
 */
package app.reminder.customtask;

import app.alarm.data.ReminderTask;
import app.base.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.ui.habit_builder.reminder_picker.ReminderTasksViewModel$getSystemFeatureTasks$1", f = "ReminderTasksViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadSystemTasksJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final ReminderPickerViewModel viewModel;
    // Scope passed to create or invoke; it is stored on the new copy but never read by the body.
    public CoroutineScope scope;

    public LoadSystemTasksJob(ReminderPickerViewModel reminderTasksViewModel, kotlin.coroutines.Continuation dVar) {
        super(2, dVar);
        this.viewModel = reminderTasksViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> dVar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dVar, "completion");
        // Each start gets a new instance with its own continuation; only the view model reference
        // is shared between them.
        LoadSystemTasksJob loadSystemTasksJob = new LoadSystemTasksJob(this.viewModel, dVar);
        loadSystemTasksJob.scope = (CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) loadSystemTasksJob;
    }

    @Override
    public final Object invoke(CoroutineScope obj, kotlin.coroutines.Continuation<? super kotlin.Unit> obj2) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        LoadSystemTasksJob loadSystemTasksJob = new LoadSystemTasksJob(this.viewModel, completion);
        loadSystemTasksJob.scope = (CoroutineScope) obj;
        kotlin.Unit kVar = kotlin.Unit.INSTANCE;
        loadSystemTasksJob.invokeSuspend(kVar);
        return kVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // One reminder task per built-in system feature type
        Iterable types = kotlin.collections.CollectionsKt.listOf(new Integer[]{new Integer(-1), new Integer(-15), new Integer(-17), new Integer(-16), new Integer(-19), new Integer(-18), new Integer(-21), new Integer(-22), new Integer(-14), new Integer(-20), new Integer(-23), new Integer(-24)});
        // The constructor argument is only a capacity hint. The loop adds exactly one task per
        // code, so the result holds 12 tasks in the listed order, each carrying only its type,
        // with every other field left at the ReminderTask defaults.
        ArrayList<ReminderTask> arrayList = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(types, 10));
        for (Number number : (Iterable<Number>) types) {
            int type = number.intValue();
            ReminderTask reminderTask = new ReminderTask();
            reminderTask.setTaskType(type);
            arrayList.add(reminderTask);
        }
        // The complete list goes over in a single call, so the view model never receives a partial
        // result.
        this.viewModel.updateItems(arrayList);
        return kotlin.Unit.INSTANCE;
    }
}
