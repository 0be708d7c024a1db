/*
 * Stores the explore category order from a list of slides as joined names in shared preferences,
 * then calls setFirstLoad and refreshes when the GoodApp category is showing.
 */
package app.home

import app.image.AppCategory
import app.model.ActionSlide
import `in`.velmevia.besuccessful.other.ExploreCategory
import `in`.velmevia.besuccessful.ui.home.HomeViewModel

internal fun saveExploreCatOrderList(
    viewModel: HomeViewModel,
    it: List<Any?>
) {


    // An item that is not an ActionSlide with an ExploreCategory payload maps to null, which
    // joinToString writes as "null". The default separator is ", ", so [A, B] gives "A, B".
    val categoryNames = it.map {
        var name: String? = null
        if (it is ActionSlide) {
            val payload = it.payload
            if (payload is ExploreCategory) {
                name = payload.name
            }
        }
        name
    }.toList().joinToString()

    viewModel.sharedPrefs.setExploreOrder(categoryNames)

    viewModel.setFirstLoad()
    if (viewModel.category == AppCategory.GoodApp)
        viewModel.requestUpdate()

}
