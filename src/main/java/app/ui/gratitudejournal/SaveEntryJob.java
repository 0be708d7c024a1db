/*
 * Coroutine body that saves a gratitude entry. An entry with id 0 is inserted in a database
 * transaction, and a new reminder entry stamped with the entry's timestamp is then added. Any
 * other id is updated in a transaction, and then the matching row in the view model's item list is
 * reparsed and its index posted to messageRes. create and invoke each build a fresh copy bound to
 * the given scope.
 */
package app.ui.gratitudejournal;

import app.alarm.data.AlneNixDao;
import app.alarm.data.MoneyEntry;
import app.alarm.data.AlneNixDaoImpl;
import app.alarm.data.GratitudeDaoImpl;
import app.alarm.data.GratitudeEntity;
import app.base.CoroutineUtils;
import app.db.LocalDataRepository;
import app.gratitude.model.GratitudeTuple;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.velmevia.besuccessful.ui.gratitude_journal.GratitudeJournalViewModel$save$1", f = "GratitudeJournalViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveEntryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create or invoke on the fresh copy; the body never reads it.
    public CoroutineScope scope;
    public final GratitudeJournalViewModel viewModel;
    public final GratitudeEntity entity;

    public SaveEntryJob(GratitudeJournalViewModel viewModel, GratitudeEntity entity, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.entity = entity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        SaveEntryJob coroutine = new SaveEntryJob(viewModel, entity, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        SaveEntryJob coroutine = new SaveEntryJob(viewModel, entity, completion);
        coroutine.scope = (CoroutineScope) value;
        Unit unit = Unit.INSTANCE;
        // invoke runs the body directly on the calling thread and returns Unit. The body never
        // suspends, so nothing is left pending.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        GratitudeEntity entity = this.entity;
        // An id of 0 marks an entry that is not stored yet. For example, a new entry with id 0 is
        // inserted, while id 42 takes the update path.
        if (entity.getId() == 0L) {
            LocalDataRepository repository = viewModel.repository;
            Objects.requireNonNull(repository);
            Intrinsics.checkNotNullParameter(entity, "entity");
            GratitudeDaoImpl dao = (GratitudeDaoImpl) repository.database.getGratitudeDao();
            // Room's check, which fails if this is called from inside a suspending transaction.
            dao.db.assertNotSuspendingTransaction();
            dao.db.beginTransaction();
            try {
                dao.insertionAdapter.insert(entity);
                dao.db.setTransactionSuccessful();
            } finally {
                // endTransaction runs in finally and rolls back when setTransactionSuccessful was
                // not reached, so a failed insert writes nothing.
                dao.db.endTransaction();
            }
            AlneNixDao reminderTaskDao = viewModel.repository.getReminderTaskDao();
            MoneyEntry reminderEntry = new MoneyEntry();
            // startTime of -1 and createdAt taken from the entry's timestamp are the only fields
            // set before the reminder entry is inserted.
            reminderEntry.startTime = -1;
            reminderEntry.createdAt = this.entity.getTimestamp();
            ((AlneNixDaoImpl) reminderTaskDao).insert(reminderEntry);
        } else {
            GratitudeJournalViewModel model = viewModel;
            // skipUpdate is raised before the database update, and nothing in this body resets it.
            model.skipUpdate = true;
            LocalDataRepository repository = model.repository;
            Objects.requireNonNull(repository);
            Intrinsics.checkNotNullParameter(entity, "entity");
            GratitudeDaoImpl dao = (GratitudeDaoImpl) repository.database.getGratitudeDao();
            dao.db.assertNotSuspendingTransaction();
            dao.db.beginTransaction();
            try {
                dao.updateAdapter.handle(entity);
                dao.db.setTransactionSuccessful();
            } finally {
                dao.db.endTransaction();
            }
            GratitudeJournalViewModel owner = viewModel;
            GratitudeEntity saved = this.entity;
            // Reads the current value of items; if the list is null, the refresh is skipped.
            Iterable iterable = (List<Object>) owner.items.getValue();
            if (iterable != null) {
                int index = 0;
                for (Object item : iterable) {
                    boolean isTuple = item instanceof GratitudeTuple;
                    GratitudeEntity content = null;
                    GratitudeTuple tuple = (GratitudeTuple) (!isTuple ? null : item);
                    if (tuple != null) {
                        content = tuple.getContent();
                    }
                    // Matching relies on the equality of a tuple's content with the saved entity.
                    // Items that are not tuples give null content and never match, because the
                    // saved entity is non-null.
                    if (Intrinsics.areEqual(content, saved)) {
                        owner.parseEntry((GratitudeTuple) item, saved);
                        // postValue is used because this can run off the main thread.
                        owner.messageRes.postValue(index);
                        continue;
                    }
                    index++;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
