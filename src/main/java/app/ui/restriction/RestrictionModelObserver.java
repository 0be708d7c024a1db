/*
 * Copies each restriction model emitted by the view model into AppRestrictionConfigFragment. The
 * model becomes the fragment's restrictionModel, sets both block checkboxes and the configuration
 * heading, and is passed to the controllers by refreshControllers. When a saved restriction is
 * opened without a packages_id, this observer also loads that restriction's package group.
 */
package app.ui.restriction;

import android.os.Bundle;
import android.widget.CheckBox;

import app.alarm.data.RestrictionModel;

import in.goodapp.productivity.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class RestrictionModelObserver<T> implements Observer {
    public final AppRestrictionConfigFragment fragment;

    public RestrictionModelObserver(AppRestrictionConfigFragment appRestrictionConfigFragment) {
        this.fragment = appRestrictionConfigFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        RestrictionModel restrictionModel = (RestrictionModel) obj;
        if (restrictionModel != null) {
            Bundle bundle = this.fragment.getArguments();
            // Example: when the arguments hold only restriction_model_id, packages_id reads as 0,
            // so a loaded model with a non-zero id has its packageGroupId loaded. A freshly seeded
            // model with id 0, arguments that carry packages_id, or missing arguments all skip
            // this step.
            if (bundle != null && bundle.getLong("packages_id", (long) AppRestrictionConfigFragment.unsetValue) == ((long) AppRestrictionConfigFragment.unsetValue) && restrictionModel.id != ((long) AppRestrictionConfigFragment.unsetValue)) {
                long packageGroupId = restrictionModel.packageGroupId;
                this.fragment.loadRestriction(packageGroupId);
            }
            // The assignment must come before refreshControllers, which passes
            // fragment.restrictionModel to the controllers.
            this.fragment.restrictionModel = restrictionModel;
            CheckBox checkBox = (CheckBox) this.fragment.findCachedView(R.id.app_launch_block);
            Intrinsics.checkNotNullExpressionValue(checkBox, "app_launch_block");
            checkBox.setChecked(restrictionModel.isAppBlock);
            CheckBox checkBox2 = (CheckBox) this.fragment.findCachedView(R.id.notification_block);
            Intrinsics.checkNotNullExpressionValue(checkBox2, "notification_block");
            checkBox2.setChecked(restrictionModel.isNotifBlock);
            // applyConfiguration leaves the heading unchanged when the model's type is NO_CONFIG.
            this.fragment.applyConfiguration(restrictionModel.blockConfigType.config);
            this.fragment.refreshControllers();
        }
    }
}
