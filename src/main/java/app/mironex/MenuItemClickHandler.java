/*
 * Turns a menu item id into an action on the owning game fragment. The shortcut item applies the
 * swipe-game feature, the troubleshoot item opens an explainer dialog wired to a
 * TroubleshootListener, and the tutorial item reopens the tutorial. Any other id falls through,
 * and nothing happens.
 */
package app.mironex;

import android.os.Bundle;

import app.image.AppLogger;
import app.model.PermissionDialogConfig;
import app.ui.dbtroubleshoot.TroubleshootListener;
import app.ui.explainer.ExplainerDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

public final class MenuItemClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MiroNexSwipeGameFragment owner;

    public MenuItemClickHandler(MiroNexSwipeGameFragment miroNexSwipeGameFragment) {
        super(1);
        this.owner = miroNexSwipeGameFragment;
    }

    @Override
    public kotlin.Unit invoke(Object obj) {
        // The id arrives boxed as a Number, so any numeric type is accepted.
        int intValue = ((Number) obj).intValue();
        if (intValue != R.id.action_create_shortcut) {
            if (intValue != R.id.action_troubleshoot) {
                if (intValue == R.id.tutorial) {
                    // Passes false here, whereas the first-run path in ResetClickListener passes
                    // true.
                    MiroNexSwipeGameFragment.showTutorialDialog(this.owner, false);
                }
            } else {
                MiroNexSwipeGameFragment fragment = this.owner;
                BaseActivity activity = fragment.getBaseActivity();
                int themeId = fragment.getThemeId();
                AppLogger logger = AppLogger.instance;
                // Database name handed to TroubleshootListener together with the activity and the
                // shared logger. The null checks below throw before any dialog is built if the
                // activity is missing.
                String str = "word_wizard_db";
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "db");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logger, "logger");
                PermissionDialogConfig permissionDialogConfig = new PermissionDialogConfig(
                        R.string.troubleshoot,
                        R.string.db_features_troubleshoot_description,
                        R.string.restart_app,
                        null,
                        0,
                        0.0f,
                        R.drawable.ic_baseline_settings_power_primary_dark_24dp,
                        0,
                        R.string.cancel, 0, true,
                        new TroubleshootListener(activity, str, logger),
                        null,
                        null,
                        12984);
                ExplainerDialogFragment newInstance = new ExplainerDialogFragment(permissionDialogConfig, null);
                Bundle bundle = new Bundle();
                // The fragment's own theme id travels under theme_id, so the dialog matches the
                // game screen. The dialog is shown under the tag troubleshoot.
                bundle.putInt("theme_id", themeId);
                newInstance.setArguments(bundle);
                newInstance.show(activity.getSupportFragmentManager(), "troubleshoot");
            }
        } else {
            this.owner.applyFeature(FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
