/*
 * Suspend body that saves a MoneyEntry record for a reminder task and returns the new row's id as
 * a Long. It copies the task's start time into the record's startTime, then inserts the record
 * through the database's progressDao. invoke repeats these steps inline instead of calling
 * invokeSuspend, so a change to one path must be mirrored in the other.
 */
package app.ui.habitbuilder.reminders;

import app.base.CoroutineUtils;
import app.alarm.data.MoneyEntry;
import app.alarm.data.ReminderTask;
import app.alarm.data.AlneNixDao;
import app.alarm.data.AlneNixDaoImpl;

import in.velmevia.besuccessful.repository.AppDatabase;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.ui.habit_builder.HabitDetailsFragment$saveTaskInDb$2", f = "HabitDetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveTaskCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set by create to the receiving scope; neither body reads it.
    public kotlinx.coroutines.CoroutineScope scope;
    public final HabitDetailsFragment fragment;
    // Changed in place, because startTime is overwritten before the insert, so the caller's object
    // sees the new value.
    public final MoneyEntry taskRecord;
    public final ReminderTask task;

    public SaveTaskCoroutine(HabitDetailsFragment habitDetailsFragment, MoneyEntry moneyEntry, ReminderTask reminderTask, kotlin.coroutines.Continuation dVar) {
        super(2, dVar);
        this.fragment = habitDetailsFragment;
        this.taskRecord = moneyEntry;
        this.task = reminderTask;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> dVar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dVar, "completion");
        SaveTaskCoroutine saveTaskCoroutine = new SaveTaskCoroutine(this.fragment, this.taskRecord, this.task, dVar);
        saveTaskCoroutine.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) saveTaskCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        HabitDetailsFragment habitDetailsFragment = this.fragment;
        MoneyEntry moneyEntry = this.taskRecord;
        ReminderTask reminderTask = this.task;
        completion.getContext();
        CoroutineUtils.throwOnFailure(kotlin.Unit.INSTANCE);
        // When the fragment's appDatabase is unset, this throws an uninitialized-property error
        // under the name db.
        AppDatabase appDatabase = habitDetailsFragment.appDatabase;
        if (appDatabase == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        AlneNixDao progressDao = appDatabase.progressDao();
        // Same copy as in invokeSuspend: a task whose getStartTime returns 42 is stored with
        // startTime 42.
        moneyEntry.startTime = reminderTask.getStartTime();
        // The cast requires progressDao() to return AlneNixDaoImpl, otherwise a
        // ClassCastException is thrown.
        return new Long(((AlneNixDaoImpl) progressDao).insert(moneyEntry));
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // The insert is a plain call, so it runs synchronously on whatever thread executes this
        // body.
        AppDatabase appDatabase = this.fragment.appDatabase;
        if (appDatabase != null) {
            AlneNixDao progressDao = appDatabase.progressDao();
            MoneyEntry moneyEntry = this.taskRecord;
            moneyEntry.startTime = this.task.getStartTime();
            return new Long(((AlneNixDaoImpl) progressDao).insert(moneyEntry));
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }
}
