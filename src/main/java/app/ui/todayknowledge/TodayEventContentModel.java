/*
 * Immutable wrapper around one TodayEvent. Its equality, hash and text form all delegate to that
 * event, so wrappers of equal events compare equal and hash alike.
 */
package app.ui.todayknowledge;

import in.velmevia.besuccessful.model.timepass.TodayEvent;

import kotlin.jvm.internal.Intrinsics;

public final class TodayEventContentModel {
    public final TodayEvent event;

    public TodayEventContentModel(TodayEvent todayEvent) {
        // A null event is rejected at construction with an exception.
        Intrinsics.checkNotNullParameter(todayEvent, "event");
        this.event = todayEvent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The same instance is equal at once; otherwise the other object must be this type
            // holding an equal event.
            return (obj instanceof TodayEventContentModel) && Intrinsics.areEqual(this.event, ((TodayEventContentModel) obj).event);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        TodayEvent todayEvent = this.event;
        if (todayEvent != null) {
            return todayEvent.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("TodayEventContentModel(event=");
        sb.append(this.event);
        sb.append(")");
        return sb.toString();
    }
}
