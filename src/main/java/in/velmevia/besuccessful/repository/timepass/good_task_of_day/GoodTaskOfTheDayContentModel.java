/*
 * Holds one good-task-of-the-day item: an integer id plus a title and an encouragement text, both
 * of which start as empty strings rather than null. Fields change only through their setters.
 */
package in.velmevia.besuccessful.repository.timepass.good_task_of_day;

import in.velmevia.besuccessful.interfaces.ProguardSafe;

public final class GoodTaskOfTheDayContentModel implements ProguardSafe {
    private int id;

    private String title = "";

    private String encouragement = "";

    public final String getEncouragement() {
        return this.encouragement;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setEncouragement(String encouragement) {
        this.encouragement = encouragement;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // The text form shows the title and encouragement but leaves out the id.
        return "GoodTaskOfTheDayContentModel(title='" + this.title + "', encouragement='" + this.encouragement + "')";
    }
}
