/*
 * An action that uses ActivityNavigator to open the developer console from the activity of the
 * given ToolbarController.
 */
package app.concentration.sound;

import app.navigation2.ActivityNavigator;
import app.ui.base.BaseFragment;

public final class ShowMusicPlayerAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final ToolbarController $this_apply;

    public ShowMusicPlayerAction(ToolbarController toolbarController) {
        super(0);
        this.$this_apply = toolbarController;
    }

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        invoke2();
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke2() {
        ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
        // The controller is used as a BaseFragment only to get its current base activity when the
        // action runs.
        BaseFragment baseFragment = this.$this_apply;
        activityNavigator.openDevConsole(baseFragment.getBaseActivity());
    }
}
