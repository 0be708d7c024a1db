/*
 * Wraps an insertion-ordered set of IntervalTimerModel entries, and its membership check goes
 * through the null-guarded getter.
 */
package in.velmevia.besuccessful.features.pomodoro;

import in.velmevia.besuccessful.interfaces.ProguardSafe;

import java.util.LinkedHashSet;
import java.util.Set;

public final class IntervalTimerModelList implements ProguardSafe {
    private Set<IntervalTimerModel> list;

    public IntervalTimerModelList() {
        list = new LinkedHashSet<>();
    }

    public final boolean contains(final IntervalTimerModel model) {
        return getList().contains(model);
    }

    /**
     * A null field yields a new empty set that is not stored, so changes made to it are lost
     * unless the set is passed to setList.
     */
    public final Set<IntervalTimerModel> getList() {
        Set<IntervalTimerModel> set = list;
        if (set == null) {
            set = new LinkedHashSet<>();
        }
        return set;
    }

    public final void setList(Set<IntervalTimerModel> set) {
        list = set;
    }
}
