/*
 * Declares the alarm queries as abstract methods for a subclass to supply, and adds final methods
 * on top of them. save() and touch() stamp scheduledTimestamp with the current time before
 * writing. Every other final method forwards unchanged to one abstract query under another name,
 * so either name reaches the same row or list.
 */
package app.alarm.data;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract class AlarmDao {

    public abstract List<AlarmEntity> getRange(int offset, int limit);

    public abstract List<AlarmEntity> getAll();

    public abstract AlarmEntity getByCategoryAndTime(int category, long from);

    public abstract AlarmEntity getFirstByCategory(int category);

    public abstract AlarmEntity findByTime(long timestamp);

    public abstract void insertEntity(AlarmEntity entity);

    public abstract void updateAll(List<AlarmEntity> entity);

    public abstract int updateRaw(androidx.sqlite.db.SupportSQLiteQuery query);

    public abstract void delete(AlarmEntity entity);

    public abstract void deleteByIds(List<Long> id);

    /**
     * An id of 0 marks an entity not yet stored, so it is inserted; any other id is updated.
     * Both paths first stamp scheduledTimestamp with the current time.
     */
    public final void save(AlarmEntity entity) {
        entity.setScheduledTimestamp(System.currentTimeMillis());
        // An entity copied from a stored row keeps its id, so it is updated rather than inserted a
        // second time.
        if (entity.id == 0L) {
            insertEntity(entity);
        } else {
            update(entity);
        }
    }

    public abstract void delete(List<AlarmEntity> entities);

    public abstract void deleteByCategory(int category);

    public abstract void update(AlarmEntity entity);

    /**
     * Restamps scheduledTimestamp and updates, even when id is still 0.
     */
    public final void touch(AlarmEntity entity) {
        entity.setScheduledTimestamp(System.currentTimeMillis());
        update(entity);
    }

    public abstract AlarmEntity getById(long id);

    /**
     * Returns exactly the row getById gives, so whether the result is null is decided by getById
     * alone.
     */
    public final AlarmEntity getLatestTask(long id) {
        return getById(id);
    }

    public abstract LiveData<List<AlarmEntity>> getAllLive();

    public abstract LiveData<List<AlarmEntity>> getByCategoryLive(int category);

    public abstract LiveData<AlarmEntity> getByIdLive(long id);

    public abstract LiveData<AlarmEntity> getByRepeatLive(int mode);

    // The names the app's callers use for the queries above.
    public final AlarmEntity findAlarm(int featureId, long taskId) {
        return getByCategoryAndTime(featureId, taskId);
    }

    /**
     * findAlarm(int), findAlarmByHandler and getByFeature all return getFirstByCategory's row for
     * the same featureId.
     */
    public final AlarmEntity findAlarm(int featureId) {
        return getFirstByCategory(featureId);
    }

    public final AlarmEntity findAlarmByHandler(int featureId) {
        return getFirstByCategory(featureId);
    }

    public final AlarmEntity getByFeature(int featureId) {
        return getFirstByCategory(featureId);
    }

    /**
     * Runs the same query as findAlarm(int, long): taskId is passed as the from argument of
     * getByCategoryAndTime.
     */
    public final AlarmEntity getByTask(int featureId, long taskId) {
        return getByCategoryAndTime(featureId, taskId);
    }

    public final AlarmEntity getAlarm(long id) {
        return getById(id);
    }

    /** The alarm set for this time (findByTime). */
    public final AlarmEntity getAlarmEntity(long timestamp) {
        return findByTime(timestamp);
    }

    /**
     * Returns the same LiveData that getByCategoryLive returns for this category.
     */
    public final LiveData<List<AlarmEntity>> getByType(int featureId) {
        return getByCategoryLive(featureId);
    }

    public final void insertAlarm(AlarmEntity entity) {
        insertEntity(entity);
    }

    public final void updateAlarm(AlarmEntity entity) {
        update(entity);
    }

    /**
     * Wraps the id in a one-element list so that a single delete goes through deleteByIds; for
     * example, deleteById(7) deletes with [7].
     */
    public final void deleteById(long id) {
        deleteByIds(java.util.Collections.singletonList(id));
    }
}
