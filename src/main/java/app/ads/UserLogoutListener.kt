/*
 * Finishes sign-out after a Firebase task completes: it signs out of Firebase Auth, clears the
 * remote user, resets a purchase flag, refreshes the user and shows a toast.
 */
package app.ads

import android.content.Context
import app.base.CoroutineUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import `in`.velmevia.besuccessful.application.RemoteUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import `in`.goodapp.productivity.R

class UserLogoutListener<TResult>(
    private val user: UserManager,
    private val context: Context
) : OnCompleteListener<Void> {

    /**
     * Runs whether the task succeeded or failed.
     */
    override fun onComplete(task: Task<Void>) {
        FirebaseAuth.getInstance().signOut()
        user.remoteUser.logout()
        user.purchaseHelper.setBitValue(
            false,
            26
        )
        // The refresh is launched without waiting, so the toast can appear before it ends.
        CoroutineUtils.launch(
            GlobalScope,
            Dispatchers.IO
        ) {
            user.refreshUser()
        }
        CoroutineUtils.showToast(context, R.string.success)
    }
}

/** Forgets the server's record of the signed-out user ("no remote user"). */
fun RemoteUser.logout() {
    // Also drops premium status along with the user info.
    info = null
    isPremium = false
}
