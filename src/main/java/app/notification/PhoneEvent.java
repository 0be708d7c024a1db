/*
 * Base for phone events; subclasses pass a timestamp kept as an immutable field.
 */
package app.notification;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PhoneEvent {
    public final long timestamp;

    public PhoneEvent(long timestamp, DefaultConstructorMarker marker) {
        this.timestamp = timestamp;
    }
}
