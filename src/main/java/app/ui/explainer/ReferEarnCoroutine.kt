package app.ui.explainer

import app.model.PermissionDialogConfig
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity

/**
 * On success, writes a counter heading into the model and returns true so the dialog re-binds; a
 * null count leaves the heading unchanged and returns false.
 */
suspend fun  ExplainerDialogFragment.referEarnCoroutine(model: PermissionDialogConfig, activity: BaseActivity):Boolean {
    val referredCount = user.referredCount()
    return if (referredCount != null){
        model.heading = activity.getString(R.string.refer_earn_referred_counter, referredCount)
        true
    }
    else
        false
}
