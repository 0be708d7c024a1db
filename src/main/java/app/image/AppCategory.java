/*
 * Enumerates the app's content categories, each holding fixed resource ids: a view id, a title
 * string, a plain icon, a themed icon, a shortcut icon and a theme style. The ModeItem getters
 * expose only the view id, title and plain icon. The other three ids are public fields that other
 * code reads directly.
 */
package app.image;

import app.model.ModeItem;

import in.goodapp.productivity.R;

public enum AppCategory
implements ModeItem {
    /**
     * The first two constants carry identical values, so their resources can't tell them apart;
     * only the enum constant itself does.
     */
    GoodApp(R.id.app_name, R.string.app_name, R.drawable.ic_launcher_shortcut_good_break, R.drawable.ic_launcher_shortcut_good_break, (int) R.drawable.ic_launcher_shortcut_good_break, (int) R.style.GoodAppTheme),
    Custom(R.id.app_name, R.string.app_name, R.drawable.ic_launcher_shortcut_good_break, R.drawable.ic_launcher_shortcut_good_break, (int) R.drawable.ic_launcher_shortcut_good_break, (int) R.style.GoodAppTheme),
    DigitalWellness(R.id.digital_wellbeing, R.string.digital_wellness, R.drawable.ic_smartphone_digital_wellness_filled_white_24dp, R.drawable.ic_digital_wellness_themed_24dp, (int) R.drawable.ic_launcher_shortcut_digital_wellness, (int) R.style.GoodAppTheme),
    MentalWellness(R.id.mental_wellness, R.string.mental_wellness, R.drawable.ic_mental_wellenss_filled_white_24dp, R.drawable.ic_mental_wellenss_filled_themed_24dp, (int) R.drawable.ic_launcher_shortcut_mental_wellness, (int) R.style.GoodAppTheme),
    GrowthSuccess(R.id.productivity_success, R.string.productivity_success, R.drawable.ic_success_filled_white_24dp, R.drawable.ic_success_filled_themed_24dp, (int) R.drawable.ic_launcher_shortcut_growth_success, (int) R.style.GoodAppTheme),
    MindFeeder(R.id.knowledge_motivation, R.string.knowledge_and_motivation, R.drawable.ic_fact_icon_idea_bulb_whie, R.drawable.ic_fact_icon_idea_bulb_themed, (int) R.drawable.ic_launcher_shortcut_knowledge_motivation, (int) R.style.GoodAppTheme),
    /**
     * This constant and the next use 0 for the themed and shortcut icons, and 0 is never a valid
     * Android resource id. Code reading those fields must check for 0 before loading them.
     */
    InfoAnnouncement(R.id.info_announcement, R.string.info_announcement, R.drawable.ic_info_filled_white_24dp, 0, 0, (int) R.style.GoodAppTheme),
    GoodTimepass(R.id.good_timepass, R.string.good_timepass, R.drawable.ic_info_filled_white_24dp, 0, 0, (int) R.style.GoodAppTheme),
    /**
     * The only constant with a theme other than GoodAppTheme; it reuses the mental wellness icons.
     */
    MiroNex(R.id.word_wizard_game, R.string.word_wizard, R.drawable.ic_mental_wellenss_filled_white_24dp, R.drawable.ic_mental_wellenss_filled_themed_24dp, (int) R.drawable.ic_launcher_shortcut_mental_wellness, (int) R.style.BrownTheme);

    public final int idRes;
    public final int titleRes;
    public final int iconRes;
    public final int iconThemedRes;
    public final int shortcutIconRes;
    /**
     * Style resource id, meant for applying as an activity or view theme.
     */
    public final int themeRes;

    AppCategory(int idRes, int titleRes, int iconRes, int iconThemedRes, int shortcutIconRes, int themeRes) {
        this.idRes = idRes;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.iconThemedRes = iconThemedRes;
        this.shortcutIconRes = shortcutIconRes;
        this.themeRes = themeRes;
    }

    @Override
    public int getIcon() {
        return this.iconRes;
    }

    @Override
    public int getId() {
        return this.idRes;
    }

    @Override
    public int getTitle() {
        return this.titleRes;
    }
}
