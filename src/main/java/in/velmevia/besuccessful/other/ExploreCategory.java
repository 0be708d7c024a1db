/*
 * Defines the fixed set of explore categories, each bundling an icon drawable resource, a title
 * string resource, a sort order, a set of FEATURES and an sku string. A feature may belong to
 * several categories: CONCENTRATION_SOUND_FEATURE sits in both PRODUCTIVITY and STRESS_BUSTER, and
 * TICTACTOE_GAME_FEATURE in both STRESS_BUSTER and MENTAL_WORKOUT. Because enum constants are
 * single shared instances, setItems and setOrder change the category for every caller in the
 * process.
 */
package in.velmevia.besuccessful.other;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.interfaces.ProguardSafe;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public enum ExploreCategory implements ProguardSafe {
    /**
     * Arguments follow the constructor order: icon, title, order, feature set, sku. Kotlin's setOf
     * keeps the listed order when iterating, so features come out as written here.
     */
    PRODUCTIVITY(R.drawable.ic_productivity_filled_black_24dp, R.string.productivity_suite, 1, SetsKt.setOf(new FEATURES[]{FEATURES.TODAY_TODO_FEATURE, FEATURES.CONCENTRATION_SOUND_FEATURE, FEATURES.NOTES_FEATURE, FEATURES.POMODORO_FEATURE, FEATURES.INTERVAL_TIMER_FEATURE,FEATURES.TASK_DASHBOARD}),"pro_cat_productivity"),
    SELF_IMPROVEMENT(R.drawable.ic_self_improvement_filled_black_24dp, R.string.self_improvement, 2, SetsKt.setOf(new FEATURES[]{FEATURES.GRATITUDE_FEATURE, FEATURES.HABIT_BUILDER_FEATURE, FEATURES.HABIT_BREAKER_FEATURE,FEATURES.TASK_DASHBOARD}),"pro_cat_self_imp"),
    STAY_ORGANISED(R.drawable.ic_stay_organised_filled_black_24dp, R.string.stay_organised, 3, SetsKt.setOf(new FEATURES[]{FEATURES.HOME_TASKER_FEATURE, FEATURES.ROUTINE_FEATURE, FEATURES.NOTES_FEATURE, FEATURES.CHECKLIST_FEATURE, FEATURES.MOOD_SLEEP_DIARY_FEATURE, FEATURES.MONEY_DIARY_FEATURE}),"pro_cat_orgnsd"),
    MOTIVATION(R.drawable.ic_fa_solid_thumbs_up_black_24dp, R.string.motivation_punch, 4, SetsKt.setOf(new FEATURES[]{FEATURES.POSITIVE_AFFIRMATIONS_FEATURE, FEATURES.MOTIVATION_QUOTES_FEATURE}),"pro_cat_motivation"),
    STRESS_BUSTER(R.drawable.ic_mental_wellenss_filled_white_24dp, R.string.stress_buster, 5, SetsKt.setOf(new FEATURES[]{FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE, FEATURES.GOOD_MUSIC_FEATURE, FEATURES.DEEP_BREATHING_FEATURE, FEATURES.CONCENTRATION_SOUND_FEATURE, FEATURES.TICTACTOE_GAME_FEATURE}),"pro_cat_stress"),
    MENTAL_WORKOUT(R.drawable.ic_mental_workout_filled_black_24dp, R.string.mental_workout, 6, SetsKt.setOf(new FEATURES[]{FEATURES.TWOZERO_FOUREIGHT, FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE, FEATURES.WORD_TAP_GAME_FEATURE, FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE, FEATURES.TICTACTOE_GAME_FEATURE}),"pro_cat_english"),
    KNOWLEDGE_BYTES(R.drawable.ic_fact_icon_idea_bulb_black_filled_24dp, R.string.knowledge_bytes, 7, SetsKt.setOf(new FEATURES[]{FEATURES.INTERESTING_FACTS_KNOWLEDGE_FEATURE, FEATURES.SOLDEFEN_FEATURE, FEATURES.VOCAB_BUILDER_FEATURE, FEATURES.GENERAL_KNOWLEDGE_FEATURE, FEATURES.TODAY_KNOWLEDGE_FEATURE}),"pro_cat_knowledge"),
    LIVE_DISTRACTION_FREE(R.drawable.ic_focus_filled_black_24dp, R.string.live_distraction_free, 8, SetsKt.setOf(new FEATURES[]{FEATURES.APP_BLOCKER, FEATURES.NOTIFICATION_ASSISTANT_FEATURE, FEATURES.ZEN_MODE_FEATURE}),"pro_cat_dis_fr"),
    DIGITAL_WELLNESS(R.drawable.ic_smartphone_digital_wellness_filled_white_24dp, R.string.digital_wellness, 8, SetsKt.setOf(new FEATURES[]{FEATURES.APP_PRIVACY_LOCK_FEATURE, FEATURES.SCREEN_REMINDER_FEATURE, FEATURES.PHONE_USAGE_FEATURE}),"pro_cat_digi");

    private final int icon;
    /**
     * Mutable through setItems; starts as the set given to the constant.
     */
    private Set<? extends FEATURES> items;
    /**
     * Mutable through setOrder; starting values run from 1 to 8 in declaration order.
     */
    private int order;
    private final String sku;

    private final int title;

    /**
     * Runs once per constant when the enum class loads.
     */
    ExploreCategory(int icon, int title, int order, Set<? extends FEATURES> items, String sku) {
        this.icon = icon;
        this.title = title;
        this.order = order;
        this.items = items;
        this.sku = sku;
    }

    public final int getIcon() {
        return this.icon;
    }

    /**
     * Returns the stored set itself, not a copy; the cast only narrows the wildcard type and
     * checks nothing at runtime.
     */
    public final Set<FEATURES> getItems() {
        return (Set<FEATURES>) this.items;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getSku() {
        return sku;
    }

    public final int getTitle() {
        return this.title;
    }

    /**
     * Replaces the set wholesale and rejects null by throwing; the enum constant keeps the new set
     * for the rest of the process.
     */
    public final void setItems(Set<? extends FEATURES> set) {
        Intrinsics.checkNotNullParameter(set, "<set-?>");
        this.items = set;
    }

    public final void setOrder(int i) {
        this.order = i;
    }


}
