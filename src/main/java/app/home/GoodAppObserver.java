/*
 * Observer that asks the HomeViewModel to rebuild its content only while the GoodApp category is
 * selected. It uses the change as a signal and never reads the emitted list.
 */
package app.home;

import java.util.List;

import app.image.AppCategory;
import in.velmevia.besuccessful.ui.home.HomeViewModel;

public final class GoodAppObserver<T> implements androidx.lifecycle.Observer {
    public final HomeViewModel viewModel;

    public GoodAppObserver(HomeViewModel model) {
        this.viewModel = model;
    }

    @Override
    public final void onChanged(Object t) {
        List it = (List) t;
        HomeViewModel model = this.viewModel;
        if (model.category == AppCategory.GoodApp) {
            model.requestUpdate();
        }
    }
}
