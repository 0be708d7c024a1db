/*
 * Holds a list of task group entities, which starts as an empty list.
 */
package in.velmevia.besuccessful.ui.task_calendar;

import in.velmevia.besuccessful.interfaces.ProguardSafe;

import java.util.ArrayList;
import java.util.List;

public final class TaskGroupList implements ProguardSafe {
    private List<TaskGroupEntity> list = new ArrayList();

    /**
     * Returns the field as stored, so after setList(null) this gives null.
     */
    public final List<TaskGroupEntity> getList() {
        return this.list;
    }

    public final void setList(List<TaskGroupEntity> list) {
        this.list = list;
    }
}
