/*
 * Receives the id picked from the config dialog's action sheet. For the troubleshoot id only, it
 * opens an explainer dialog offering an app restart. That dialog's TroubleshootListener is bound
 * to the activity, the "vocab_db" database name and the shared logger. The fragment's theme id
 * travels to the dialog in its arguments. Any other id does nothing, and Unit is returned in both
 * cases.
 */
package app.vocab.questions;

import android.os.Bundle;

import app.image.Logger2;
import app.model.PermissionDialogConfig;
import app.ui.dbtroubleshoot.TroubleshootListener;
import app.ui.explainer.ExplainerDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class TroubleshootHandler extends Lambda<Unit> implements Function1<Integer, Unit> {

    public TroubleshootHandler(VocabBuilderConfigFragment vocabBuilderConfigFragment) {
        super(1);
        this.fragment = vocabBuilderConfigFragment;
    }
    public final VocabBuilderConfigFragment fragment;

    @Override
    public Unit invoke(Integer o) {
        // The id is compared with the id given to the single sheet entry in ActionClickListener.
        if (((Number) o).intValue() == R.id.action_troubleshoot) {
            BaseActivity activity = fragment.getBaseActivity();
            int themeId = fragment.getThemeId();
            Logger2 logger = Logger2.INSTANCE;
            String dbName = "vocab_db";
            Intrinsics.checkNotNullParameter(dbName, "db");
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(logger, "logger");
            // The config supplies a troubleshoot title and description, a restart button, a power
            // icon, a cancel label and the listener that acts on the database.
            PermissionDialogConfig loginDialogConfig = new PermissionDialogConfig(R.string.troubleshoot, R.string.db_features_troubleshoot_description, R.string.restart_app, null, 0, 0.0f, R.drawable.ic_baseline_settings_power_primary_dark_24dp, 0, R.string.cancel, 0, true, new TroubleshootListener(activity, dbName, logger), null, null, 12984);
            ExplainerDialogFragment explainerDialogFragment = new ExplainerDialogFragment(loginDialogConfig, null, 2);
            // The arguments are set before show(), because a Fragment's arguments are supplied
            // before it is added to the manager.
            Bundle bundle = new Bundle();
            bundle.putInt("theme_id", themeId);
            explainerDialogFragment.setArguments(bundle);
            explainerDialogFragment.show(activity.getSupportFragmentManager(), "troubleshoot");
        }
        return Unit.INSTANCE;
    }
}
