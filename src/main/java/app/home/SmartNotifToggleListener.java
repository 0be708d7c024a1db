/*
 * Save handler for the smart notification dialog. It copies the toggle into the owner's model,
 * checks that turning on has exactly four features, and then either saves the model for a
 * logged-in user and dismisses the dialog, or sends the user to LoginActivity.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import app.ui.binding.SettingsRowBinding;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.activity.LoginActivity;
import in.velmevia.besuccessful.model.SmartNotifModel;

public final class SmartNotifToggleListener implements View.OnClickListener {
    public final SmartDialogFragment owner;

    public SmartNotifToggleListener(SmartDialogFragment fragment) {
        super();
        owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        SmartNotifModel model = owner.model;
        SettingsRowBinding views = owner.views;
        if (views != null) {
            // The toggle is written into the model before the check, so the model stays on even
            // when the picker is opened instead of saving.
            model.setOn(views.toggle.isChecked());
            boolean canSave;
            // Turning on needs exactly four chosen features; otherwise ask for them first
            if (owner.model.isOn() && (owner.model.getFeatures().isEmpty() || owner.model.getFeatures().size() != 4)) {
                // Example: toggle on with three features opens the picker and saves nothing.
                // Toggle off with zero features skips the picker and goes on to save.
                owner.openFeaturePicker();
                canSave = false;
            } else {
                canSave = true;
            }
            if (canSave) {
                if (owner.getUser().isLoggedIn()) {
                    owner.getUser().saveSmartNotifFeatures(owner.model);
                    owner.dismissFromActivity();
                } else {
                    BaseActivity activity = owner.getBaseActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                }
            }
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }
}
