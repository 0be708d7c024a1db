/*
 * Builds the ready-made card and animation models shown in the app's lists and dialogs, all from
 * fixed drawable and string resources. Callers reach it through the shared instance, and each call
 * returns a new model. Only the trial card varies: it reads the user's offer state from
 * UserManager. The pro-expired card also carries ProExpiredClickAction, so tapping it routes
 * through FeatureRouter.
 */
package app.tags;

import app.ads.UserManager;
import app.model.ContentMargin;
import app.model.LottieItem;
import app.model.ContentPosition;
import app.model.RichCardItem;
import app.model.TextStyle;

import in.goodapp.productivity.R;

public final class ContentModelFactory {
    public static final ContentModelFactory instance = new ContentModelFactory();

    public final RichCardItem didYouKnowCard() {
        return new RichCardItem(R.drawable.ic_info_accent_24dp, R.string.did_you_know, R.string.app_restriction_affirmation, null, null, 0, 0, ContentPosition.NONE, null, null, null, 0, 0, null, null, false, 65400);
    }

    public final RichCardItem howItWorksCard() {
        return new RichCardItem(R.drawable.ic_info_accent_24dp, R.string.how_it_works, R.string.app_restriction_how_it_works, null, null, 0, 0, ContentPosition.NONE, null, null, null, 0, 0, null, null, false, 65400);
    }

    /** The two app-restriction explainer cards under the names the restriction info dialog uses. */
    public final RichCardItem createPrimaryExplainer() { return didYouKnowCard(); }
    public final RichCardItem createSecondaryExplainer() { return howItWorksCard(); }

    public final RichCardItem permissionRequiredCard() {
        return new RichCardItem(R.drawable.ic_error_24dp, R.string.permission_required, R.string.app_usage_permission_heading_2, null, null, 0, 1, ContentPosition.ATTENTION, null, null, null, 0, 0, null, null, false, 65336);
    }

    /**
     * Chooses the title and subtitle from the user's offer state, with a free-trial day taking
     * precedence because it is checked first. A free-trial day gives seven_day_free_trial with
     * limited_time_offer. A pre-discount day changes only the title, to x_discount_applied, and
     * keeps enjoy_app_ad_free. Neither gives become_pro_user with enjoy_app_ad_free.
     */
    public final RichCardItem proTrialCard(UserManager userManager) {
        int i2 = R.string.become_pro_user;
        if (userManager.isFreeTrialDay()) {
            i2 = R.string.seven_day_free_trial;
        } else if (userManager.isPreDiscountDay()) {
            i2 = R.string.x_discount_applied;
        }
        int i3 = R.string.enjoy_app_ad_free;
        if (userManager.isFreeTrialDay()) {
            i3 = R.string.limited_time_offer;
        } else {
            userManager.isPreDiscountDay();
        }
        TextStyle textStyle = TextStyle.DEFAULT;
        ContentPosition presentation = ContentPosition.ATTENTION_GRADIENT;
        return new RichCardItem(R.drawable.ic_medal_filled_white_24dp, i2, i3, null, null, 0, 34, presentation, null, null, null, 0, 0, null, textStyle, false, 48952);
    }

    public final RichCardItem proExpiredCard() {
        // This is the only card here with a click action attached; ProExpiredClickAction routes
        // through FeatureRouter and logs an analytics event.
        return new RichCardItem(R.drawable.ic_exclamation_error_24dp, R.string.pro_membership_expired, R.string.user_was_pro_description, null, null, 0, 0, ContentPosition.ATTENTION_GRADIENT, ProExpiredClickAction.instance, null, null, 0, 0, null, ContentMargin.DEFAULT, false, 48760);
    }

    /** The home list's pro banner: the pro-expired card. */
    public final RichCardItem createProBanner() {
        return proExpiredCard();
    }

    /** The home list's trial card, as proTrialCard. */
    public final RichCardItem createProgressCard(UserManager userManager) {
        return proTrialCard(userManager);
    }

    public final LottieItem shrugAnimation() {
        return new LottieItem("shrug_lottie.json", 0.6f, 5, null, 8);
    }

    public final RichCardItem notificationPermissionCard() {
        // Built the same way as the usage-permission card, differing only in its body string and
        // in passing 2 where that card passes 1.
        return new RichCardItem(R.drawable.ic_error_24dp, R.string.permission_required, R.string.notification_permission_heading_2, null, null, 0, 2, ContentPosition.ATTENTION, null, null, null, 0, 0, null, null, false, 65336);
    }
}
