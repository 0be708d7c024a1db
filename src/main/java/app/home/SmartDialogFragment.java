/*
 * Dialog for the smart notification setting: an on/off toggle plus up to four chosen features,
 * each shown as an icon. The fragment keeps its own SmartNotifModel, filled from the user's stored
 * model in onViewCreated. The feature picker and SmartNotifToggleListener change that model, and
 * updateSwitchState and refreshFeatureIcons redraw it. The views binding exists only after
 * onViewCreated; every method that reads it throws an uninitialized-property exception before that
 * point.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import app.ui.binding.SettingsRowBinding;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.model.SmartNotifModel;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.List;

public final class SmartDialogFragment extends FeatureDialogFragment {
    public static final int defaultValue = 0;
    public SmartNotifModel model;
    public SettingsRowBinding views;

    public SmartDialogFragment() {
        super(R.layout.smart_notification_config_layout, 1, false, "SmartNotificationDialogFragment", null, 16);
        // Starts with an empty model so featureIconAt and the picker have something to read;
        // onViewCreated later replaces its features and on flag.
        SmartNotifModel initialModel = new SmartNotifModel();
        this.model = initialModel;
    }

    public final int featureIconAt(int index) {
        int size = model.getFeatures().size();
        // An index outside the list shows the add icon. With two chosen features, indexes 0 and 1
        // show their shortcut icons, and indexes 2 and 3 show the add icon.
        return index < 0 || size <= index ? R.drawable.ic_add_24dp : ((FEATURES) model.getFeatures().get(index)).getShortcutIcon();
    }

    public final void openFeaturePicker() {
        // A toast asks the user for four favourites before the picker opens.
        showToast(R.string.select_4_fav_features);
        final class FeaturesSelectedLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<? extends FEATURES>, kotlin.Unit> {
            public FeaturesSelectedLambda() {
                super(1);
            }

            @Override
            public kotlin.Unit invoke(List<? extends FEATURES> o) {
                List list = (List) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
                // Choosing features turns the setting on. The switch and the icons are redrawn
                // from the model right away; nothing is saved until the toggle listener runs.
                model.setOn(true);
                model.setFeatures(list);
                updateSwitchState();
                refreshFeatureIcons();
                return kotlin.Unit.INSTANCE;
            }
        }
        // The picker starts from the current features and is given a limit of 4, matching the four
        // icon slots.
        FavoriteFeaturesPicker.INSTANCE.showPicker(model.getFeatures(), getThemeId(), getBaseActivity(), 4, new FeaturesSelectedLambda());
    }

    public final void refreshFeatureIcons() {
        SettingsRowBinding settingsRowBinding = this.views;
        if (settingsRowBinding != null) {
            // Slots 0 to 3 map to icons one to four. The binding is read again before each slot,
            // and each read throws if it is null.
            settingsRowBinding.controls.iconOne.setImageResource(featureIconAt(0));
            settingsRowBinding = this.views;
            if (settingsRowBinding != null ) {
                settingsRowBinding.controls.iconTwo.setImageResource(featureIconAt(1));
                settingsRowBinding = this.views;
                if (settingsRowBinding != null) {
                    settingsRowBinding.controls.iconThree.setImageResource(featureIconAt(2));
                    settingsRowBinding = this.views;
                    if (settingsRowBinding != null) {
                        settingsRowBinding.controls.iconFour.setImageResource(featureIconAt(3));
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }

    public final void updateSwitchState() {
        SettingsRowBinding settingsRowBinding = this.views;
        if (settingsRowBinding != null) {
            // The checked state and the label both come from model.isOn(), so the two cannot
            // disagree after this call.
            settingsRowBinding.toggle.setChecked(this.model.isOn());
            settingsRowBinding = this.views;
            if (settingsRowBinding != null) {
                settingsRowBinding.toggle.setText(this.model.isOn() ? R.string.smart_notification_is_on : R.string.smart_notification_is_off);
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }

    @Override
    public void releaseBindings() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rootView, "view");
        // The presenter injects into this fragment before the base class's onViewCreated runs.
        this.getPresenter().injectSmartDialogFragment(this);
        super.onViewCreated(rootView, savedInstanceState);
        SettingsRowBinding settingsRowBinding = SettingsRowBinding.bind(rootView.findViewById(R.id.content_parent_cons_lay));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(settingsRowBinding, "SmartNotificationConfigL\u2026content_parent_cons_lay))");
        this.views = settingsRowBinding;
        // The on flag and the feature list are copied into this fragment's model. Edits are made
        // there, and the toggle listener saves them later.
        SmartNotifModel smartNotifModel = this.getUser().getSmartNotifModel();
        this.model.setFeatures(smartNotifModel.getFeatures());
        this.model.setOn(smartNotifModel.isOn());
        // The switch shows the stored state before any listener is attached.
        this.updateSwitchState();
        settingsRowBinding = this.views;
        if (settingsRowBinding != null) {
            // Tapping the icon row opens the feature picker.
            settingsRowBinding.controls.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SmartDialogFragment.this.openFeaturePicker();
                }
            });
            settingsRowBinding = this.views;
            if (settingsRowBinding != null) {
                // Saving is handled by SmartNotifToggleListener, which reads the toggle and this
                // fragment's model.
                settingsRowBinding.button.setOnClickListener(new SmartNotifToggleListener(this));
                // The icons are drawn last, once the model holds the stored features.
                this.refreshFeatureIcons();
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }
}
