package app.alarm.data;

import android.content.Context;

import in.velmevia.besuccessful.other.FEATURES;

/**
 * A row of reminder_tasks: a predefined task (systemTaskId, whose icon TaskIconMapper gives) or a
 * custom one with its own title, description, icon and illustration. TaskDaoImpl reads and writes
 * every column.
 */
public final class ReminderTask implements app.ui.contract.SelectionHolder<ReminderTask> {
    public long id;
    public int systemTaskId;
    public int categoryId;
    public String title = "";
    public String description = "";
    public String action = "";
    public String data = "";
    public String customIcon = "";
    public String customIllus = "";
    /** Marked while the task is selected in the reminder picker; not stored. */
    public boolean selected;
    /** The id of the reminder (alarm) set for the task, when known; not stored. */
    public long alarmId;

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
    /**
     * The predefined task type; the same as systemTaskId.
     */
    public final int getTaskType() {
        return systemTaskId;
    }

    public final void setTaskType(int taskType) {
        this.systemTaskId = taskType;
    }

    public final int getTypeId() {
        return systemTaskId;
    }

    /**
     * The key the task dashboard (its task column) and an alarm's dataId hold for this task: the
     * row id once stored, else the predefined task id.
     */
    public final long getTaskId() {
        return id != 0L ? id : systemTaskId;
    }

    public final long getStartTime() {
        return getTaskId();
    }

    /**
     * The stored title; a predefined task without one shows the title of its type.
     */
    public final String getTitle(Context context) {
        if (title.length() > 0) {
            return title;
        }
        int res = TaskIconMapper.INSTANCE.getTaskTitle(systemTaskId);
        return res != 0 ? context.getString(res) : "";
    }

    /**
     * The stored description; a predefined task without one shows its feature's subheading.
     */
    public final String getDescription(Context context) {
        if (description.length() > 0) {
            return description;
        }
        FEATURES feature = TaskIconMapper.INSTANCE.getTaskFeature(systemTaskId);
        return feature != null ? context.getString(feature.getSubHeading()) : "";
    }

    public final String getSubtitle(Context context) {
        return getDescription(context);
    }

    /** The task's icon, as the task menus and the tracking notification take it. */
    public final int getLabel() { return getIcon(); }

    /** The task's title, as the task menus and the tracking notification show it. */
    public final String describe(Context context) { return getTitle(context); }

    /** The predefined task type (systemTaskId). */
    public final int getType() {
        return systemTaskId;
    }

    public final String title(Context context) {
        return getTitle(context);
    }

    /** The icon of the feature the task opens, shown as its badge; 0 when it opens none. */
    public final int getBadgeRes() {
        FEATURES feature = TaskIconMapper.INSTANCE.getTaskFeature(systemTaskId);
        return feature != null ? feature.getIcon() : 0;
    }

    public final String description(Context context) {
        return getDescription(context);
    }

    /** The text shown when the description is empty: the description with its type's fallback. */
    public final String fallbackDescription(Context context) {
        return getDescription(context);
    }

    /** The icon drawable: the picked icon (customIcon, an icon id), else the icon of the task's type. */
    public final int getIconRes() { Integer id = kotlin.text.StringsKt.toIntOrNull(customIcon); return TaskIconMapper.INSTANCE.getTaskIcon(id != null ? id : systemTaskId); }

    /** The illustration drawable: the picked one (customIllus, an illustration id), else the one of the task's type. */
    public final int getIllustrationRes() { Integer id = kotlin.text.StringsKt.toIntOrNull(customIllus); return TaskIconMapper.INSTANCE.getTaskIllustration(id != null ? id : systemTaskId); }

    public final String getHeading(Context context) { return getTitle(context); }

    /** The category whose code categoryId holds (the first one, as codes repeat); null for none. */
    public final app.ui.habitbuilder.reminders.ReminderCategory getCategory() { for (app.ui.habitbuilder.reminders.ReminderCategory c : app.ui.habitbuilder.reminders.ReminderCategory.values()) if (c.code == categoryId) return c; return null; }

    /** The task-group list row of this task, with when it was last done from the task dashboard. */
    public final app.model.ComponentTaskTupleContentModel toListItem(Context context, AlneNixDao dashboardDao) {
        return ReminderTaskListItemKt.buildListItem(this, context, dashboardDao);
    }

    /** In the reminder picker the task is its own selection. */
    @Override
    public ReminderTask getSelection() {
        return this;
    }

    @Override
    public boolean hasSelection() {
        return selected;
    }

    /** Flips the selection, as the picker's selection adapter toggles it. */
    @Override
    public void clearSelection() {
        selected = !selected;
    }
}
