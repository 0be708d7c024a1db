/*
 * Lists the reminder handler types. Each has title and subtitle strings, flags for custom time,
 * goal, progress and completion, an integer order that also serves as its code, and the reminder
 * categories it offers. Types built without a category list get an empty one through the shorter
 * constructor. HABIT_BUILDER and HOME_TASKER carry several categories, and HABIT_BREAKER and
 * SYSTEM_FEATURES carry one each.
 */
package app.ui.habitbuilder.reminders;

import androidx.annotation.StringRes;

import app.base.CoroutineUtils;

import in.goodapp.productivity.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public enum HandlerType {
    /**
     * Order values run from 0 to 12 in declaration order with no gaps or repeats, so each code
     * matches one type; a new type needs an unused order.
     */
    UNKNOWN(R.string.unknown_code, 0, false, false, false, false,0),
    NOTIF_ASSISTANT(R.string.reminder, 0, false, false, false, false, 1),
    GRATITUDE_JOURNAL(R.string.reminder, 0, true, false, false, false, 2),
    HABIT_BUILDER(R.string.create_habit_heading_attention, R.string.your_preferred_habit, false,
            true, true, true, 3,
            CollectionsKt.listOf(ReminderCategory.PHYSICAL_HEALTH, ReminderCategory.MENTAL_HEALTH,
                    ReminderCategory.PERSONAL_HYGIENE, ReminderCategory.HOUSE_CHORES,
                    ReminderCategory.FRIENDS_FAMILY, ReminderCategory.FINANCE,
                    ReminderCategory.LEARN_EXPLORE, ReminderCategory.SELF_TIME,
                    ReminderCategory.CUSTOM_REMINDER)),
    GOOD_TIMEPASS(R.string.reminder, 0, true, false, false, false, 4),
    NOTIF_ZEN_MODE(R.string.zen_notification_mode, 0, true, false, false, false, 5),
    MORNING_BOOSTER(R.string.morning_booster, 0, true, false, false, false, 6),
    HOME_TASKER(R.string.home_task_routine, R.string.select_task, false,
            true, false, true, 7,
            CollectionsKt.listOf(ReminderCategory.BEDROOM, ReminderCategory.LIVING_ROOM,
                    ReminderCategory.DINING_ROOM, ReminderCategory.CHILD_ROOM,
                    ReminderCategory.KITCHEN, ReminderCategory.TOILET, ReminderCategory.BATHROOM,
                    ReminderCategory.GARDEN, ReminderCategory.OFFICE, ReminderCategory.HOUSE,
                    ReminderCategory.HOME_ENTRANCE, ReminderCategory.GARAGE, ReminderCategory.ATTIC,
                    ReminderCategory.BASEMENT)),
    TODO_CREATE(R.string.reminder, 0, true, false, false, false, 8),
    HABIT_BREAKER(R.string.reminder, 0, true,
            false, false, false, 9,
            CoroutineUtils.listOf(ReminderCategory.BAD_HABITS)),
    SYSTEM_FEATURES(R.string.reminder, 0, true, false, false,
            false, 10,
            CoroutineUtils.listOf(ReminderCategory.SYSTEM_FEATURES)),
    SLEEP_REMINDER(R.string.sleep_recipe_reminder, 0, true, false, false, false, 11),
    SELF_IMP_PROGRAM_REMINDER(R.string.self_imp_program_reminder, 0, true, false, false, false, 12);


    @StringRes
    public final int titleRes;
    @StringRes
    public final int subtitleRes;
    /**
     * True for every type except UNKNOWN, NOTIF_ASSISTANT, HABIT_BUILDER and HOME_TASKER.
     */
    public final boolean allowsCustomTime;
    /**
     * Only HABIT_BUILDER sets this.
     */
    public final boolean showsProgress;
    /**
     * True only for HABIT_BUILDER and HOME_TASKER.
     */
    public final boolean supportsCompletion;
    /**
     * Holds the fourth constructor argument, named categoryRequired there; only HABIT_BUILDER and
     * HOME_TASKER set it.
     */
    public final boolean requiresGoal;
    public final int order;
    public final List<ReminderCategory> categories;

    // Types without categories get an empty list
    HandlerType(int titleRes, int subtitleRes,
                boolean customTimeAllowed, boolean categoryRequired,
                boolean showsProgress, boolean supportsCompletion, int order) {
        // Passes an empty category list, so categories is never null for these types.
        this(titleRes, subtitleRes, customTimeAllowed, categoryRequired, showsProgress,
                supportsCompletion, order, CollectionsKt.<ReminderCategory>emptyList());
    }

    HandlerType(int titleRes, int subtitleRes,
                boolean customTimeAllowed, boolean categoryRequired,
                boolean showsProgress, boolean supportsCompletion, int order, List<ReminderCategory> categories) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.allowsCustomTime = customTimeAllowed;
        this.requiresGoal = categoryRequired;
        this.showsProgress = showsProgress;
        this.supportsCompletion = supportsCompletion;
        this.order = order;
        this.categories = categories;
    }

    /** The code alarms store for this type: its order. */
    public int getCode() {
        // Returns order unchanged, e.g. 9 for HABIT_BREAKER.
        return order;
    }
}
