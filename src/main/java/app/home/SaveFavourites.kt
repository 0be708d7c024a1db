/*
 * Saves favourite features: they are sorted by their localized heading, the names are stored
 * comma-joined in shared preferences, the GoodApp view is refreshed, the list is sent online for a
 * user with a uid, and shortcuts are updated.
 */
package app.home

import app.image.AppCategory
import `in`.velmevia.besuccessful.other.FEATURES
import `in`.velmevia.besuccessful.ui.home.HomeViewModel

object SaveFavourites {

    fun saveFavourites(viewModel: HomeViewModel, favourites: List<FEATURES>) {
        viewModel.favouriteFeatures = favourites.sortedBy {
            viewModel.appContext.getString(it.heading)
        }
        // An empty list stores "", which saveFavouritesOnline skips. Otherwise sorted names are
        // joined with "," without spaces, for example "A,B".
        val listString = if (favourites.isEmpty()) "" else viewModel.favouriteFeatures.joinToString(
            separator = ",",
            transform = FEATURES::name
        )
        viewModel.sharedPrefs.setFavouritesList(listString)

        if (viewModel.category == AppCategory.GoodApp)
            viewModel.requestUpdate()

        saveFavouritesOnline(viewModel, listString)
        viewModel.updateShortcuts()


    }

    fun saveFavouritesOnline(viewModel: HomeViewModel, listString: String) {
        val user = viewModel.user
        // Nothing is sent when the list is empty or the user has no uid.
        if (!listString.isEmpty()) {
            val uid = user.uid
            if (uid != null) {
                // stored remotely under the signed-in user's id
                user.firestoreHelper.setFavouriteFeatures(uid, listString)
            }
        }
    }

}
