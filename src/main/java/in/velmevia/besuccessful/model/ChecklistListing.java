/*
 * Holds a list of ChecklistModel entries, starting with an empty list.
 */
package in.velmevia.besuccessful.model;

import in.velmevia.besuccessful.interfaces.ProguardSafe;

import java.util.ArrayList;
import java.util.List;

public final class ChecklistListing implements ProguardSafe {
    private List<ChecklistModel> list = new ArrayList<>();

    /**
     * A null field, as after setList(null), gives a new empty list that is not stored back.
     */
    public final List<ChecklistModel> getList() {
        List<ChecklistModel> list = this.list;
        return list == null ? new ArrayList<>() : list;
    }

    public final void setList(List<ChecklistModel> list) {
        this.list = list;
    }
}
