/*
 * FeatureAdapter for a BaseActivity, tagged "BaseAdapter", that adds DevButtonsDelegate so it can
 * handle DevButtonsHeader items.
 */
package app.devconsole;

import app.ui.adapter.FeatureAdapter;

import in.velmevia.besuccessful.activity.BaseActivity;

public final class DevConsoleAdapter extends FeatureAdapter {

    public DevConsoleAdapter(BaseActivity activity) {
        super(activity, "BaseAdapter");
        addControllers(new DevButtonsDelegate());
    }
}
