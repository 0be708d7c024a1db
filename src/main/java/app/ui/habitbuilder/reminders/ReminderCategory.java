/*
 * Lists reminder categories, each with a numeric code, a label string and an icon drawable. Codes
 * are not unique: SYSTEM_FEATURES and SYSTEM_REMINDER both use 0. TASK_TRACKER, TASK_TRACKER_GROUP
 * and BAD_HABITS take their icons from feature constants, so those icons are read when this enum
 * class initialises.
 */
package app.ui.habitbuilder.reminders;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

public enum ReminderCategory {
    SYSTEM_FEATURES(0, R.string.system, R.drawable.ic_apps_accent_24dp),
    PHYSICAL_HEALTH(1, R.string.physical_health, R.drawable.ic_physical_exercise_filled_black_24dp),
    MENTAL_HEALTH(2, R.string.mental_health, R.drawable.ic_task_mental_health),
    PERSONAL_HYGIENE(3, R.string.personal_hygiene, R.drawable.ic_task_wash_face),
    HOUSE_CHORES(4, R.string.house_chores, R.drawable.ic_home_black_filled_24dp),
    FRIENDS_FAMILY(5, R.string.friends_family, R.drawable.ic_task_friends_family),
    FINANCE(6, R.string.finance, R.drawable.ic_wallet_filled_black_24dp),
    LEARN_EXPLORE(7, R.string.learn_explore, R.drawable.ic_task_learn_language),
    SELF_TIME(8, R.string.self_time, R.drawable.ic_task_self_time),
    CUSTOM_REMINDER(9, R.string.custom, R.drawable.ic_tick_fill_black_24dp),

    //System features
    SYSTEM_REMINDER(0, R.string.system, R.drawable.ic_custom_reminder),

    //Home tasks
    ATTIC(15, R.string.attic, R.drawable.ic_attic_filled_black_24dp),
    /**
     * Home task codes run with no gaps from 15 at ATTIC to 28 at TOILET; HOME_TASKER lists them in
     * its own order, not by code.
     */
    BASEMENT(16, R.string.basement, R.drawable.ic_basement_filled_black_24dp),
    BATHROOM(17, R.string.bathroom, R.drawable.ic_bathroom_filled_black_24dp),
    BEDROOM(18, R.string.bedroom, R.drawable.ic_bed_filled_black_24dp),
    CHILD_ROOM(19, R.string.child_room, R.drawable.ic_child_filled_black_24dp),
    DINING_ROOM(20, R.string.dining_room, R.drawable.ic_dinner_table_filled_black_24dp),
    HOME_ENTRANCE(21, R.string.entrance, R.drawable.ic_door_filled_black_24dp),
    GARAGE(22, R.string.garage, R.drawable.ic_garage_filled_black_24dp),
    GARDEN(23, R.string.garden, R.drawable.ic_garden_filled_black_24dp),
    HOUSE(24, R.string.house, R.drawable.ic_home_black_filled_24dp),
    KITCHEN(25, R.string.kitchen, R.drawable.ic_kitchen_filled_black_24dp),
    LIVING_ROOM(26, R.string.living_room, R.drawable.ic_living_room_filled_black_24dp),
    OFFICE(27, R.string.home_office, R.drawable.ic_work_desk_filled_black_24dp),
    TOILET(28, R.string.toilet, R.drawable.ic_toilet_filled_black_24dp),

    /**
     * The two tracker constants share their label and icon and differ only in code, 29 and 30.
     */
    TASK_TRACKER(29, R.string.task_tracker, FEATURES.TASK_DASHBOARD.getIcon()),
    TASK_TRACKER_GROUP(30, R.string.task_tracker, FEATURES.TASK_DASHBOARD.getIcon()),

    BAD_HABITS(31, R.string.bad_habits, FEATURES.HABIT_BREAKER_FEATURE.getIcon());

    @StringRes
    public final int labelRes;
    @DrawableRes
    public final int iconRes;
    /**
     * Independent of declaration order: SYSTEM_REMINDER is the eleventh constant but has code 0.
     */
    public final int code;

    ReminderCategory(int code, int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.code = code;
    }

}
