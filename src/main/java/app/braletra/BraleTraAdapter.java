/*
 * Builds a feature adapter from three controllers: a chart delegate, the header controller passed
 * in, and a BraleTraAdapter2 made from the activity. The header controller is also kept in a
 * public field for callers.
 */
package app.braletra;

import in.velmevia.besuccessful.activity.BaseActivity;

import app.ui.adapter.FeatureAdapter;

public final class BraleTraAdapter extends FeatureAdapter {
    public final BraleTraInfoTypeHeaderTuple headerViewController;

    public BraleTraAdapter(BaseActivity baseActivity, BraleTraInfoTypeHeaderTuple
            braleTraInfoTypeHeaderTuple) {
        super(baseActivity, "BaseAdapter");
        this.headerViewController = braleTraInfoTypeHeaderTuple;
        // Controllers are added in this order: chart delegate, the given header, then
        // BraleTraAdapter2.
        addControllers(new TaskCalendarSpacerItem(), braleTraInfoTypeHeaderTuple, new BraleTraAdapter2(baseActivity));
    }
}
