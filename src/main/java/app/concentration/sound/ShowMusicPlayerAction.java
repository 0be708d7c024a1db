package app.concentration.sound;

import app.navigation2.ActivityNavigator;
import app.ui.base.BaseFragment;

/**
 * Toolbar action that opens the dev console through ActivityNavigator, using the toolbar's
 * activity.
 */
public final class ShowMusicPlayerAction extends r1.p.b.k implements r1.p.a.a<r1.k> {
    public final ToolbarController $this_apply;

    public ShowMusicPlayerAction(ToolbarController toolbarController) {
        super(0);
        this.$this_apply = toolbarController;
    }

    @Override // r1.p.a.a
    public r1.k invoke() {
        invoke2();
        return r1.k.a;
    }

    public final void invoke2() {
        ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
        BaseFragment baseFragment = this.$this_apply;
        int i = ToolbarController.defaultFlags;
        activityNavigator.openDevConsole(baseFragment.getBaseActivity());
    }
}
