package app.alarm.data;

/**
 * A row of reminder_tasks: a predefined task (systemTaskId, whose icon TaskIconMapper gives) or a
 * custom one with its own title, description, icon and illustration. TaskDaoImpl reads and writes
 * every column.
 */
public final class ReminderTask {
    public long id;
    public int systemTaskId;
    public int categoryId;
    public String title = "";
    public String description = "";
    public String action = "";
    public String data = "";
    public String customIcon = "";
    public String customIllus = "";

    public ReminderTask() {
    }

    public final long getId() {
        return id;
    }

    public final int getSystemTaskId() {
        return systemTaskId;
    }

    public final int getCategoryId() {
        return categoryId;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getAction() {
        return action;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    public final String getData() {
        return data;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final String getCustomIcon() {
        return customIcon;
    }

    public final void setCustomIcon(String customIcon) {
        this.customIcon = customIcon;
    }

    public final String getCustomIllus() {
        return customIllus;
    }

    public final void setCustomIllus(String customIllus) {
        this.customIllus = customIllus;
    }

    /**
     * The icon drawable of the predefined task; stored in the icon column.
     */
    public final int getIcon() {
        return TaskIconMapper.INSTANCE.getTaskIcon(systemTaskId);
    }
}
