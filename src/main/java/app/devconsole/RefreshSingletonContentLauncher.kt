/*
 * Serves as a callback taking a BaseActivity and reruns InitialiseSingletonsPrepTask against the
 * application and its appComponent.
 */
package app.devconsole

import app.prep.InitialiseSingletonsPrepTask
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.application.BeSuccessfullApplication
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RefreshSingletonContentLauncher(private val fragment: PermissionController) :
    Function1<BaseActivity, Unit> {
    override fun invoke(activity: BaseActivity) {
        // The cast throws if the application object is not a BeSuccessfullApplication.
        val application = fragment.requireContext().applicationContext as BeSuccessfullApplication
        // GlobalScope runs the task on Dispatchers.Default, not tied to any lifecycle, so it keeps
        // going after the fragment or activity is destroyed.
        GlobalScope.launch {
            InitialiseSingletonsPrepTask().prepare(application, application.appComponent)
        }
    }
}
