/*
 * Holds the state of one interval timer: a name, an id, an icon, a task id, a seconds count and a
 * finish time, plus two task-tracker messages, two task-tracker ids and a start time. The tracker
 * fields and the start time are transient, so serialization that honours the modifier leaves them
 * out. No string getter returns null, because each one swaps a null field for an empty string.
 */
package in.velmevia.besuccessful.features.pomodoro;

import in.velmevia.besuccessful.interfaces.ProguardSafe;

public final class IntervalTimerState implements ProguardSafe {
    private String name;
    private String id;
    private String icon;
    private int taskId;
    private int seconds;
    private long finishTime;
    /**
     * This field and the four below are transient, so their values are held only in memory and are
     * not carried through serialization.
     */
    private transient String taskTrackerMessage;
    private transient String taskTrackerMessage2;
    private transient int taskTrackerId;
    private transient int taskTrackerId2;
    private transient long startTime;

    /**
     * Numeric fields keep the Java default of zero, and string fields start empty rather than
     * null.
     */
    public IntervalTimerState() {
        name = "";
        id = "";
        icon = "";
        taskTrackerMessage = "";
        taskTrackerMessage2 = "";
    }

    /**
     * The empty string is only returned, not written back, so the field stays null until setName
     * is called with a value.
     */
    public final String getName() {
        String name = this.name;
        if (name == null) name = "";
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getId() {
        String id = this.id;
        if (id == null) id = "";
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getIcon() {
        String icon = this.icon;
        if (icon == null) icon = "";
        return icon;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final int getTaskId() {
        return taskId;
    }

    public final void setTaskId(final int taskId) {
        this.taskId = taskId;
    }

    public final int getSeconds() {
        return seconds;
    }

    public final void setSeconds(final int seconds) {
        this.seconds = seconds;
    }

    public final long getFinishTime() {
        return finishTime;
    }

    public final void setFinishTime(final long finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * Uses the same empty-string fallback as getName, and the second message getter below works
     * the same way.
     */
    public final String getTaskTrackerMessage() {
        String message = taskTrackerMessage;
        if (message == null) message = "";
        return message;
    }

    public final void setTaskTrackerMessage(String taskTrackerMessage) {
        this.taskTrackerMessage = taskTrackerMessage;
    }

    public final String getTaskTrackerMessage2() {
        String message = taskTrackerMessage2;
        if (message == null) message = "";
        return message;
    }

    public final void setTaskTrackerMessage2(String taskTrackerMessage2) {
        this.taskTrackerMessage2 = taskTrackerMessage2;
    }

    public final int getTaskTrackerId() {
        return taskTrackerId;
    }

    public final void setTaskTrackerId(final int taskTrackerId) {
        this.taskTrackerId = taskTrackerId;
    }

    public final int getTaskTrackerId2() {
        return taskTrackerId2;
    }

    public final void setTaskTrackerId2(final int taskTrackerId2) {
        this.taskTrackerId2 = taskTrackerId2;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final void setStartTime(final long startTime) {
        this.startTime = startTime;
    }
}
