/*
 * An empty interface: it declares no methods at all.
 */
package app.alarm.data;

public interface VocabDao {
}
