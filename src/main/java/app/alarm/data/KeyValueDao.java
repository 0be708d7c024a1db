/*
 * Contract for reading, writing and deleting key_value entries by key.
 */
package app.alarm.data;

public interface KeyValueDao {
    KeyValueEntry findByKey(String key);

    void insertKeyValue(KeyValueEntry keyValueEntry);

    void delete(KeyValueEntry keyValueEntry);

}
