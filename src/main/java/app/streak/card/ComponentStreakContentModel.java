/*
 * Carries the values of one streak card: a times count, a days count, start and end date texts, an
 * icon resource, a title, an optional ReminderTask and a margin. equals, hashCode and toString
 * cover all eight fields in declaration order, so two models with equal fields compare equal and
 * hash alike.
 */
package app.streak.card;

import app.alarm.data.ReminderTask;
import app.model.Margin;
import app.model.ContentModel;
import app.model.MarginPresets;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentStreakContentModel implements ContentModel {
    public final int times;
    public final int days;
    public final String startDateText;
    public final String endDateText;
    public final int icon;
    public final String title;
    public final ReminderTask taskModel;
    /**
     * The only non-final field, yet part of equals and hashCode, so changing it after the model is
     * placed in a hash-based collection breaks lookups there.
     */
    public Margin marginModel;

    // Kotlin default-argument constructor: bit 0x40 of i defaults taskModel, bit 0x80 defaults marginModel
    public ComponentStreakContentModel(int times, int days, String startDateText, String endDateText, int icon,
            String title, ReminderTask taskModel, Margin marginModel, int i) {
        // When bit 0x80 is set, the passed marginModel is ignored and MarginPresets.DEFAULT is
        // used. When bit 0x40 is set, taskModel becomes null, and cards built that way ignore
        // clicks.
        Margin margin = marginModel;
        if ((i & 0x40) != 0) {
            taskModel = null;
        }
        if ((i & 0x80) != 0) {
            margin = MarginPresets.DEFAULT;
        }
        Intrinsics.checkNotNullParameter(startDateText, "startDateText");
        Intrinsics.checkNotNullParameter(endDateText, "endDateText");
        Intrinsics.checkNotNullParameter(title, "title");
        // This check runs after the defaulting, so a null marginModel argument is accepted only
        // when bit 0x80 replaces it.
        Intrinsics.checkNotNullParameter(margin, "marginModel");
        this.times = times;
        this.days = days;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.icon = icon;
        this.title = title;
        this.taskModel = taskModel;
        this.marginModel = margin;
    }

    /**
     * The same reference is equal at once. Otherwise the other object must be of this class and
     * match on every field, with strings, task and margin compared through areEqual, which treats
     * two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ComponentStreakContentModel) {
                ComponentStreakContentModel other = (ComponentStreakContentModel) o;
                if (times == other.times && days == other.days && Intrinsics.areEqual(startDateText, other.startDateText)
                        && Intrinsics.areEqual(endDateText, other.endDateText) && icon == other.icon && Intrinsics.areEqual(title, other.title)
                        && Intrinsics.areEqual(taskModel, other.taskModel) && Intrinsics.areEqual(marginModel, other.marginModel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the current margin: the constructor argument, MarginPresets.DEFAULT, or whatever was
     * assigned to marginModel later.
     */
    @Override
    public Margin getMargin() {
        return marginModel;
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, counting null as 0. Example:
     * times 2 and days 3 give (2 * 31 + 3) * 31 = 2015 before startDateText's hash is added.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(times) * 31;
        int withDays = (result + Integer.hashCode(days)) * 31;
        String startDateText = this.startDateText;
        int withStart = (withDays + (startDateText != null ? startDateText.hashCode() : 0)) * 31;
        String endDateText = this.endDateText;
        int withEnd = (withStart + (endDateText != null ? endDateText.hashCode() : 0)) * 31;
        int withIcon = (withEnd + Integer.hashCode(icon)) * 31;
        String title = this.title;
        int withTitle = (withIcon + (title != null ? title.hashCode() : 0)) * 31;
        ReminderTask taskModel = this.taskModel;
        int withTask = (withTitle + (taskModel != null ? taskModel.hashCode() : 0)) * 31;
        Margin marginModel = this.marginModel;
        return withTask + (marginModel != null ? marginModel.hashCode() : 0);
    }

    /**
     * Prints every field as name=value in declaration order, e.g.
     * ComponentStreakContentModel(times=2, days=3, ...).
     */
    @Override
    public String toString() {
        return new StringBuilder("ComponentStreakContentModel(times=").append(times).append(", days=").append(days)
                .append(", startDateText=").append(startDateText).append(", endDateText=").append(endDateText)
                .append(", icon=").append(icon).append(", title=").append(title).append(", taskModel=")
                .append(taskModel).append(", marginModel=").append(marginModel).append(")").toString();
    }
}
