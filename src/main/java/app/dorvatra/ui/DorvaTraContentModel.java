/*
 * Immutable option shown in the mood and sleep entry sheets, made of three int values. Value
 * equality lets the option lists find an option with indexOf, and both the id and the title come
 * from heading.
 */
package app.dorvatra.ui;

import app.model.ModeItem;

public final class DorvaTraContentModel implements ModeItem {
    public final int icon;
    public final int heading;
    public final int subheading;

    public DorvaTraContentModel(int icon, int heading, int subheading) {
        this.icon = icon;
        this.heading = heading;
        this.subheading = subheading;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DorvaTraContentModel) {
                DorvaTraContentModel other = (DorvaTraContentModel) o;
                // Equal only when all three values match, which the entry handlers rely on when
                // they locate an option's position.
                if (icon == other.icon && heading == other.heading && subheading == other.subheading) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int getIcon() {
        return icon;
    }

    /**
     * Two options with the same heading report the same id.
     */
    @Override
    public int getId() {
        return heading;
    }

    @Override
    public int getTitle() {
        return heading;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so the result is 961*icon + 31*heading +
        // subheading; icon 1, heading 2, subheading 3 gives 1026.
        int result = Integer.hashCode(icon) * 31;
        result = (Integer.hashCode(heading) + result) * 31;
        return Integer.hashCode(subheading) + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("DorvaTraContentModel(icon=").append(icon).append(", heading=").append(heading)
                .append(", subheading=").append(subheading).append(")").toString();
    }

    /** The names the diary entry sheet reads an option by. */
    public int getIconRes() {
        return icon;
    }

    public int getTextRes() {
        return heading;
    }

    public int getSubtitle() {
        return subheading;
    }
}
