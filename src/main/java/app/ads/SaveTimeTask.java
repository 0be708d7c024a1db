/*
 * Coroutine body that stores elapsed time in the database through the manager's DAO. If taskType
 * is non-zero and elapsedRef is positive, the time is added to the first entry for that task since
 * the start of today, or a new entry is inserted. After that, an entry for endTaskType with the
 * same elapsed value is always inserted. Entries keep the elapsed amount in priority and the task
 * type in startTime.
 */
package app.ads;

import app.alarm.data.MoneyEntry;
import app.alarm.data.AlneNixDao;
import app.alarm.data.AlneNixDaoImpl;
import app.base.CoroutineUtils;
import app.image.DateFormatter;

import in.velmevia.besuccessful.application.AutoTaskTrackerManager;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.application.AutoTaskTrackerManager$saveTime$1", f = "AutoTaskTrackerManager.kt", l = {}, m = "invokeSuspend")
public final class SaveTimeTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public kotlinx.coroutines.CoroutineScope scope;
    public final AutoTaskTrackerManager manager;
    public final int taskType;
    // Read when the coroutine runs, not when it is built, so changes the caller makes before then
    // are included.
    public final kotlin.jvm.internal.Ref.IntRef elapsedRef;
    public final int endTaskType;

    public SaveTimeTask(AutoTaskTrackerManager manager, int taskType, kotlin.jvm.internal.Ref.IntRef elapsedRef, int endTaskType, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.taskType = taskType;
        this.elapsedRef = elapsedRef;
        this.endTaskType = endTaskType;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        SaveTimeTask instance = new SaveTimeTask(manager, taskType, elapsedRef, endTaskType, completion);
        instance.scope = (kotlinx.coroutines.CoroutineScope) value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) instance;
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope value, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        // Builds a fresh instance through create and runs its body straight away on the calling
        // coroutine.
        SaveTimeTask instance = (SaveTimeTask) (Object) create(value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        DateFormatter formatter = DateFormatter.instance;
        // Start of the current day, so only entries recorded today are matched below.
        long startMillis = DateFormatter.todayStartMillis();
        int taskType = this.taskType;
        // A zero taskType or a non-positive elapsed value skips the per-task update.
        if (taskType != 0 && elapsedRef.element > 0) {
            // Add the elapsed time to today's entry for this task, or create one.
            AlneNixDao dao = manager.dao;
            long currentTimeMillis = System.currentTimeMillis();
            List<MoneyEntry> list = ((AlneNixDaoImpl) dao).getTasksBetween(taskType, startMillis, currentTimeMillis);
            if (!list.isEmpty()) {
                // Only the first matching entry is updated; e.g. elapsed 30 added to an existing
                // entry at 100 leaves it at 130.
                MoneyEntry entry = kotlin.collections.CollectionsKt.first(list);
                entry.priority += elapsedRef.element;
                ((AlneNixDaoImpl) this.manager.dao).update(entry);
            } else {
                AlneNixDao dao2 = manager.dao;
                MoneyEntry entry = new MoneyEntry();
                entry.priority = elapsedRef.element;
                entry.startTime = taskType;
                ((AlneNixDaoImpl) dao2).insert(entry);
            }
        }
        // This runs in every case, even when the block above was skipped, so each call inserts
        // exactly one endTaskType entry.
        AlneNixDao dao = this.manager.dao;
        MoneyEntry entry = new MoneyEntry();
        entry.priority = elapsedRef.element;
        entry.startTime = this.endTaskType;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((AlneNixDaoImpl) dao).insert(entry);
        return unit;
    }
}
