package app.ui.explainer

import app.model.PermissionDialogConfig
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity

/**
 * On success, writes a counter heading into the model and returns true so the dialog re-binds; a
 * null count leaves the heading unchanged and returns false.
 */
suspend fun  ExplainerDialogFragment.referEarnCoroutine(model: PermissionDialogConfig, activity: BaseActivity):Boolean {
    val referredCount = user.getReferredPoints()
    return if (referredCount != null){
        model.headingStr = activity.getString(R.string.refer_earn_referred_counter, referredCount)
        true
    }
    else
        false
}

/**
 * The refer-and-earn dialog's confirm action, for callers that build it as an object: it runs
 * [referEarnCoroutine] with the given model and activity. The completion argument is not used.
 */
class ReferEarnCoroutine(
    private val model: PermissionDialogConfig,
    private val activity: BaseActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (ExplainerDialogFragment) -> Boolean {
    override suspend fun invoke(dialog: ExplainerDialogFragment): Boolean =
        dialog.referEarnCoroutine(model, activity)
}
