/*
 * Watches the save status: when the value equals PreparationReady, it shows the success message
 * and finishes the hosting activity, and it ignores every other value.
 */
package app.ui.restriction

import app.image.BackupResult
import app.image.PreparationReady
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import androidx.lifecycle.Observer

class SaveResultObserver<T>(val fragment: AppRestrictionConfigFragment): Observer<T> {
    override fun onChanged(t: T) {
        if ((t as BackupResult) == PreparationReady.instance) {
            fragment.showMessageRes(R.string.success)
            (fragment.activity as BaseActivity).finish()
        }
    }
}
