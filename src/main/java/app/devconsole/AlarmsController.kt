/*
 * A row's click action: it asks the fragment's integrity verifier to describe the hashes and shows
 * that text through the fragment's showMessage.
 */
package app.devconsole

import `in`.velmevia.besuccessful.activity.BaseActivity

/**
 * Click action of the dev console's build-info row: shows the app's signing hashes (the part of
 * the row text that may be cut off) as a message.
 */
class AlarmsController(private val fragment: PermissionController) : (BaseActivity) -> Unit {
    override fun invoke(activity: BaseActivity) {
        fragment.showMessage(fragment.integrityVerifier.describeHashes())
    }
}
