/*
 * Writes one QuestionItem back to the vocab table. It copies every field of the given item into a
 * new QuestionItem and passes the copy to the DAO's update adapter inside a database transaction.
 * QuizRepository.update runs it through withContext on the IO dispatcher. invoke and invokeSuspend
 * both do the same copy and write, so the row is updated whichever entry point starts the body.
 */
package app.vocab.repository;

import app.alarm.data.QuestionItem;
import app.alarm.data.VocabDaoImpl;
import app.base.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.velmevia.besuccessful.repository.timepass.vocab.VocabRepository$updater$2", f = "VocabRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdaterJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final QuizRepository repository;
    public final QuestionItem item;

    public UpdaterJob(QuizRepository repository, QuestionItem item, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.item = item;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Fresh instance for the same repository and item, with the given completion and scope.
        UpdaterJob job = new UpdaterJob(repository, item, completion);
        job.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
        // This path does the copy and write itself rather than going through invokeSuspend, then
        // returns Unit; nothing here suspends, because the DAO calls run synchronously.
        Unit unit = Unit.INSTANCE;
        Continuation completion = (Continuation) continuation;
        QuizRepository repository = this.repository;
        QuestionItem item = this.item;
        completion.getContext();
        CoroutineUtils.throwOnFailure(unit);
        // The copy holds the item's field values at this moment, and the update adapter gets the
        // copy, not the caller's object.
        QuestionItem copy = new QuestionItem();
        copy.id = item.id;
        copy.text = item.text;
        copy.Explanation = item.Explanation;
        copy.Option1 = item.Option1;
        copy.Option2 = item.Option2;
        copy.Option3 = item.Option3;
        copy.Option4 = item.Option4;
        copy.correctpos = item.correctpos;
        copy.isFav = item.isFav;
        VocabDaoImpl dao = (VocabDaoImpl) repository.database.vocabDao();
        dao.database.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only if handle returns. If handle throws,
        // endTransaction in the finally block closes the transaction without marking it
        // successful, so the update is rolled back.
        dao.database.beginTransaction();
        try {
            dao.updateAdapter.handle(copy);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        QuestionItem item = this.item;
        QuestionItem copy = new QuestionItem();
        copy.id = item.id;
        copy.text = item.text;
        copy.Explanation = item.Explanation;
        copy.Option1 = item.Option1;
        copy.Option2 = item.Option2;
        copy.Option3 = item.Option3;
        copy.Option4 = item.Option4;
        copy.correctpos = item.correctpos;
        copy.isFav = item.isFav;
        VocabDaoImpl dao = (VocabDaoImpl) repository.database.vocabDao();
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            // Same transactional write as in invoke: the update commits only after handle
            // completes.
            dao.updateAdapter.handle(copy);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
