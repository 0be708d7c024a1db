/*
 * Runs fetchServerInfo on the IO dispatcher with the home model's user, gson and shared
 * preferences, then copies a non-null result into homeModel.serverInfo.
 */
package app.home

import `in`.velmevia.besuccessful.ui.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitServerInfoCoroutine(
    private val homeModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        val user = homeModel.user
        val gson = homeModel.gson
        val sharedPrefs = homeModel.sharedPrefs
        val result = withContext(Dispatchers.IO) {
            fetchServerInfo(user, gson, sharedPrefs)
        }
        // A null result leaves the previous serverInfo unchanged.
        if (result != null) {
            homeModel.serverInfo = result
        }
    }
}
