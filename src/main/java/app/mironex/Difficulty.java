/*
 * Defines the five selectable levels. Each carries an icon, a title and a subtitle resource, plus
 * the grid size and the range of words for a round.
 */
package app.mironex;

import in.goodapp.productivity.R;

public enum Difficulty {
    NEWBIE(R.drawable.ic_word_wizard_easy_black_14dp, R.string.newbie, R.string.word_wizard_easy_subheading, 4, 2, 4),
    APPRENTICE(R.drawable.ic_word_wizard_level_medium_black_14dp, R.string.apprentice, R.string.word_wizard_medium_subheading, 4, 3, 4),
    EXPERT(R.drawable.ic_word_wizard_broom_black_14dp, R.string.expert, R.string.word_wizard_difficult_subheading, 5, 4, 5),
    SORCERER(R.drawable.ic_word_wizard_level_sorcerer_black_14dp, R.string.sorcerer, R.string.word_wizard_level_sorcerer_subheading, 5, 4, 5),
    WIZARD(R.drawable.ic_word_wizard_level_wizard_black_14dp, R.string.wizard, R.string.word_wizard_level_wizard_subheading, 6, 4, 5);

    public final int gridSize;
    public final int iconRes;
    public final int maxWords;
    public final int minWords;


    public final int titleRes;
    public final int subtitleRes;

    /**
     * Arguments come in constructor order (icon, title, subtitle, gridSize, minWords, maxWords),
     * not field order. For example, EXPERT gets gridSize 5 with 4 to 5 words. In every constant,
     * minWords is at most maxWords.
     */
    Difficulty(int iconRes, int titleRes, int subtitleRes, int gridSize, int minWords, int maxWords) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.gridSize = gridSize;
        this.minWords = minWords;
        this.maxWords = maxWords;
    }
}
