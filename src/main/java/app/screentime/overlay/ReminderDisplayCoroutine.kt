/*
 * After a short pause, asks the parent overlay to show itself at the parent's index. Any failure
 * is logged and swallowed. The overlay's savedScope is always cleared afterwards.
 */
package app.screentime.overlay

import app.base.CoroutineUtils
import app.image.logError
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ReminderDisplayCoroutine(
    private val owner: IxroMexHost
) {

    suspend operator fun invoke() {
        CoroutineUtils.delay(300)
        try {
            owner.parent.overlay.show(owner.parent.index)
        } catch (exception: Exception) {
            try {
                exception.logError()
                FirebaseCrashlytics.getInstance().recordException(exception)
            } catch (e: Exception) {
            }
        }
        // This also runs after a failed show, because the exception is caught above, so savedScope
        // never keeps a stale value.
        owner.parent.overlay.savedScope = null
    }
}
