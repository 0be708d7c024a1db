/*
 * Shows the main screen, or, while onboarding bit 0 is unset, hands over to onboarding and
 * finishes without building any views. The layout is built in code: a DrawerLayout holds the
 * content frame that receives HomeFragment, and a NavigationView drawer whose item taps go to
 * NavigationItemListener. Back presses go to the open drawer first, then to HomeFragment, then to
 * the default handling.
 */
package `in`.velmevia.besuccessful

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.base.MainViewModel
import app.navigation.LoginStateObserver
import app.navigation.NavigationItemListener
import app.prefs.BooleanHelper
import app.ui.callbacks.BackPressHandler
import com.google.android.material.navigation.NavigationView
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.activity.ftue.FtueActivity
import `in`.velmevia.besuccessful.ui.home.HomeFragment
import javax.inject.Inject

/**
 * The home screen: HomeFragment (the feature categories, explore suites and dashboard) with the
 * app drawer (NavigationItemListener) beside it. On the very first start the onboarding
 * (FtueActivity) comes first; it marks itself shown (bit 0) and returns here when done.
 */
class MainActivity : BaseActivity() {

    @Inject lateinit var booleanHelper: BooleanHelper

    /** The drawer's actions, made on first use. */
    @JvmField val mainViewModel: Lazy<MainViewModel> = lazy { MainViewModel(this) }

    private lateinit var drawer: DrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        component.injectMainActivity(this)
        super.onCreate(savedInstanceState)
        // Returning early leaves drawer uninitialised, which is why onBackPressed checks
        // isInitialized before touching it.
        if (!booleanHelper.isBitSet(0)) {
            startActivity(Intent(this, FtueActivity::class.java))
            finish()
            return
        }
        drawer = DrawerLayout(this)
        // The fixed id lets the fragment manager put a restored HomeFragment back into this frame
        // after recreation.
        val content = FrameLayout(this).apply { id = R.id.content_frame }
        drawer.addView(content, DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val navView = NavigationView(this).apply {
            id = R.id.nav_view
            inflateMenu(R.menu.activity_main_drawer)
        }
        // The START gravity in the layout params is what makes DrawerLayout treat this view as the
        // sliding drawer that openDrawer(START) and closeDrawer(START) move.
        drawer.addView(navView, DrawerLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, GravityCompat.START))
        setContentView(drawer)
        navView.setNavigationItemSelectedListener(NavigationItemListener(this, navView))
        // Login and logout swap the drawer's account item.
        user.loggedInLiveData.observe(this, LoginStateObserver<Boolean>(this))
        // After recreation the fragment manager restores HomeFragment itself; showing it again
        // here would add a second copy.
        if (savedInstanceState == null) showHome()
    }

    private fun showHome() {
        // Replace (rather than add) swaps any current home for a fresh instance, which is how
        // refreshContent rebuilds it; HOME_TAG lets onBackPressed find it.
        supportFragmentManager.beginTransaction().replace(R.id.content_frame, HomeFragment(), HOME_TAG).commit()
    }

    fun openMainMenu() = drawer.openDrawer(GravityCompat.START)

    fun closeDrawer() = drawer.closeDrawer(GravityCompat.START)

    /** Builds the home screen anew, e.g. after the explore order or the theme changed. */
    fun refreshContent() = showHome()

    override fun onBackPressed() {
        if (::drawer.isInitialized && drawer.isDrawerOpen(GravityCompat.START)) {
            closeDrawer()
            return
        }
        val home = supportFragmentManager.findFragmentByTag(HOME_TAG)
        // The home fragment gets the back press only when the drawer is closed; if it does not
        // consume it, default handling closes the activity.
        if (home is BackPressHandler && home.onBackPressed()) return
        super.onBackPressed()
    }

    companion object {
        const val HOME_TAG = "home"
    }
}
