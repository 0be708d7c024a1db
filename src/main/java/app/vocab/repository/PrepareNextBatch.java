/*
 * Loads a new batch of vocab questions for QuizRepository. It resets the repository's position,
 * reads up to 15 rows starting at a random id, shuffles them and decodes their text fields. It
 * then stores the list as the repository's current batch and returns it. All of this runs
 * synchronously inside invokeSuspend, so whoever starts the body chooses the thread, and Room's
 * assertNotSuspendingTransaction guards the read.
 */
package app.vocab.repository;

import android.database.Cursor;

import app.alarm.data.QuestionItem;
import app.alarm.data.VocabDaoImpl;
import app.base.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.velmevia.besuccessful.repository.timepass.vocab.VocabRepository$prepareNextBatch$2", f = "VocabRepository.kt", l = {}, m = "invokeSuspend")
public final class PrepareNextBatch extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends QuestionItem>>, Object> {
    public CoroutineScope scope;
    public final QuizRepository repository;

    public PrepareNextBatch(QuizRepository repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        PrepareNextBatch job = new PrepareNextBatch(repository, completion);
        job.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super List<? extends QuestionItem>> continuation) {
        Continuation completion = (Continuation) continuation;
        PrepareNextBatch job = new PrepareNextBatch(repository, completion);
        job.scope = (CoroutineScope) value;
        // Unlike create, this runs the body immediately and returns the loaded list, because the
        // body has no suspension points.
        return job.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // With index reset to 0, getCurrent points at the first item once the new batch is in
        // place.
        this.repository.index = 0;
        // startId is the random pick minus 15, so a pick within 15..1536 inclusive gives 0..1521.
        // For example, a pick of 400 gives startId 385, and the query returns up to 15 rows with
        // id 385 or more, or fewer when few ids lie above the start.
        int startId = CoroutineUtils.randomInRange(new kotlin.ranges.IntRange(15, 1536), kotlin.random.Random.Default) - 15;
        QuizRepository repository = this.repository;
        VocabDaoImpl dao = (VocabDaoImpl) repository.database.vocabDao();
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * from vocab where id >= ? LIMIT ?", 2);
        query.bindLong(1, startId);
        query.bindLong(2, 15);
        dao.database.assertNotSuspendingTransaction();
        // The finally block closes the cursor and releases the query even when
        // getColumnIndexOrThrow finds a column missing or row mapping fails.
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        ArrayList<QuestionItem> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int explanationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "explanation");
            int option1Index = CursorUtil.getColumnIndexOrThrow(cursor, "option1");
            int option2Index = CursorUtil.getColumnIndexOrThrow(cursor, "option2");
            int option3Index = CursorUtil.getColumnIndexOrThrow(cursor, "option3");
            int option4Index = CursorUtil.getColumnIndexOrThrow(cursor, "option4");
            int correctPosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "correctpos");
            int isFavIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_fav");
            // Pre-sized to the row count, which the LIMIT caps at 15.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                QuestionItem item = new QuestionItem();
                item.id = cursor.getLong(idIndex);
                item.text = cursor.getString(textIndex);
                item.Explanation = cursor.getString(explanationIndex);
                item.Option1 = cursor.getString(option1Index);
                item.Option2 = cursor.getString(option2Index);
                item.Option3 = cursor.getString(option3Index);
                item.Option4 = cursor.getString(option4Index);
                item.correctpos = cursor.getInt(correctPosIndex);
                item.isFav = cursor.getInt(isFavIndex);
                list.add(item);
            }
        } finally {
            cursor.close();
            query.release();
        }
        Collections.shuffle(list);
        for (QuestionItem item : list) {
            QuizRepository repo = this.repository;
            String explanation = item.Explanation;
            StringBuilder builder = new StringBuilder(explanation.length());
            // Every character is stored shifted up by the length of the string
            for (int pos = 0; pos < explanation.length(); pos++) {
                // Example: a three-character explanation stored as 'd','e','f' (codes 100, 101,
                // 102) becomes 'a','b','c' after 3 is subtracted from each.
                builder.append((char) (explanation.charAt(pos) - explanation.length()));
            }
            String decoded = builder.toString();
            item.Explanation = decoded;
            // sanitizeFields handles the text and the four options; the explanation is left out
            // there because it was decoded just above.
            repo.sanitizeFields(item);
            repo.sanitizeFields(item);
        }
        // The list becomes repository.batch only after every item is decoded, so the repository's
        // getters never reach a row that is still encoded.
        repository.batch = list;
        return this.repository.batch;
    }
}
