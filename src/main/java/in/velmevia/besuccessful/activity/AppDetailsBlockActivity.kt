/*
 * Builds a cover screen in code with a title, a message and an OK button, then tells
 * AppNotifBlockerManager that the cover is showing. Both the button and the back key leave through
 * the same path to the home screen.
 */
package `in`.velmevia.besuccessful.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.blocker.AppNotifBlockerManager
import app.navigation2.ActivityNavigator
import `in`.goodapp.productivity.R
import javax.inject.Inject

/**
 * Covers this app's system details screen while the parental lock (blocker strict mode) is on, so
 * the app cannot be stopped or uninstalled from there: AppNotifBlockerManager starts it when that
 * screen comes to the front. Leaving it goes to the home screen.
 */
class AppDetailsBlockActivity : BaseActivity() {

    @Inject lateinit var appNotifBlockerManager: AppNotifBlockerManager

    override fun onCreate(savedInstanceState: Bundle?) {
        component.injectAppDetailsBlockActivity(this)
        super.onCreate(savedInstanceState)
        val title = TextView(this).apply {
            setText(R.string.parental_lock)
            gravity = Gravity.CENTER
        }
        val message = TextView(this).apply {
            setText(R.string.parental_lock_app_details_blocked)
            gravity = Gravity.CENTER
        }
        val okButton = Button(this).apply {
            setText(R.string.ok)
            setOnClickListener { leave() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(title)
            addView(message)
            addView(okButton)
        })
        // This runs on every creation, including recreation after a configuration change, so the
        // manager may hear it more than once.
        appNotifBlockerManager.onAppDetailsBlockActivityShown()
    }

    /**
     * Going back would reveal the system details screen this activity covers, so back goes home
     * instead.
     */
    override fun onBackPressed() = leave()

    private fun leave() {
        ActivityNavigator.INSTANCE.goHome(this)
        finish()
    }
}
