/*
 * Coroutine body that stores one screen lock-state row: a PhoneLockEntity with the given locked
 * flag and the current wall-clock time, inserted through the phone-lock DAO inside a database
 * transaction. ScreenBroadcastReceiver launches it with true when the screen turns off and with
 * false on unlock. create copies the captured helper and flag into a new instance bound to the
 * scope. invoke and invokeSuspend each perform the insert directly rather than delegating to one
 * another.
 */
package app.notification;

import app.alarm.data.OldTimestampDao;
import app.alarm.data.PhoneLockEntity;
import app.base.CoroutineUtils;
import app.db.LocalDataRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.velmevia.besuccessful.features.phone_usage.BraleTraHelper$savePhoneLock$1", f = "BraleTraHelper.kt", l = {}, m = "invokeSuspend")
public final class SavePhoneLockTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final BraleTraHelper viewModel;
    public final boolean $locked;

    public SavePhoneLockTask(BraleTraHelper braleTraHelper, boolean locked, Continuation continuation) {
        super(2, continuation);
        this.viewModel = braleTraHelper;
        this.$locked = locked;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SavePhoneLockTask savePhoneLockTask = new SavePhoneLockTask(this.viewModel, this.$locked, continuation);
        // The scope is stored for the coroutine body, but neither invoke path reads it.
        savePhoneLockTask.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) savePhoneLockTask;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) obj2;
        BraleTraHelper braleTraHelper = this.viewModel;
        boolean locked = this.$locked;
        continuation.getContext();
        CoroutineUtils.throwOnFailure(unit);
        PhoneLockEntity entity = new PhoneLockEntity();
        entity.isLocked = locked;
        // The time is taken when the body runs, not when the task was launched, so a queued task
        // records a later time.
        entity.timestamp = System.currentTimeMillis();
        LocalDataRepository repository = braleTraHelper.localDataRepository;
        OldTimestampDao dao = (OldTimestampDao) repository.database.phoneLockDao();
        // Fails fast if called inside a suspending transaction, before beginTransaction opens a
        // blocking one.
        dao.__db.assertNotSuspendingTransaction();
        dao.__db.beginTransaction();
        try {
            dao.__insertionAdapterOfPhoneLockEntity.insert(entity);
            dao.__db.setTransactionSuccessful();
        } finally {
            // endTransaction in finally commits only when setTransactionSuccessful ran; if insert
            // throws, the row is rolled back and the exception still propagates.
            dao.__db.endTransaction();
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        PhoneLockEntity entity = new PhoneLockEntity();
        entity.isLocked = this.$locked;
        entity.timestamp = System.currentTimeMillis();
        LocalDataRepository repository = this.viewModel.localDataRepository;
        OldTimestampDao dao = (OldTimestampDao) repository.database.phoneLockDao();
        dao.__db.assertNotSuspendingTransaction();
        dao.__db.beginTransaction();
        try {
            dao.__insertionAdapterOfPhoneLockEntity.insert(entity);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
