/*
 * Coroutine body that removes one gratitude journal entry. It deletes the entry's file, deletes
 * its database row, and then runs a shared update statement through the AlneNix DAO keyed by the
 * entry id. create and invoke each build a fresh instance holding the same view model and entity
 * and store the given scope in p$. invoke runs invokeSuspend straight away and returns Unit. The
 * two database steps use separate transactions, so a failure in the second leaves the first
 * committed.
 */
package app.ui.gratitudejournal;

import app.base.CoroutineUtils;
import app.db.LocalDataRepository;
import app.alarm.data.GratitudeDaoImpl;
import app.alarm.data.GratitudeEntity;
import app.alarm.data.AlneNixDao;
import app.alarm.data.AlneNixDaoImpl;

import java.util.Objects;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.ui.gratitude_journal.GratitudeJournalViewModel$delete$1", f = "GratitudeJournalViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteJournalEntry extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public kotlinx.coroutines.CoroutineScope p$;
    public final GratitudeJournalViewModel viewModel;
    public final GratitudeEntity entity;

    public DeleteJournalEntry(GratitudeJournalViewModel viewModel, GratitudeEntity entity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.entity = entity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        DeleteJournalEntry entry = new DeleteJournalEntry(this.viewModel, this.entity, completion);
        entry.p$ = (kotlinx.coroutines.CoroutineScope) obj;
        return (kotlin.coroutines.Continuation) entry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        DeleteJournalEntry entry = new DeleteJournalEntry(this.viewModel, this.entity, completion);
        entry.p$ = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        entry.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in carries a failure, before any deletion happens.
        CoroutineUtils.throwOnFailure(obj);
        // The result of delete() is not checked, so the database steps run whatever it reports.
        this.entity.getJournalFile(this.viewModel.appContext).delete();
        LocalDataRepository repository = this.viewModel.repository;
        GratitudeEntity entity = this.entity;
        // Throws NullPointerException at once if the view model has no repository.
        Objects.requireNonNull(repository);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entity, "entity");
        GratitudeDaoImpl gratitudeDao = (GratitudeDaoImpl) repository.database.gratitudeDao();
        gratitudeDao.database.assertNotSuspendingTransaction();
        gratitudeDao.database.beginTransaction();
        // Calling setTransactionSuccessful before endTransaction commits the change. If handle
        // throws, the finally block ends the transaction without success, so it is rolled back.
        try {
            gratitudeDao.deletionAdapter.handle(entity);
            gratitudeDao.database.setTransactionSuccessful();
        } finally {
            gratitudeDao.database.endTransaction();
        }
        AlneNixDao alneNixDao = this.viewModel.repository.alneNixDao();
        long entityId = this.entity.getId();
        AlneNixDaoImpl alneNixDaoImpl = (AlneNixDaoImpl) alneNixDao;
        alneNixDaoImpl.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = alneNixDaoImpl.unlinkStatement.acquire();
        // Placeholder 1 gets -1 and placeholder 2 gets the deleted entry's id, which is read from
        // the in-memory entity because its row is already gone.
        statement.bindLong(1, -1);
        statement.bindLong(2, entityId);
        alneNixDaoImpl.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            alneNixDaoImpl.database.setTransactionSuccessful();
        } finally {
            alneNixDaoImpl.database.endTransaction();
            // release the shared statement so it can be acquired again
            androidx.room.SharedSQLiteStatement sharedStatement = alneNixDaoImpl.unlinkStatement;
            sharedStatement.release(statement);
        }
        return kotlin.Unit.INSTANCE;
    }
}
