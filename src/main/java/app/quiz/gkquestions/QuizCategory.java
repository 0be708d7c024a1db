/*
 * Lists the 31 quiz categories, each pairing a numeric category id with a title string resource
 * and an icon drawable. The id is the value stored in the questions table's category column.
 * NextBatchLoader binds it into its per-category query, and ReportGenerator maps stored ids back
 * to constants through the static map.
 */
package app.quiz.gkquestions;

import in.goodapp.productivity.R;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum QuizCategory {

    /**
     * Ids run from 1 to 31 in declaration order with no repeats, so building map from values()
     * gives exactly one entry per id.
     */
    AGRICULTURE(1, R.string.agriculture, R.drawable.ic_gardeing_filled_black_24dp, 100),
    ANIMALS(2, R.string.animals, R.drawable.ic_paw_filled_black_24dp, 113),
    BOOKS(3, R.string.books, R.drawable.ic_book_filled_black_24dp, 110),
    CAPITALS(4, R.string.capitals, R.drawable.ic_capital_filled_black_24dp, 245),
    CALENDAR(5, R.string.calendar, R.drawable.ic_calendar_filled_black_24dp, 90),
    CHEMISTRY(6, R.string.chemistry, R.drawable.ic_chemistry_filled_black_24dp, 104),
    COMPUTER(7, R.string.computer, R.drawable.ic_laptop_filled_black_24dp, 198),
    CURRENCY(8, R.string.currency, R.drawable.ic_money_filled_black_24dp, 246),
    DISNEY(9, R.string.disney, R.drawable.ic_castle_filled_black_24dp, 345),
    DISEASE(10, R.string.disease, R.drawable.ic_bacteria_filled_black_24dp, 100),
    ELECTRONICS(11, R.string.electronics, R.drawable.ic_electronic_filled_black_24dp, 100),
    ENVIRONMENT(12, R.string.environment, R.drawable.ic_tree_filled_black_24dp, 142),
    FIRST_PLACE(13, R.string.first_place, R.drawable.ic_first_place_filled_black_24dp, 114),
    FOOD_DRINK(14, R.string.food_drink, R.drawable.ic_food_drink_filled_black_24dp, 137),
    GEOGRAPHY(15, R.string.geography, R.drawable.ic_planet__filled_black_24dp, 439),
    HISTORY(16, R.string.history, R.drawable.ic_history_filled_black_24dp, 109),
    HUMAN_BODY(17, R.string.human_body, R.drawable.ic_human_body_filled_black_24dp, 100),
    INVENTION(18, R.string.invention, R.drawable.ic_invention_filled_black_24dp, 451),
    MUSIC(19, R.string.music, R.drawable.ic_music_filled_black_24dp, 93),
    NATIONAL_THINGS(20, R.string.national_things, R.drawable.ic_flag_filled_black_24dp, 411),
    ORGANISATIONS(21, R.string.organisation, R.drawable.ic_organisation_filled_black_24dp, 108),
    PERSONALITIES(22, R.string.personalities, R.drawable.ic_personality_filled_black_24dp, 340),
    PLACES(23, R.string.places, R.drawable.ic_location_pin_filled_black_24dp, 100),
    PHYSICS(24, R.string.physics, R.drawable.ic_physics_filled_black_24dp, 158),
    PHYSICAL_EDUCATION(25, R.string.physical_health, R.drawable.ic_physical_exercise_filled_black_24dp, 116),
    PLANTS(26, R.string.plants, R.drawable.ic_plants_filled_black_24dp, 109),
    QUOTES(27, R.string.quotes, R.drawable.ic_quote_filled_black_24dp, 100),
    SCIENCE(28, R.string.science, R.drawable.ic_molecule_filled_black_24dp, 446),
    SPORTS(29, R.string.sports, R.drawable.ic_sports_filled_black_24dp, 300),
    WORLD_ECONOMY(30, R.string.economy, R.drawable.ic_money_filled_black_24dp, 106),
    WONDERS_WORLD(31, R.string.wonders, R.drawable.ic_wonder_filled_black_24dp, 100);

    public static final Companion Companion = new Companion(null);
    /**
     * Null until ReportGenerator first fills it. After that, any id outside 1..31 looks up as
     * null.
     */
    public static Map<Integer, QuizCategory> map;

    /**
     * Compared with the category column of question rows; the constants are not matched by
     * ordinal.
     */
    public final int categoryId;
    public final int titleRes;
    public final int iconRes;

    QuizCategory(int categoryId, int titleRes, int iconRes, int quizId) {
        this.categoryId = categoryId;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
