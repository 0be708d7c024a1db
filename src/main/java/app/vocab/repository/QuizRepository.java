/*
 * Serves vocab questions one at a time from an in-memory batch with a movable index, and writes
 * single items back through UpdaterJob on the IO dispatcher. The batch starts empty, so every
 * getter returns null until a batch is assigned, as PrepareNextBatch does. The getters read only
 * the batch; they never suspend or touch the database.
 */
package app.vocab.repository;

import app.ads.StringShifter;
import app.alarm.data.QuestionItem;
import app.base.CoroutineUtils;
import app.repo.fact.ContentRepository;

import kotlinx.coroutines.Dispatchers;

import in.velmevia.besuccessful.repository.VocabDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

public final class QuizRepository implements ContentRepository<QuestionItem> {
    public int index;
    public boolean isUpdating;
    public final VocabDatabase database;
    public List<QuestionItem> batch;
    public int prefetchCount;

    public QuizRepository(VocabDatabase database) {
        this.database = database;
        batch = EmptyList.INSTANCE;
        prefetchCount = 2;
    }

    @Override
    public Object getCurrent(Continuation completion) {
        int size = batch.size();
        int current = index;
        // Returns null instead of throwing when index lies outside the batch, for example index 0
        // on the empty starting batch.
        return current < 0 || size <= current ? null : (QuestionItem) batch.get(current);
    }

    @Override
    public Object getPrevious(Continuation completion) {
        int size = this.batch.size();
        int current = index;
        int previous = current - 1;
        QuestionItem item;
        // The index moves only when the target exists: at index 0 this returns null and index
        // stays 0.
        if (previous < 0 || size <= previous) {
            item = null;
        } else {
            List<QuestionItem> batch = this.batch;
            current--;
            index = current;
            item = batch.get(current);
        }
        return item;
    }

    @Override
    public Object update(QuestionItem value, Continuation completion) {
        QuestionItem item = (QuestionItem) value;
        Object unit = Unit.INSTANCE;
        // Runs the write on Dispatchers.getIO(). Returns the suspension marker while suspended, otherwise unit.
        Object result = CoroutineUtils.withContext(Dispatchers.getIO(), new UpdaterJob(this, item, null), completion);
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }

    @Override
    public ContentRepository<QuestionItem> iterator() {
        // Returns this same object, so iterating reads and moves this repository's index.
        return this;
    }

    @Override
    public Object getNext(Continuation completion) {
        int size = this.batch.size();
        int current = index;
        int next = current + 1;
        QuestionItem item;
        // With 15 items and index 14, next is 15, which is not below size, so null is returned and
        // index stays 14.
        if (next < 0 || size <= next) {
            item = null;
        } else {
            List<QuestionItem> batch = this.batch;
            current++;
            index = current;
            item = batch.get(current);
        }
        return item;
    }

    /**
     * Decodes the text and the four options in place through StringShifter; the explanation is
     * left unchanged.
     */
    public final void sanitizeFields(QuestionItem item) {
        item.text = StringShifter.decodeString(item.text);
        item.Option1 = StringShifter.decodeString(item.Option1);
        item.Option2 = StringShifter.decodeString(item.Option2);
        item.Option3 = StringShifter.decodeString(item.Option3);
        item.Option4 = StringShifter.decodeString(item.Option4);
    }

    /**
     * Reports the same count as getSize and getCount.
     */
    public final int size() {
        return batch.size();
    }

    /**
     * The number of items in the current batch.
     */
    public final int getSize() {
        return batch.size();
    }

    public final int getCount() {
        return batch.size();
    }
}
