/*
 * Immutable holder pairing an Android usage event with an integer type and a timestamp; the
 * constructor takes type before timestamp.
 */
package app.notification;

import android.app.usage.UsageEvents;

public final class UsageEventEntry {
    public final UsageEvents.Event event;
    public final long timestamp;
    public final int type;

    public UsageEventEntry(UsageEvents.Event event, int type, long timestamp) {
        this.event = event;
        this.type = type;
        this.timestamp = timestamp;
    }
}
