/*
 * Fills the GK repository's question list with a new, shuffled batch and returns it. In refresh
 * mode it reads up to 15 rows whose ids start at a random point. Otherwise it records the given
 * categories on the repository and takes up to five least-seen questions from each. Either way the
 * repository's index first goes back to 0, the new list replaces the old one, and decodeQuestion
 * runs on every entry before the list itself is returned. The loader keeps the repository, the
 * flag and the categories so create can build an identical instance for each run.
 */
package app.quiz.gkquestions;

import android.database.Cursor;

import app.alarm.data.QuestionDao;
import app.alarm.data.QuestionDaoImpl;
import app.alarm.data.QuestionEntity;

import app.base.CoroutineUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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

@DebugMetadata(c = "in.velmevia.besuccessful.repository.timepass.gkquestions.GKQuestionRepository$prepareNextBatch$2", f = "GKQuestionRepository.kt", l = {}, m = "invokeSuspend")
public final class NextBatchLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends QuestionEntity>>, Object> {
    public CoroutineScope scope;
    public final GkQuestionRepository repository;
    // True selects the random-start branch; false selects the per-category branch.
    public final boolean refresh;
    // Raw list of QuizCategory values. It is read only when refresh is false, and then it must be
    // non-null.
    public final List categories;

    public NextBatchLoader(GkQuestionRepository gkQuestionRepository, boolean z, List list, Continuation continuation) {
        super(2, continuation);
        this.repository = gkQuestionRepository;
        this.refresh = z;
        this.categories = list;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends QuestionEntity>> continuation) {
        // Builds a fresh loader bound to the scope and runs its body at once with Unit as the
        // resumed value.
        return ((NextBatchLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy carries the same repository, flag and categories, so each run behaves
        // identically.
        Intrinsics.checkNotNullParameter(continuation, "completion");
        NextBatchLoader loader = new NextBatchLoader(this.repository, this.refresh, this.categories, continuation);
        loader.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before the repository is touched.
        CoroutineUtils.throwOnFailure(obj);
        GkQuestionRepository gkQuestionRepository = this.repository;
        // Reset before loading so callers start from the first question of the new batch. A
        // failing query leaves the old list in place with index 0.
        gkQuestionRepository.index = 0;
        ArrayList batch;
        if (this.refresh) {
            // Fifteen consecutive questions starting at a random id
            int startId = CoroutineUtils.random(new IntRange(15, 5729), Random.Default) - 15;
            QuestionDaoImpl questionDao = (QuestionDaoImpl) this.repository.database.gkQuestionDao();
            Objects.requireNonNull(questionDao);
            // With no ORDER BY, SQLite decides which qualifying rows count as the first 15; the
            // shuffle below randomises their order anyway.
            androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * from questions where id >= ? LIMIT ?", 2);
            query.bindLong(1, startId);
            query.bindLong(2, 15);
            // Room's guard against running this blocking read inside a suspending transaction.
            questionDao.__db.assertNotSuspendingTransaction();
            Cursor cursor = androidx.room.util.DBUtil.query(questionDao.__db, query, false, null);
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
                batch = new ArrayList<>(cursor.getCount());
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
                    batch.add(question);
                }
            } finally {
                // Runs on success and on failure, closing the cursor and returning the query to
                // Room's pool.
                cursor.close();
                query.release();
            }
            // Shuffles in place with the default random source.
            Collections.shuffle(batch);
        } else {
            List list2 = this.categories;
            // Throws on a null category list before the repository's answers field is overwritten.
            Intrinsics.checkNotNullParameter(list2, "<set-?>");
            gkQuestionRepository.answers = list2;
            batch = new ArrayList();
            // Example: [SCIENCE, SPORTS] yields up to 10 questions, five per category. An empty
            // list yields an empty batch. A category listed twice is queried twice, and its rows
            // can appear twice.
            for (QuizCategory quizCategory : (List<QuizCategory>) this.categories) {
                QuestionDao questionDao2 = this.repository.database.gkQuestionDao();
                int categoryId = quizCategory.categoryId;
                QuestionDaoImpl questionDaoImpl = (QuestionDaoImpl) questionDao2;
                Objects.requireNonNull(questionDaoImpl);
                // Least-seen questions of the category first
                androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * from questions where category = ? ORDER BY is_seen ASC LIMIT ?", 2);
                // categoryId is matched against the category column, and the limit of 5 caps rows
                // per category.
                query.bindLong(1, categoryId);
                query.bindLong(2, 5);
                questionDaoImpl.__db.assertNotSuspendingTransaction();
                Cursor cursor = androidx.room.util.DBUtil.query(questionDaoImpl.__db, query, false, null);
                ArrayList categoryQuestions;
                try {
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
                    categoryQuestions = new ArrayList<>(cursor.getCount());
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
                        categoryQuestions.add(question);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                // Rows are appended in category order; only the shuffle below mixes the
                // categories.
                batch.addAll(categoryQuestions);
            }
            Collections.shuffle(batch);
        }
        // Replaces the repository's list with the new batch.
        gkQuestionRepository.questions = batch;
        for (QuestionEntity questionEntity : this.repository.questions) {
            // Every question is decoded before the batch is handed back.
            GkQuestionRepository.decodeQuestion(this.repository, questionEntity);
        }
        // Returns the repository's own list, not a copy, so later changes to it show through to
        // the caller.
        return this.repository.questions;
    }
}
