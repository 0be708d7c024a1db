/*
 * Declares data-access operations on MoneyEntry rows. These are single and bulk update, insert,
 * delete by entry, task, or task and timestamp, and reads, counts and sums of entries by task id
 * over a from/to time range.
 */
package app.alarm.data;

/**
 * The task_dashboard rows (MoneyEntry) of the task dashboard, money diary and pomodoro.
 */
public interface AlneNixDao {
    void delete(MoneyEntry task);

    void deleteByTaskAndTime(long task, long timestamp);

    void deleteByTask(long task);

    java.util.List<MoneyEntry> getTasksSince(long date);

    java.util.List<MoneyEntry> getTasksBetween(long task, long from, long to);

    java.util.List<MoneyEntry> getTasksForIdsBetween(long[] ids, long from, long to);

    MoneyEntry getLatestTask(long task);

    int countTasksBetween(long task, long from, long to);

    Double sumValueBetween(long task, long from, long to);

    long insert(MoneyEntry habit);

    void update(MoneyEntry task);

    void updateAll(java.util.List<MoneyEntry> tasks);
}
