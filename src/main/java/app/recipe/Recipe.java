/*
 * Fixed set of recipes shown as selectable ModeItem entries, each carrying an id, title and icon
 * resource. ContentRepository passes a recipe between screens by its name() and matches it back
 * against values(), so renaming a constant makes arguments holding the old name resolve to no
 * recipe. HABITS is the same constant as GOOD_HABITS, so its name() is GOOD_HABITS and values()
 * lists it once.
 */
package app.recipe;

import app.model.ModeItem;

import in.goodapp.productivity.R;

public enum Recipe implements ModeItem {
    SELF_REFLECTION(
            R.id.self_reflection,
            R.string.self_reflection,
            R.string.self_reflection_subtitle,
            R.drawable.ic_mental_workout_filled_black_24dp,
            R.drawable.illus_woman_hands_style_chart_scenery,
            0
    ),
    MORNING(
            R.id.morning,
            R.string.morning_recipe,
            R.string.morning_recipe_subtitle,
            R.drawable.ic_morning_primary_24dp,
            R.drawable.illus_happy_woman_jumping_with_tree_sun,
            0
    ),
    PRODUCTIVITY(
            R.id.producitivity,
            R.string.productivity_recipe,
            R.string.productive_day_subtitle,
            R.drawable.ic_productivity_filled_black_24dp,
            R.drawable.illus_man_working_laptop,
            0),
    TIMEPASS(
            R.id.good_timepass,
            R.string.timepass_recipe,
            R.string.good_timepass_recipe_subtitle,
            R.drawable.ic_mental_wellenss_filled_white_24dp,
            R.drawable.illus_woman_juggling_balls,
            0),
    SLEEP(
            R.id.sleep,
            R.string.sleep_recipe,
            R.string.sleep_recipe_subtitle,
            R.drawable.ic_night_primary_24_dp,
            R.drawable.illus_man_sleepy_colorful_on_chair,
            0),
    TOOLS(
            R.id.tools,
            R.string.toolkit,
            R.string.toolkit_recipe_subtitle,
            R.drawable.ic_settings_filled_black_24dp,
            R.drawable.illus_abstract_toolkit,
            0),
    DIGITAL_WELLNESS(
            R.id.digital_wellbeing,
            R.string.digital_wellness,
            R.string.zen_mode_subheading,
            R.drawable.ic_digital_wellness_black_24dp,
            R.drawable.illus_man_walking_with_phone_chat_bubble,
            0
    ),
    GOOD_HABITS(
            R.id.good_habits,
            R.string.good_habits,
            R.string.build_good_habits,
            R.drawable.ic_good_habit_repeat_black_24dp,
            R.drawable.illus_color_woman_with_checklist,
            0
    );

    /** The habits recipe under the name the recipe screen's content uses. */
    public static final Recipe HABITS = GOOD_HABITS;

    public final int id;
    public final int title;
    public final int icon;

    /**
     * Only id, title and icon are stored; subtitle, illustration and background are accepted but
     * not kept, so getters exist for just those three.
     */
    Recipe(int id, int title, int subtitle, int icon, int illustration, int background) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public int getTitle() {
        return this.title;
    }

    @Override
    public int getIcon() {
        return this.icon;
    }
}
