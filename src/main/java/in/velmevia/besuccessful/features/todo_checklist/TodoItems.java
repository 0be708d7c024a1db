package in.velmevia.besuccessful.features.todo_checklist;

import in.velmevia.besuccessful.interfaces.ProguardSafe;
import in.velmevia.besuccessful.model.TodoContentModel;

import java.util.ArrayList;
import java.util.List;

public final class TodoItems implements ProguardSafe {
    /**
     * Transient, so the file name is not stored with the serialized content.
     */
    private transient String fileName;
    private transient String todaysTodoItems;
    private int days;
    private boolean isOn;
    private String name;
    private List<TodoContentModel> items;

    public TodoItems() {
        fileName = "";
        todaysTodoItems = "";
        isOn = true;
        name = "";
        items = new ArrayList<>();
    }

    public final int getDays() {
        return days;
    }

    public final void setDays(final int days) {
        this.days = days;
    }

    public final boolean isOn() {
        return isOn;
    }

    public final void setOn(final boolean isOn) {
        this.isOn = isOn;
    }

    public final String getName() {
        String name = this.name;
        if (name == null) name = "";
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * The fallback list is not stored, so items added to it are lost while the field is null, and
     * setItems is needed to keep them.
     */
    public final List<TodoContentModel> getItems() {
        List<TodoContentModel> list = items;
        if (list == null) list = new ArrayList<>();
        return list;
    }

    public final void setItems(List<TodoContentModel> list) {
        items = list;
    }

    public final String getFileName() {
        String fileName = this.fileName;
        if (fileName == null) fileName = "";
        return fileName;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final String getTodaysTodoItems() {
        String todaysTodoItems = this.todaysTodoItems;
        if (todaysTodoItems == null) todaysTodoItems = "";
        return todaysTodoItems;
    }

    public final void setTodaysTodoItems(String todaysTodoItems) {
        this.todaysTodoItems = todaysTodoItems;
    }
}
