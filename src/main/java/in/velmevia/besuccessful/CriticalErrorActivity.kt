/*
 * Builds a minimal error screen in code: a centred message and one button. The button opens the
 * app's store page and closes this screen.
 */
package `in`.velmevia.besuccessful

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.navigation2.RateAppAction
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity

/**
 * Shown in place of the app when its integrity check fails (BaseActivity.observeIntegrity starts
 * it on a fresh task): it tells the user that something went wrong and offers the app's store page
 * to install a genuine copy. Nothing else of the app is reachable from here.
 */
class CriticalErrorActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before the base
        // class's creation runs.
        component.injectCriticalErrorActivity(this)
        super.onCreate(savedInstanceState)
        val message = TextView(this).apply {
            setText(R.string.some_error_occured)
            gravity = Gravity.CENTER
        }
        val storeButton = Button(this).apply {
            setText(R.string.ok)
            setOnClickListener {
                RateAppAction(this@CriticalErrorActivity).invoke(false)
                // Finishing right after opening the store page means the user does not come back
                // to this screen from there.
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(message)
            addView(storeButton)
        })
    }
}
