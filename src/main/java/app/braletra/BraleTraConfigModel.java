/*
 * Holds the settings of one usage view: an event type, a day offset, a time range in milliseconds,
 * a string resource for its label and two display flags. The masked constructor fills in defaults,
 * and equals, hashCode and toString cover all seven fields.
 */
package app.braletra;

import app.image.DateFormatter;

import in.goodapp.productivity.R;

public final class BraleTraConfigModel {
    public EventType eventType;
    public int fromDays;
    public long fromTimeMilis;
    public long toTimeMilis;
    public int dayRes;
    public boolean isChart;
    public boolean addBraleTraHeader;

    public BraleTraConfigModel() {
        // 127 sets all seven mask bits, so every argument is ignored and the model starts as
        // TIMELINE, 0 days, from the start of today to now, labelled R.string.today, with chart
        // and header both on.
        this(null, 0, 0L, 0L, 0, false, false, 127);
    }

    // Each set bit of defaultMask replaces the matching argument with its default value.
    public BraleTraConfigModel(EventType eventType, int fromDays, long fromTimeMilis,
            long toTimeMilis, int dayRes, boolean isChart, boolean addBraleTraHeader, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            eventType = EventType.TIMELINE;
        }
        if ((defaultMask & 2) != 0) {
            fromDays = 0;
        }
        if ((defaultMask & 4) != 0) {
            fromTimeMilis = DateFormatter.INSTANCE.todayStartMillis();
        }
        // Example: mask 12 (bits 4 and 8) sets fromTimeMilis to the start of today and toTimeMilis
        // to the current time, while the other five arguments pass through unchanged.
        long currentTimeMillis = (defaultMask & 8) != 0 ? System.currentTimeMillis() : toTimeMilis;
        int dayResValue = (defaultMask & 16) != 0 ? R.string.today : dayRes;
        boolean chart = (defaultMask & 32) != 0 ? true : isChart;
        boolean addHeader = (defaultMask & 64) != 0 ? true : addBraleTraHeader;
        this.eventType = eventType;
        this.fromDays = fromDays;
        this.fromTimeMilis = fromTimeMilis;
        this.toTimeMilis = currentTimeMillis;
        this.dayRes = dayResValue;
        this.isChart = chart;
        this.addBraleTraHeader = addHeader;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BraleTraConfigModel) {
                BraleTraConfigModel other = (BraleTraConfigModel) obj;
                if (java.util.Objects.equals(this.eventType, other.eventType) && this.fromDays == other.fromDays
                        && this.fromTimeMilis == other.fromTimeMilis && this.toTimeMilis == other.toTimeMilis
                        && this.dayRes == other.dayRes && this.isChart == other.isChart
                        && this.addBraleTraHeader == other.addBraleTraHeader) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with factor 31, with a null eventType counting as
        // 0 and each flag as 1 or 0, so models that equals finds equal also hash alike.
        int result = (eventType != null ? eventType.hashCode() : 0) * 31;
        result = (Integer.hashCode(fromDays) + result) * 31;
        result = (Long.hashCode(fromTimeMilis) + result) * 31;
        result = (Long.hashCode(toTimeMilis) + result) * 31;
        result = (Integer.hashCode(dayRes) + result) * 31;
        result = (result + (isChart ? 1 : 0)) * 31;
        return result + (addBraleTraHeader ? 1 : 0);
    }

    @Override
    public String toString() {
        return "BraleTraConfigModel(eventType=" + eventType + ", fromDays=" + fromDays
                + ", fromTimeMilis=" + fromTimeMilis + ", toTimeMilis=" + toTimeMilis + ", dayRes=" + dayRes
                + ", isChart=" + isChart + ", addBraleTraHeader=" + addBraleTraHeader + ")";
    }
}
