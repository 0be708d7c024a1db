/*
 * Loads one question chosen at random by id. invokeSuspend draws an id and runs a single-row Room
 * query for it. When a row exists, it builds a QuestionEntity from its columns and passes it to
 * decodeQuestion before returning it. When no row has that id, the result is null and nothing is
 * decoded. Unlike the batch loader, it leaves the repository's question list and index alone.
 */
package app.quiz.gkquestions;

import android.database.Cursor;

import app.alarm.data.QuestionDaoImpl;
import app.alarm.data.QuestionEntity;

import app.base.CoroutineUtils;

import java.util.Objects;

import androidx.room.util.CursorUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "in.velmevia.besuccessful.repository.timepass.gkquestions.GKQuestionRepository$getRandom$2", f = "GKQuestionRepository.kt", l = {}, m = "invokeSuspend")
public final class RandomQuestionLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super QuestionEntity>, Object> {
    public CoroutineScope scope;
    // Supplies the database and is passed to decodeQuestion; it is kept so create can rebuild the
    // loader.
    public final GkQuestionRepository repository;

    public RandomQuestionLoader(GkQuestionRepository gkQuestionRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = gkQuestionRepository;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super QuestionEntity> continuation) {
        // Builds a fresh loader bound to the scope and runs its body at once with Unit as the
        // resumed value.
        return ((RandomQuestionLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy shares the same repository, so every run reads the same database.
        Intrinsics.checkNotNullParameter(continuation, "completion");
        RandomQuestionLoader loader = new RandomQuestionLoader(this.repository, continuation);
        loader.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any query runs.
        CoroutineUtils.throwOnFailure(obj);
        // An id with no matching row ends in a null result; nothing retries with another id.
        int randomId = CoroutineUtils.random(new IntRange(1, 5729), Random.Default);
        QuestionDaoImpl questionDao = (QuestionDaoImpl) this.repository.database.gkQuestionDao();
        Objects.requireNonNull(questionDao);
        // Only the first row is read below, so at most one question results even if several rows
        // matched.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * from questions where id = ?", 1);
        query.bindLong(1, randomId);
        // Room's guard against running this blocking read inside a suspending transaction.
        questionDao.__db.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(questionDao.__db, query, false, null);
        QuestionEntity questionById;
        try {
            // Each lookup throws if the column is absent, even when the query matched no row.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int option1Index = CursorUtil.getColumnIndexOrThrow(cursor, "option1");
            int option2Index = CursorUtil.getColumnIndexOrThrow(cursor, "option2");
            int option3Index = CursorUtil.getColumnIndexOrThrow(cursor, "option3");
            int option4Index = CursorUtil.getColumnIndexOrThrow(cursor, "option4");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int correctIndex = CursorUtil.getColumnIndexOrThrow(cursor, "correct");
            int isFavIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_fav");
            int isSeenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_seen");
            // A false return means an empty result, which leaves questionById null.
            if (cursor.moveToFirst()) {
                questionById = new QuestionEntity();
                questionById.id = cursor.getLong(idIndex);
                questionById.setQuestion(cursor.getString(questionIndex));
                questionById.setOption1(cursor.getString(option1Index));
                questionById.setOption2(cursor.getString(option2Index));
                questionById.setOption3(cursor.getString(option3Index));
                questionById.setOption4(cursor.getString(option4Index));
                questionById.category = cursor.getInt(categoryIndex);
                questionById.correct = cursor.getInt(correctIndex);
                questionById.isFav = cursor.getInt(isFavIndex);
                questionById.isSeen = cursor.getInt(isSeenIndex);
            } else {
                questionById = null;
            }
        } finally {
            // Runs on success and on failure, closing the cursor and returning the query to Room's
            // pool.
            cursor.close();
            query.release();
        }
        // Decoding runs after the cursor is closed and only for a question that was found.
        if (questionById != null) {
            GkQuestionRepository.decodeQuestion(this.repository, questionById);
        } else {
            questionById = null;
        }
        return questionById;
    }
}
