/*
 * Groups history entries and event entries into two lists, both starting as Kotlin's read-only
 * EmptyList; getters return the stored lists directly and setters replace them whole, rejecting
 * null.
 */
package in.velmevia.besuccessful.model.timepass;

import in.velmevia.besuccessful.interfaces.ProguardSafe;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TodayKnowledge implements ProguardSafe {

    private List<TodayInHistory> todayInHistory;
    private List<TodayEvent> todayEvents;

    public TodayKnowledge() {
        List<TodayInHistory> list2;
        List<TodayEvent> list;
        // Adding to these starting lists throws UnsupportedOperationException, so fill them by
        // calling the setters with new lists.
        list2 = EmptyList.INSTANCE;
        this.todayInHistory = list2;
        list = EmptyList.INSTANCE;
        this.todayEvents = list;
    }

    public final List<TodayEvent> getTodayEvents() {
        return this.todayEvents;
    }

    public final List<TodayInHistory> getTodayInHistory() {
        return this.todayInHistory;
    }

    public final void setTodayEvents(List<TodayEvent> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.todayEvents = list;
    }

    public final void setTodayInHistory(List<TodayInHistory> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.todayInHistory = list;
    }
}
