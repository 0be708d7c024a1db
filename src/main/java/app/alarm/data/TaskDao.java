/*
 * Declares ReminderTask operations: bulk insert, single insert returning the row id, delete,
 * lookup by one or many ids, and a live per-category list.
 */
package app.alarm.data;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Reads and writes reminder_tasks; implemented by TaskDaoImpl.
 */
public interface TaskDao {
    void insertAll(List<ReminderTask> tasks);

    long insertReturnId(ReminderTask task);

    void delete(ReminderTask task);

    ReminderTask getById(long id);

    List<ReminderTask> getByIds(long[] ids);

    LiveData<List<ReminderTask>> getByCategory(int category);
}
