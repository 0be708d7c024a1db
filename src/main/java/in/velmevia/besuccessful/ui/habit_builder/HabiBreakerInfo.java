/*
 * Holds one habit-breaking goal: a start time in epoch milliseconds, a progress goal that steps
 * through fixed stages, and the text of the bad and the good habit. The getters turn unset values
 * into defaults: a zero goal reads as 7 and a null text reads as "".
 */
package in.velmevia.besuccessful.ui.habit_builder;

import in.velmevia.besuccessful.interfaces.ProguardSafe;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class HabiBreakerInfo implements ProguardSafe {
    private long startTime;
    private int maxProgress;
    private String badHabitText = "";
    private String goodHabitText = "";

    public final long getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public static void getStartTime$annotations() {
    }

    /**
     * Uses the argument, not the field, and counts the start day as day 1: a start 36 hours ago
     * gives toDays 1, so the result is 2; a start time of zero or less gives 0.
     */
    public final int daysSinceStart(long startTime) {
        if (startTime <= 0) {
            return 0;
        }
        return ((int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - startTime)) + 1;
    }

    public final int getMaxProgress() {
        int i = this.maxProgress;
        // Zero means no goal was set yet, so the first stage, 7, is reported.
        if (i == 0) {
            return 7;
        }
        return i;
    }

    public final void setMaxProgress(int i) {
        this.maxProgress = i;
    }

    /**
     * Steps to the next of the stages 7, 21, 45, 90, 365 above the goal: -1 to 6 gives 7, 7 to 20
     * gives 21, 21 to 44 gives 45, 45 to 89 gives 90, and 90 or more, or below -1, gives 365.
     */
    public final void extendMaxProgress() {
        // Works from one above the current goal, so each call moves up one stage: a new object
        // reads 7, tests 8 and stores 21; at 365 it tests 366 and stays at 365.
        int currentMax = getMaxProgress() + 1;
        int i = 7;
        if (currentMax >= 0 && 7 >= currentMax) {
            i = 7;
        } else if (7 > currentMax || 21 < currentMax) {
            if (21 > currentMax || 45 < currentMax) {
                i = (45 > currentMax || 90 < currentMax) ? 365 : 90;
            } else {
                i = 45;
            }
        } else {
            i = 21;
        }
        setMaxProgress(i);
    }

    public final String getBadHabitText() {
        String str = this.badHabitText;
        return str == null ? "" : str;
    }

    public final void setBadHabitText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.badHabitText = str;
    }

    public final String getGoodHabitText() {
        String str = this.goodHabitText;
        return str == null ? "" : str;
    }

    public final void setGoodHabitText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.goodHabitText = str;
    }
}
