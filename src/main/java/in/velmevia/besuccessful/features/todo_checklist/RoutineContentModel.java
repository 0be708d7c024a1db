/*
 * A routine entry with a name, an icon, a numeric id, a task count, a daily-reset flag and an on
 * flag. Its id also serves as the file name returned by getFileName, and its string getters swap
 * null for an empty string.
 */
package in.velmevia.besuccessful.features.todo_checklist;

import in.velmevia.besuccessful.interfaces.ProguardSafe;

public final class RoutineContentModel implements ProguardSafe {
    private String name;
    private String icon;
    private long id;
    private int taskCount;
    private boolean resetEveryDay;
    private boolean isOn;

    public RoutineContentModel() {
        // Starts switched on, while taskCount and resetEveryDay keep the Java defaults of zero and
        // false.
        isOn = true;
        name = "";
        icon = "";
        // The id is the creation time in milliseconds, so two routines created in the same
        // millisecond share an id and therefore a file name.
        id = System.currentTimeMillis();
    }

    public final String getName() {
        String name = this.name;
        if (name == null) name = "";
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getIcon() {
        String icon = this.icon;
        if (icon == null) icon = "";
        return icon;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final long getId() {
        return id;
    }

    public final void setId(final long id) {
        this.id = id;
    }

    public final int getTaskCount() {
        return taskCount;
    }

    public final void setTaskCount(final int taskCount) {
        this.taskCount = taskCount;
    }

    public final boolean isOn() {
        return isOn;
    }

    public final void setOn(final boolean isOn) {
        this.isOn = isOn;
    }

    public final boolean getResetEveryDay() {
        return resetEveryDay;
    }

    public final void setResetEveryDay(final boolean resetEveryDay) {
        this.resetEveryDay = resetEveryDay;
    }

    /**
     * Renders the id in decimal; for example, id 12345 gives "12345".
     */
    public final String getFileName() {
        return String.valueOf(getId());
    }
}
