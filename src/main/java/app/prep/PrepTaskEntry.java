package app.prep;

/**
 * Class for storing preparation instance as a wrapper
 */
public final class PrepTaskEntry {

    /**
     * The task and both flags are fixed at construction and never change.
     */
    public final PrepTask task;
    public final boolean background;
    public final boolean required;

    public PrepTaskEntry(PrepTask task, boolean background, boolean required) {
        this.task = task;
        this.background = background;
        this.required = required;
    }
}
