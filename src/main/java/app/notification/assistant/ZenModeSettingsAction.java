/*
 * Action for the zen mode row. It tags a new ZenModeDialogFragment with the assistant feature
 * through FeatureDialogFragment.Companion.withFeature, shows it under the tag "zen", then marks
 * the zen mode feature used on the activity.
 */
package app.notification.assistant;

import app.ui.dialog.FeatureDialogFragment;
import app.ui.base.BaseFragment;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

public final class ZenModeSettingsAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> {
    public final ZenModeRowBinder binder;

    public ZenModeSettingsAction(ZenModeRowBinder binder) {
        super(1);
        this.binder = binder;
    }

    @Override
    public kotlin.Unit invoke(BaseActivity baseActivity) {
        // Reaches the fragment through the binder that created this action, and shows the dialog
        // on that fragment's activity.
        BaseFragment fragment = this.binder.fragment;
        BaseActivity activity = fragment.getBaseActivity();
        FEATURES feature = FEATURES.NOTIFICATION_ASSISTANT_FEATURE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "baseActivity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feature, "feature");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feature, "feature");
        ZenModeDialogFragment dialog = new ZenModeDialogFragment();
        FeatureDialogFragment.Companion.withFeature(dialog, feature);
        dialog.show(activity.getSupportFragmentManager(), "zen");
        // Marking happens after show is called, so it is recorded each time the dialog is
        // requested.
        activity.markFeatureUsed(FEATURES.ZEN_MODE_FEATURE);
        return kotlin.Unit.INSTANCE;
    }
}
