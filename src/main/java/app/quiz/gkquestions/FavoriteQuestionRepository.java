/*
 * Serves favourite questions as a list the caller steps through. getCurrent loads every row with
 * is_fav = 1, passes each through the decoder callback, sets the position to 0 and returns the
 * first favourite, or null when there are none. getNext and getPrevious then move currentIndex one
 * place within that loaded list without touching the database. They return null instead of moving
 * when the step would leave the list. getCurrent must run first, because until then the list is
 * empty and both steps return null. update hands a question to the caller-supplied updater, and
 * iterator returns the repository itself.
 */
package app.quiz.gkquestions;

import android.database.Cursor;

import app.alarm.data.QuestionDaoImpl;
import app.alarm.data.QuestionEntity;

import app.base.CoroutineUtils;

import app.repo.fact.ContentRepository;

import kotlinx.coroutines.Dispatchers;

import in.velmevia.besuccessful.repository.GkQuestionsDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.room.util.CursorUtil;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteQuestionRepository implements ContentRepository<QuestionEntity> {
    /**
     * Called once on each favourite after loading, in list order, before getCurrent returns; its
     * return value is ignored.
     */
    public final Function1<QuestionEntity, Unit> decoder;
    /**
     * Suspending callback behind update; its return may be the coroutine suspension marker.
     */
    public final Function2<QuestionEntity, Continuation<? super Unit>, Object> updater;
    public final GkQuestionsDatabase database;
    /**
     * Position of the question last handed out. It is set to 0 by each load and moved only by
     * getNext and getPrevious.
     */
    public int currentIndex;
    /**
     * Replaced as a whole by each getCurrent; before the first load it is the shared empty list,
     * so both steps return null.
     */
    public List<QuestionEntity> questions;

    public FavoriteQuestionRepository(Function1<? super QuestionEntity, Unit> decoder,
                               Function2<? super QuestionEntity, ? super Continuation<? super Unit>, ? extends Object> updater,
                               GkQuestionsDatabase database) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(updater, "updater");
        Intrinsics.checkNotNullParameter(database, "database");
        this.decoder = (Function1<QuestionEntity, Unit>) decoder;
        this.updater = (Function2<QuestionEntity, Continuation<? super Unit>, Object>) (Function2) updater;
        this.database = database;
        this.questions = (List) EmptyList.INSTANCE;
    }

    @Override
    public Object getCurrent(Continuation<? super QuestionEntity> continuation) {
        // The database read runs inside CoroutineUtils.withContext on Dispatchers.getIO(), not on the caller's
        // context.
        return CoroutineUtils.withContext(Dispatchers.getIO(), new CurrentFavoriteLoader(null), continuation);
    }

    @Override
    public Object getNext(Continuation<? super QuestionEntity> continuation) {
        // Checks the candidate index before moving, so a failed step leaves currentIndex
        // unchanged. Example: with 3 questions and currentIndex 2, the candidate 3 fails size > i
        // and null comes back with the index still 2.
        int size = this.questions.size();
        int i = this.currentIndex + 1;
        if (i >= 0 && size > i) {
            List<QuestionEntity> list = this.questions;
            int next = this.currentIndex + 1;
            this.currentIndex = next;
            return list.get(next);
        }
        return null;
    }

    @Override
    public Object getPrevious(Continuation<? super QuestionEntity> continuation) {
        // The i >= 0 test stops at the first question: from index 0 the candidate is -1 and null
        // is returned.
        int size = this.questions.size();
        int i = this.currentIndex - 1;
        if (i >= 0 && size > i) {
            List<QuestionEntity> list = this.questions;
            int previous = this.currentIndex - 1;
            this.currentIndex = previous;
            return list.get(previous);
        }
        return null;
    }

    /**
     * Returns this same instance, so iteration shares currentIndex and the loaded list with anyone
     * else using the repository.
     */
    @Override
    public ContentRepository<QuestionEntity> iterator() {
        return this;
    }

    @Override
    public Object update(QuestionEntity questionEntity, Continuation<? super Unit> continuation) {
        // If the updater suspends, its marker is passed up so the caller suspends too; any other
        // return value is replaced by Unit.
        Object invoke = this.updater.invoke(questionEntity, continuation);
        return invoke != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke;
    }

    /**
     * Body of getCurrent. It reads and writes the enclosing repository's fields directly rather
     * than keeping its own state.
     */
    @DebugMetadata(c = "in.velmevia.besuccessful.repository.timepass.gkquestions.GKFavRepo$getCurrent$2", f = "GKQuestionRepository.kt", l = {}, m = "invokeSuspend")
    final class CurrentFavoriteLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super QuestionEntity>, Object> {
        public CoroutineScope scope;

        public CurrentFavoriteLoader(Continuation continuation) {
            super(2, continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super QuestionEntity> continuation) {
            // Builds a fresh loader bound to the scope and runs its body at once with Unit as the
            // resumed value.
            return ((CurrentFavoriteLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Only the completion and scope are copied, since everything the body needs lives in
            // the outer repository.
            Intrinsics.checkNotNullParameter(continuation, "completion");
            CurrentFavoriteLoader currentFavoriteLoader = new CurrentFavoriteLoader(continuation);
            currentFavoriteLoader.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) currentFavoriteLoader;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the resumed value carries a failure, before any field changes.
            CoroutineUtils.throwOnFailure(result);
            FavoriteQuestionRepository repository = FavoriteQuestionRepository.this;
            // Reset before the query runs, so a failing read still leaves currentIndex at 0 over
            // the old list.
            repository.currentIndex = 0;
            QuestionDaoImpl questionDao = (QuestionDaoImpl) repository.database.gkQuestionDao();
            Objects.requireNonNull(questionDao);
            androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * from questions where is_fav = 1", 0);
            // Room's guard against running this blocking read inside a suspending transaction.
            questionDao.__db.assertNotSuspendingTransaction();
            Cursor cursor = androidx.room.util.DBUtil.query(questionDao.__db, query, false, null);
            ArrayList<QuestionEntity> favorites;
            try {
                // Each lookup throws if the column is absent, before any row is read.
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
                // Sized to the row count up front so the list never has to grow.
                favorites = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    QuestionEntity question = new QuestionEntity();
                    question.id = cursor.getLong(idIndex);
                    question.setQuestion(cursor.getString(questionIndex));
                    question.setOption1(cursor.getString(option1Index));
                    question.setOption2(cursor.getString(option2Index));
                    question.setOption3(cursor.getString(option3Index));
                    question.setOption4(cursor.getString(option4Index));
                    question.category = cursor.getInt(categoryIndex);
                    question.correct = cursor.getInt(correctIndex);
                    question.isFav = cursor.getInt(isFavIndex);
                    question.isSeen = cursor.getInt(isSeenIndex);
                    favorites.add(question);
                }
            } finally {
                // Runs on success and on failure, closing the cursor and returning the query to
                // Room's pool.
                cursor.close();
                query.release();
            }
            // The list is swapped only after the cursor has been fully read and closed.
            repository.questions = favorites;
            for (QuestionEntity question : FavoriteQuestionRepository.this.questions) {
                FavoriteQuestionRepository.this.decoder.invoke(question);
            }
            QuestionEntity current;
            // On an empty result null is returned. Otherwise currentIndex is 0 here, so the first
            // favourite comes back.
            if (FavoriteQuestionRepository.this.questions.isEmpty()) {
                current = null;
            } else {
                FavoriteQuestionRepository owner = FavoriteQuestionRepository.this;
                current = owner.questions.get(owner.currentIndex);
            }
            return current;
        }
    }
}
