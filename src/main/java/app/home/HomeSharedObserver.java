/*
 * Observer of MusicPlayerState changes that asks the HomeViewModel to refresh only while the
 * category is InfoAnnouncement or GoodApp. The state value itself is never read.
 */
package app.home;

import app.image.AppCategory;
import app.music.player.MusicPlayerState;
import in.velmevia.besuccessful.ui.home.HomeViewModel;

public final class HomeSharedObserver<T> implements androidx.lifecycle.Observer {
    public final HomeViewModel viewModel;

    public HomeSharedObserver(HomeViewModel model) {
        this.viewModel = model;
    }

    @Override
    public final void onChanged(Object t) {
        MusicPlayerState it = (MusicPlayerState) t;
        HomeViewModel model = this.viewModel;
        AppCategory category = model.category;
        if (category == AppCategory.InfoAnnouncement || category == AppCategory.GoodApp) {
            model.requestUpdate();
        }
    }
}
