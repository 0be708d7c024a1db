/*
 * Lets actions built from the home screen reach its view model through one shared, unchangeable
 * reference.
 */
package app.home;

import in.velmevia.besuccessful.ui.home.HomeViewModel;

/**
 * Holds the home view model for the actions built from it.
 */
public final class HomeViewModelHolder {
    public final HomeViewModel viewModel;

    public HomeViewModelHolder(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
