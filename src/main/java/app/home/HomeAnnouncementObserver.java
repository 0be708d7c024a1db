/*
 * Observer of a Boolean signal that calls HomeViewModel.requestUpdate when the current category is
 * InfoAnnouncement or GoodTimepass. The Boolean is ignored, so true and false both cause a refresh
 * in those categories.
 */
package app.home;

import app.image.AppCategory;
import in.velmevia.besuccessful.ui.home.HomeViewModel;

public final class HomeAnnouncementObserver<T> implements androidx.lifecycle.Observer {
    public final HomeViewModel viewModel;

    public HomeAnnouncementObserver(HomeViewModel model) {
        this.viewModel = model;
    }

    @Override
    public final void onChanged(Object t) {
        Boolean it = (Boolean) t;
        HomeViewModel model = this.viewModel;
        AppCategory category = model.category;
        if (category == AppCategory.InfoAnnouncement || category == AppCategory.GoodTimepass) {
            model.requestUpdate();
        }
    }
}
