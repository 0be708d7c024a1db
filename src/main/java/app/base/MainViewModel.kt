package app.base

import android.app.Application
import androidx.lifecycle.lifecycleScope
import app.navigation2.ActivityNavigator
import app.navigation2.FeatureRouter
import `in`.velmevia.besuccessful.MainActivity
import kotlinx.coroutines.launch

/** What the main screen's drawer menu does: open features and links for [activity]. */
class MainViewModel(@JvmField val activity: MainActivity) {
    @JvmField val app: Application = activity.application

    /** Opens the screen of a FeatureRouter target. */
    fun openFeature(target: Int) = FeatureRouter.navigate(target, activity)

    fun openLink(url: String, inApp: Boolean, themeId: Int) = ActivityNavigator.INSTANCE.openUrl(url, activity, inApp, themeId)
}

/** The "restart app" answer of the troubleshoot dialog: runs [TroubleShootCoroutine] on the main screen. */
class AppMenuClickHelper(private val viewModel: MainViewModel) : () -> Unit {
    val activity: MainActivity get() = viewModel.activity

    override fun invoke() {
        activity.lifecycleScope.launch { TroubleShootCoroutine(this@AppMenuClickHelper)() }
    }
}
