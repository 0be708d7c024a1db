/*
 * Immutable wrapper around one TodayInHistory entry. Equality, hash and text form delegate to the
 * entry, so wrappers of equal entries compare equal; HistoryClickHandler reads year and title
 * through it.
 */
package app.ui.todayknowledge;

import in.velmevia.besuccessful.model.timepass.TodayInHistory;

import kotlin.jvm.internal.Intrinsics;

public final class TodayInHistoryContentModel {
    public final TodayInHistory history;

    public TodayInHistoryContentModel(TodayInHistory todayInHistory) {
        // A null entry is rejected at construction with an exception.
        Intrinsics.checkNotNullParameter(todayInHistory, "history");
        this.history = todayInHistory;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The same instance is equal at once; otherwise the other object must be this type
            // holding an equal entry.
            return (obj instanceof TodayInHistoryContentModel) && Intrinsics.areEqual(this.history, ((TodayInHistoryContentModel) obj).history);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        TodayInHistory todayInHistory = this.history;
        if (todayInHistory != null) {
            return todayInHistory.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("TodayInHistoryContentModel(history=");
        sb.append(this.history);
        sb.append(")");
        return sb.toString();
    }
}
