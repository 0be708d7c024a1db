/*
 * Fixed list of journal categories, each carrying a string resource id for its label and a
 * drawable resource id for its icon. The ids are stored in public final fields at construction and
 * read directly by callers.
 */
package app.gratitude.model;

import in.goodapp.productivity.R;

public enum JournalCategory {
    /**
     * Declaration order fixes ordinal() and the order that values() returns, so inserting a
     * constant in the middle shifts the ordinals of every later constant.
     */
    PERSONAL(R.string.personal, R.drawable.ic_journal_personal_black_24dp),
    FAMILY(R.string.family, R.drawable.ic_family_black_24dp),
    FRIENDS(R.string.friends, R.drawable.ic_friends_outlined_black_24dp),
    RELATIONSHIP(R.string.relationship, R.drawable.ic_couple_heart_black_24dp),
    KIDS(R.string.kids, R.drawable.ic_newborn_baby_black_24dp),
    WORK(R.string.work, R.drawable.ic_work_black_24dp),
    CAREER(R.string.career, R.drawable.ic_ladder_star_black_24dp),
    COLLEAGUE(R.string.colleague, R.drawable.ic_colleagues_black_24dp),
    PROJECT(R.string.project, R.drawable.ic_rocket_black_24dp),
    DREAM(R.string.dream, R.drawable.ic_dream_black_24dp),
    HOME(R.string.home, R.drawable.ic_house_black_24dp),
    STUDY(R.string.journal_study, R.drawable.ic_task_book),
    HOBBY(R.string.hobby, R.drawable.ic_puzzle_black_outlined_24dp),
    HEALTH(R.string.health, R.drawable.ic_stethoscope_black_24dp),
    FOOD(R.string.food, R.drawable.ic_food_dish_black_24dp),
    SHOPPING(R.string.shopping, R.drawable.ic_shopping_bag_black_24dp),
    PARTY(R.string.party, R.drawable.ic_confetti_black_24dp),
    TRAVEL(R.string.travel, R.drawable.ic_suitcases_black_24dp);
    
    /**
     * These are resource ids, resolved through a Context when shown.
     */
    public final int labelResId;
    public final int iconResId;

    private JournalCategory(int labelResId, int iconResId) {
        this.labelResId = labelResId;
        this.iconResId = iconResId;
    }
}
