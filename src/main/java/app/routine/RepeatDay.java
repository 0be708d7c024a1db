/*
 * Lists the day choices of the routine filter: the seven weekdays, ALL and TODAY. Each has a view
 * id, a title string, a day index and a bitmask, and menus read them through ModeItem. TODAY
 * starts with ALL's index and bitmask, and currentDay() rewrites both. That makes TODAY's fields
 * shared mutable state that reflects the most recent call.
 */
package app.routine;

import app.base.CoroutineUtils;
import app.model.ModeItem;

import in.goodapp.productivity.R;

import java.util.Calendar;

public enum RepeatDay implements ModeItem {
    ALL(R.id.all, 254, 0, R.string.all_days),
    SUN(R.id.sun, CoroutineUtils.setBit(0, 1), 1, R.string.sunday),
    MON(R.id.mon, CoroutineUtils.setBit(0, 2), 2, R.string.monday),
    TUE(R.id.tue, CoroutineUtils.setBit(0, 3), 3, R.string.tuesday),
    WED(R.id.wed, CoroutineUtils.setBit(0, 4), 4, R.string.wednesday),
    THU(R.id.thu, CoroutineUtils.setBit(0, 5), 5, R.string.thursday),
    FRI(R.id.fri, CoroutineUtils.setBit(0, 6), 6, R.string.friday),
    SAT(R.id.sat, CoroutineUtils.setBit(0, 7), 7, R.string.saturday),
    TODAY(R.id.today, 254, 0, R.string.today);
    
    /**
     * These two fields are not final because currentDay() overwrites TODAY's values; the weekday
     * constants are never written.
     */
    public int bitmask;
    public int index;
    public final int titleRes;
    public final int viewId;

    private RepeatDay(int i2, int i3, int i4, int i5) {
        this.viewId = i2;
        this.bitmask = i3;
        this.index = i4;
        this.titleRes = i5;
    }

    public int getId() {
        return this.viewId;
    }

    public int getIcon() {
        return 0;
    }

    public int getTitle() {
        return this.titleRes;
    }

    // Resolves today's weekday and copies its index and bitmask into TODAY.
    public final RepeatDay currentDay() {
        RepeatDay day;
        // Field 7 is Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday,
        // matching the indices above. For example, a Wednesday gives 4 and picks WED.
        switch (Calendar.getInstance().get(7)) {
            case 1:
                day = SUN;
                break;
            case 2:
                day = MON;
                break;
            case 3:
                day = TUE;
                break;
            case 4:
                day = WED;
                break;
            case 5:
                day = THU;
                break;
            case 6:
                day = FRI;
                break;
            case 7:
                day = SAT;
                break;
            // Any other value falls back to ALL, which copies index 0 into TODAY.
            default:
                day = ALL;
                break;
        }
        // The method returns the weekday constant, not TODAY, so callers who need TODAY's updated
        // fields must read TODAY after the call.
        TODAY.index = day.index;
        TODAY.bitmask = day.bitmask;
        return day;
    }

    /**
     * The day's index, 1 (Sunday) to 7 (Saturday), or 0 for every day.
     */
    public final int getDayIndex() {
        return this.index;
    }
}
