/*
 * Observer of SmartNotifModel updates that calls HomeViewModel.requestUpdate only while the
 * category is InfoAnnouncement. The model value itself is never read.
 */
package app.home;

import app.image.AppCategory;
import in.velmevia.besuccessful.model.SmartNotifModel;
import in.velmevia.besuccessful.ui.home.HomeViewModel;

public final class SmartNotifObserver<T> implements androidx.lifecycle.Observer {
    public final HomeViewModel viewModel;

    public SmartNotifObserver(HomeViewModel model) {
        this.viewModel = model;
    }

    @Override
    public final void onChanged(Object t) {
        SmartNotifModel it = (SmartNotifModel) t;
        if (this.viewModel.category == AppCategory.InfoAnnouncement) {
            this.viewModel.requestUpdate();
        }
    }
}
