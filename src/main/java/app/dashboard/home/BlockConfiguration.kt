/*
 * Lets the explainer card hold ShowAction as a function; each call makes a new ShowAction for this
 * view model.
 */
package app.dashboard.home

/**
 * The action of the dashboard's explainer card: turns the dashboard on (flag 27, see ShowAction).
 */
class BlockConfiguration(private val viewModel: HomeDashboardViewModel) : () -> Unit {
    override fun invoke() {
        ShowAction(viewModel).invoke()
    }
}
