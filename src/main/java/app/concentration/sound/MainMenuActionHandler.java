/*
 * Kotlin callback that takes the id of a tapped toolbar menu item and forwards it to the
 * concentration sound fragment. The create-shortcut id passes the concentration-sound feature to
 * the fragment's openFeature, and the info id calls showExplainer. The callback always returns
 * Unit, whatever the id.
 */
package app.concentration.sound;

import app.ui.base.BaseFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainMenuActionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ToolbarController fragment;

    public MainMenuActionHandler(ToolbarController fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer obj) {
        // Unboxing throws NullPointerException if the menu hands over a null id.
        int action = obj.intValue();
        // create_shortcut pins the concentration sound feature's shortcut and action_info shows the
        // explainer. Any other id is ignored.
        if (action != R.id.action_create_shortcut) {
            if (action == R.id.action_info) {
                ToolbarController fragment = this.fragment;
                int defaultIndex = ToolbarController.defaultIndex;
                fragment.showExplainer();
            }
        } else {
            BaseFragment fragment = this.fragment;
            FEATURES features = FEATURES.CONCENTRATION_SOUND_FEATURE;
            int defaultIndex = ToolbarController.defaultIndex;
            fragment.openFeature(features);
        }
        return Unit.INSTANCE;
    }
}
