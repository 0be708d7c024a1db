/*
 * Defines the fixed catalogue of app features as enum constants. Each constant bundles an
 * AppCategory with Android resource ids for its icon, heading, subheading, launcher-shortcut icon
 * and illustration, plus an integer intent code. The constructor stores these seven values in
 * final fields, and the getters return them unchanged. getTheme instead reads the theme resource
 * from the feature's category. next() walks the constants in declaration order and wraps from the
 * last back to the first, so the order of the constants below is part of the behaviour.
 */
package in.velmevia.besuccessful.other;

import app.image.AppCategory;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.interfaces.ProguardSafe;

/**
 * Constant arguments follow the constructor order: category, icon, heading, subheading, intent
 * code, shortcut icon, illustration. A 0 in a resource slot is not a valid Android resource id,
 * and several entries below use 0 where they have no such drawable or string.
 */
public enum FEATURES implements ProguardSafe {
    /**
     * The only constant with intent code -1; PERMISSION_REQUEST_FEATURE uses 0, and every other
     * constant uses a positive code.
     */
    GOODAPP_FEATURE(AppCategory.GoodApp, R.mipmap.ic_launcher_round, R.string.app_name, R.string.stay_happy_healthy_productive, -1, 0, 0),
    APP_BLOCKER(AppCategory.DigitalWellness, R.drawable.ic_cross_filled_white_24dp, R.string.app_restrictions, R.string.app_restrictions_sub_heading, 9, R.drawable.ic_launcher_shortcut_app_blocker, R.drawable.illus_app_blocker),
    /**
     * Only the heading is set here; icon, subheading, intent code, shortcut icon and illustration
     * are all 0, so any getter other than getHeading and getCategory yields 0 for this entry.
     */
    PERMISSION_REQUEST_FEATURE(AppCategory.GoodApp, 0, R.string.permission_required, 0, 0, 0, 0),
    /**
     * Shares its icon drawable with DEEP_BREATHING_FEATURE, so the icon alone does not identify a
     * feature.
     */
    ZEN_MODE_FEATURE(AppCategory.DigitalWellness, R.drawable.ic_yoga_person_filled_white_24dp, R.string.zen_mode, R.string.zen_mode_subheading, 15, R.drawable.ic_launcher_shortcut_zen_mode, R.drawable.illus_zen_mode),
    SCREEN_REMINDER_FEATURE(AppCategory.DigitalWellness, R.drawable.ic_smartphone_reminder_filled_white_24dp, R.string.screen_reminder, R.string.screen_time_reminder_subheading, 16, R.drawable.ic_launcher_shortcut_screen_reminder, R.drawable.illus_screen_reminder),
    PHONE_USAGE_FEATURE(AppCategory.DigitalWellness, R.drawable.ic_smartphone_usage_filled_white_24dp, R.string.phone_usage, R.string.phone_usage_subheading, 10, R.drawable.ic_launcher_shortcut_phone_usage, R.drawable.illus_phone_usage),
    APP_PRIVACY_LOCK_FEATURE(AppCategory.DigitalWellness, R.drawable.ic_lock_filled_white_24dp, R.string.app_privacy_lock, R.string.app_privacy_lock_subheading, 29, R.drawable.ic_launcher_shortcut_app_privacy_lock, R.drawable.illus_app_privacy_lock),
    NOTIFICATION_ASSISTANT_FEATURE(AppCategory.DigitalWellness, R.drawable.ic_notification_filled_white_24dp, R.string.notification_assistant, R.string.notification_assistant_tagline, 4, R.drawable.ic_launcher_shortcut_notif_assistant, R.drawable.illus_notification_assist),
    NOTIFICATION_INBOX_FEATURE(AppCategory.DigitalWellness, R.drawable.ic_mail_filled_white_24dp, R.string.notif_inbox, R.string.notif_inbox_subheading, 5, R.drawable.ic_launcher_shortcut_notif_inbox, R.drawable.illus_notif_inbox),

    CONCENTRATION_SOUND_FEATURE(AppCategory.GrowthSuccess, R.drawable.ic_headphone_filled_white_24dp, R.string.concentration_sound, R.string.concentration_sound_subheading, 27, R.drawable.ic_launcher_shortcut_concentration_sound, R.drawable.illus_background_sound),
    GRATITUDE_FEATURE(AppCategory.GrowthSuccess, R.drawable.ic_notepad_filled_white_24dp, R.string.good_journal, R.string.good_journal_suheading, 13, R.drawable.ic_launcher_shortcut_journal, R.drawable.illus_journal),
    HABIT_BREAKER_FEATURE(AppCategory.GrowthSuccess, R.drawable.ic_calendar_cross_white_filled_24dp, R.string.habit_breaker, R.string.habit_breaker_subheading, 56, R.drawable.ic_launcher_shortcut_habit_breaker, R.drawable.illus_habit_breaker),
    HABIT_BUILDER_FEATURE(AppCategory.GrowthSuccess, R.drawable.ic_habit_builder_filled_white_24dp, R.string.habit_builder, R.string.habit_builder_subheading, 14, R.drawable.ic_launcher_shortcut_habit_builder, R.drawable.illus_habit_builder),
    HOME_TASKER_FEATURE(AppCategory.GrowthSuccess, R.drawable.ic_home_tasker_filled_white_24dp, R.string.home_tasker, R.string.home_tasker_subheading, 48, R.drawable.ic_launcher_shortcut_home_tasker, R.drawable.illus_home_tasker),
    ROUTINE_FEATURE(AppCategory.GrowthSuccess, R.drawable.ic_repeat_white_filled_24dp, R.string.routine, R.string.routine_subheading, 59, R.drawable.ic_launcher_shortcut_routine, R.drawable.illus_routine),
    MOOD_SLEEP_DIARY_FEATURE(AppCategory.GrowthSuccess, R.drawable.ic_mood_sleep_filled_white_24dp, R.string.mood_sleep_diary, R.string.mood_sleep_diary_subehading, 50, R.drawable.ic_launcher_shortcut_mood_sleep, R.drawable.illus_mood_sleep_diary),
    MONEY_DIARY_FEATURE(AppCategory.GrowthSuccess, R.drawable.ic_money_diary_filled_white_24dp, R.string.money_diary, R.string.money_diary_subehading, 51, R.drawable.ic_launcher_shortcut_money_diary, R.drawable.illus_money_diary),
    POMODORO_FEATURE(AppCategory.GrowthSuccess, R.drawable.ic_pomodoro_timer_white_24dp, R.string.pomodoro, R.string.pomodoro_subheading, 38, R.drawable.ic_launcher_shortcut_pomodoro, R.drawable.illus_pomdoro),
    INTERVAL_TIMER_FEATURE(AppCategory.GrowthSuccess, R.drawable.ic_interval_timer_white_24dp, R.string.interval_timer, R.string.interval_timer_subheading, 69, R.drawable.ic_launcher_shortcut_interval, R.drawable.illus_interval_timer),
    TASK_DASHBOARD(AppCategory.GrowthSuccess, R.drawable.ic_task_tracker_filled_white_24dp, R.string.task_tracker, R.string.task_dashboard_subheading, 46, R.drawable.ic_launcher_task_tracker, R.drawable.illus_task_tracker),
    TODAY_TODO_FEATURE(AppCategory.GrowthSuccess, R.drawable.ic_check_box_filled_white_24dp, R.string.today_todo, R.string.today_todo_subheading, 39, R.drawable.ic_launcher_today_todo, R.drawable.illus_checklist_today_todo),
    CHECKLIST_FEATURE(AppCategory.GrowthSuccess, R.drawable.ic_checklist_filled_white_24dp, R.string.checklist, R.string.checklist_subheading, 71, R.drawable.ic_launcher_checklist, R.drawable.illus_checklist),
    SELF_IMPROVEMENT_PROGRAM_FEATURE(AppCategory.GrowthSuccess, R.drawable.ic_plant_with_pot_on_primary_24dp, R.string.self_improvement, R.string.become_better_version, 45, R.drawable.ic_launcher_self_imp_program, R.drawable.illus_man_watering_plant_colorful),

    GOOD_TIME_FEATURE(AppCategory.GoodTimepass, R.drawable.ic_smile_shape_filled_white_24dp, R.string.good_break_of_the_day, R.string.timepass_with_knowledge_fun_and_learning, 28, R.drawable.ic_launcher_shortcut_good_break, R.drawable.illus_good_break),

    GOOD_MUSIC_FEATURE(AppCategory.MentalWellness, R.drawable.ic_music_note_filled_white_24dp, R.string.relax_music, R.string.relax_music_sub_heading, 25, R.drawable.ic_launcher_shortcut_relax_music, R.drawable.illus_relaxation_music),
    DEEP_BREATHING_FEATURE(AppCategory.MentalWellness, R.drawable.ic_yoga_person_filled_white_24dp, R.string.deep_breathing, R.string.deep_breathing_subheading, 26, R.drawable.ic_launcher_shortcut_deep_breathing, R.drawable.illus_deep_breathing),

    WORD_WIZARD_SWIPE_GAME_FEATURE(AppCategory.GoodApp, R.drawable.ic_alphabets_filled_white_24dp, R.string.word_wizard, R.string.word_wizard_sub_heading, 30, R.drawable.ic_launcher_shortcut_word_wizard, R.drawable.illus_word_wizard),
    WORD_TAP_GAME_FEATURE(AppCategory.GoodApp, R.drawable.ic_word_tap_filled_white_24dp, R.string.word_tap, R.string.word_tap_sub_heading, 43, R.drawable.ic_launcher_shortcut_word_tap, R.drawable.illus_word_tap),
    CONNECT_DOTS_SWIPE_GAME_FEATURE(AppCategory.MentalWellness, R.drawable.ic_connect_dots_white_24dp, R.string.connect_the_dots, R.string.connect_dots_game_sub_heading, 37, R.drawable.ic_launcher_shortcut_connect_dots, R.drawable.illus_connect_dots_game),
    TICTACTOE_GAME_FEATURE(AppCategory.MentalWellness, R.drawable.ic_tic_tac_toe_filled_white_24dp, R.string.tic_tac_toe, R.string.tic_tac_toe_subheading, 47, R.drawable.ic_launcher_shortcut_tic_tac_toe, R.drawable.illus_tic_tac_toe),

    TODAY_KNOWLEDGE_FEATURE(AppCategory.MindFeeder, R.drawable.ic_calendar_tick_filled_white_24dp, R.string.what_is_today, R.string.what_is_today_about, 20, R.drawable.ic_launcher_shortcut_today_knowledge, R.drawable.illus_what_is_today),
    INTERESTING_FACTS_KNOWLEDGE_FEATURE(AppCategory.MindFeeder, R.drawable.ic_fact_icon_idea_bulb_whie, R.string.interesting_facts, R.string.timepass_with_knowledge_fun_and_learning, 21, R.drawable.ic_launcher_shortcut_interesting_facts, R.drawable.illus_interesting_facts),
    SOLDEFEN_FEATURE(AppCategory.MindFeeder, R.drawable.ic_life_hack_filled_white_24dp, R.string.soldefen_tips, R.string.soldefen_tips_subheading, 49, R.drawable.ic_launcher_shortcut_soldefen, R.drawable.illus_life_hack),
    MOTIVATION_QUOTES_FEATURE(AppCategory.MindFeeder, R.drawable.ic_quote_white, R.string.quotes_and_status, R.string.quotes_and_status_subheading, 23, R.drawable.ic_launcher_shortcut_motivation_quotes, R.drawable.illus_quotes_status),
    /**
     * Intent code 32 also belongs to POSITIVE_AFFIRMATIONS_MENTAL_WELLNESS_FEATURE. A search over
     * values() by intent code that stops at the first match returns this constant, because it is
     * declared earlier.
     */
    POSITIVE_AFFIRMATIONS_FEATURE(AppCategory.MindFeeder, R.drawable.ic_fa_solid_thumbs_up, R.string.positive_affirmation, R.string.positive_affirmation_subheading, 32, R.drawable.ic_launcher_shortcut_affirmations, R.drawable.illus_positive_affirmations),
    GENERAL_KNOWLEDGE_FEATURE(AppCategory.MindFeeder, R.drawable.ic_gk_filled_white_24dp, R.string.general_knowledge, R.string.general_knowledge_subheading, 41, R.drawable.ic_launcher_general_knowledge, R.drawable.illus_general_knowledge),
    VOCAB_BUILDER_FEATURE(AppCategory.MindFeeder, R.drawable.ic_vocab_builder_filled_white_24dp, R.string.vocab_builder, R.string.vocab_builder_subheading, 42, R.drawable.ic_launcher_vocab_builder, R.drawable.illus_vocab_builder),

    /**
     * Same icon, heading, subheading and intent code as POSITIVE_AFFIRMATIONS_FEATURE. Only the
     * category (and with it getTheme()), the shortcut icon and the illustration differ.
     */
    POSITIVE_AFFIRMATIONS_MENTAL_WELLNESS_FEATURE(AppCategory.MentalWellness, R.drawable.ic_fa_solid_thumbs_up, R.string.positive_affirmation, R.string.positive_affirmation_subheading, 32, R.drawable.ic_launcher_shortcut_affirmations_mental_wellness, R.drawable.illus_positive_affirmations_mental_wellness),

    MORNING_BOOSTER_FEATURE(AppCategory.MentalWellness, R.drawable.ic_morning_primary_24dp, R.string.morning_booster, R.string.morning_morning_booster_subheading, 35, R.drawable.ic_launcher_shortcut_morning_booster, R.drawable.illus_morning_booster),

    /**
     * Shortcut icon is 0 here, as for FITNESS_MOTIVATOR_FEATURE, BECOME_PRO_FEATURE,
     * GOODAPP_FEATURE and PERMISSION_REQUEST_FEATURE, so these entries have no launcher-shortcut
     * drawable of their own.
     */
    GOOD_TASK_OF_THE_DAY(AppCategory.MentalWellness, R.drawable.ic_notif_default_24dp, R.string.good_task_of_the_day_heading, R.string.good_task_of_the_day_subheading, 40, 0, R.drawable.illus_celebration),


    FITNESS_MOTIVATOR_FEATURE(AppCategory.MindFeeder, R.drawable.ic_barbell_white_filled_24dp, R.string.fitness_motivator, R.string.fitness_motivator_subheading, 24, 0, R.drawable.illus_fitness_motivator),
    TWOZERO_FOUREIGHT(AppCategory.GoodApp, R.drawable.ic_2048_filled_white_24dp, R.string.two_zero_four_eight, R.string.popular_brain_game, 62, R.drawable.ic_launcher_shortcut_2048, R.drawable.illus_2048_orange),

    NOTES_FEATURE(AppCategory.GrowthSuccess, R.drawable.ic_note_filled_white_24dp, R.string.notes, R.string.notes_subheading, 64, R.drawable.ic_launcher_notes, R.drawable.illus_taking_notes),

    /**
     * Last constant, so next() on it wraps to GOODAPP_FEATURE. Any constant appended after it
     * becomes the new wrap point, and inserting constants anywhere shifts the ordinals that next()
     * relies on.
     */
    BECOME_PRO_FEATURE(AppCategory.GoodApp, R.drawable.ic_medal_filled_white_24dp, R.string.become_pro_user, R.string.become_pro_main_reason_subheading, 34, 0, 0);

    private final AppCategory category;
    private final int icon;
    private final int heading;
    private final int subHeading;
    /**
     * Plain integer code, not a resource id, and not unique across constants (see the two
     * positive-affirmation entries).
     */
    private final int intentCode;
    /**
     * Drawable id for the launcher-shortcut icon, or 0 where a feature has none.
     */
    private final int shortcutIcon;
    /**
     * Drawable id for the illustration. It is 0 only for GOODAPP_FEATURE,
     * PERMISSION_REQUEST_FEATURE and BECOME_PRO_FEATURE.
     */
    private final int illus;

    /**
     * Runs once per constant when the enum class initializes. The order of the assignments has no
     * effect, since each parameter goes to its own final field.
     */
    FEATURES(AppCategory category, int icon, int heading, int subHeading, int intentCode, int shortcutIcon, int illus) {
        this.category = category;
        this.illus = illus;
        this.icon = icon;
        this.heading = heading;
        this.subHeading = subHeading;
        this.intentCode = intentCode;
        this.shortcutIcon = shortcutIcon;
    }

    public final AppCategory getCategory() {
        return category;
    }

    /**
     * Heading and subheading are string resource ids, not text, so they must be resolved through
     * Android resources before display.
     */
    public final int getHeading() {
        return heading;
    }

    public final int getIcon() {
        return icon;
    }

    public final int getIllus() {
        return illus;
    }

    /**
     * Returns -1 for GOODAPP_FEATURE and 0 for PERMISSION_REQUEST_FEATURE, so code matching on
     * intent codes cannot assume a positive value.
     */
    public final int getIntentCode() {
        return intentCode;
    }

    public final int getShortcutIcon() {
        return shortcutIcon;
    }

    public final int getSubHeading() {
        return subHeading;
    }

    /**
     * Not stored per feature: it reads themeRes from the category. All features in one category,
     * such as every GrowthSuccess entry, therefore return the same theme, and two entries with
     * identical resources but different categories return different themes.
     */
    public final int getTheme() {
        return category.themeRes;
    }

    /**
     * Steps to the constant declared next, wrapping with modulo over the 44 constants. For
     * example, BECOME_PRO_FEATURE has ordinal 43, and (43 + 1) % 44 = 0 gives GOODAPP_FEATURE.
     * Entries with zero resources are not skipped, so APP_BLOCKER.next() returns
     * PERMISSION_REQUEST_FEATURE. Java's values() returns a new array copy on each call, and this
     * line calls it twice.
     */
    public final FEATURES next() {
        return values()[(this.ordinal() + 1) % this.values().length];
    }
}
