/*
 * Turns a menu item id into an action: for the troubleshoot item, it shows an explainer dialog
 * whose confirm listener works on the "gk_ques_db" key. Other ids do nothing.
 */
package app.facts.ui;

import android.os.Bundle;

import app.image.Logger2;
import app.model.PermissionDialogConfig;
import app.ui.dbtroubleshoot.TroubleshootListener;
import app.ui.dialog.FeatureDialogFragment;
import app.ui.explainer.ExplainerDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TroubleshootActionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final GeneralKnowledgeConfigFragment $fragment;

    public TroubleshootActionHandler(GeneralKnowledgeConfigFragment generalKnowledgeConfigFragment) {
        super(1);
        this.$fragment = generalKnowledgeConfigFragment;
    }

    @Override
    public Unit invoke(Integer itemId) {
        // Unboxes and delegates to the int overload, so a null Integer throws NullPointerException
        // here.
        invoke(itemId.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int itemId) {
        // Every other item id is ignored.
        if (itemId == R.id.action_troubleshoot) {
            FeatureDialogFragment featureDialogFragment = this.$fragment;
            String str = "gk_ques_db";
            BaseActivity baseActivity = featureDialogFragment.getBaseActivity();
            int themeId = featureDialogFragment.getThemeId();
            Logger2 logger = Logger2.INSTANCE;
            // TroubleshootListener receives the activity, the database key and the logger, and
            // reacts to the dialog's buttons.
            ExplainerDialogFragment explainerDialogFragment = new ExplainerDialogFragment(new PermissionDialogConfig(R.string.troubleshoot, R.string.db_features_troubleshoot_description, R.string.restart_app, null, 0, 0.0f, R.drawable.ic_baseline_settings_power_primary_dark_24dp, 0, R.string.cancel, 0, true, new TroubleshootListener(baseActivity, str, logger), null, null, 12984), null);
            Bundle bundle = new Bundle();
            // The dialog takes the fragment's current theme from its arguments, so it matches the
            // parent dialog.
            bundle.putInt("theme_id", themeId);
            explainerDialogFragment.setArguments(bundle);
            explainerDialogFragment.show(baseActivity.getSupportFragmentManager(), "troubleshoot");
        }
    }
}
