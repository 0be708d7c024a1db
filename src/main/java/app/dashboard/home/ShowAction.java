package app.dashboard.home;

import r1.p.b.k;

/**
 * Takes no argument; its only effect is the boolean helper update.
 */
public final class ShowAction extends k implements r1.p.a.a<r1.k> {
    public final HomeDashboardViewModel this$0;

    public ShowAction(HomeDashboardViewModel homeDashboardViewModel) {
        super(0);
        this.this$0 = homeDashboardViewModel;
    }

    @Override
    public r1.k invoke() {
        this.this$0.booleanHelper.update(true, 27);
        // Always returns the unit value.
        return r1.k.a;
    }
}
