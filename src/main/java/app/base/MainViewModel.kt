/*
 * Ties the main screen's drawer and dialog answers to the activity. MainViewModel holds the
 * MainActivity, and each handler is a () -> Unit built from that model, so a dialog can keep the
 * answer and reach the activity only when it is invoked. Navigation goes through FeatureRouter and
 * ActivityNavigator. The troubleshoot answer runs on the activity's lifecycle scope, the contact
 * answer starts a mail chooser, and the logout answer signs out of Google before
 * UserLogoutListener runs.
 */
package app.base

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.ads.UserLogoutListener
import app.navigation2.ActivityNavigator
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import `in`.goodapp.productivity.R
import app.navigation2.FeatureRouter
import `in`.velmevia.besuccessful.MainActivity
import kotlinx.coroutines.launch

/** What the main screen's drawer menu does: open features and links for [activity]. */
class MainViewModel(@JvmField val activity: MainActivity) {
    /**
     * Read once from the activity, at construction.
     */
    @JvmField val app: Application = activity.application

    /** Opens the screen of a FeatureRouter target. */
    fun openFeature(target: Int) = FeatureRouter.navigate(target, activity)

    /**
     * inApp and themeId pass straight to ActivityNavigator.openUrl along with the activity.
     */
    fun openLink(url: String, inApp: Boolean, themeId: Int) = ActivityNavigator.INSTANCE.openUrl(url, activity, inApp, themeId)
}

/** The "restart app" answer of the troubleshoot dialog: runs [TroubleShootCoroutine] on the main screen. */
class AppMenuClickHelper(private val viewModel: MainViewModel) : () -> Unit {
    val activity: MainActivity get() = viewModel.activity

    override fun invoke() {
        // The coroutine belongs to the activity's lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        activity.lifecycleScope.launch { TroubleShootCoroutine(this@AppMenuClickHelper)() }
    }
}

/** The "cancel" answer of the contact dialog: nothing to do. */
object ContactDialogCallbacks : () -> Unit {
    override fun invoke() {}
}

/** The "email us" answer of the contact dialog: opens a mail to support. */
class ContactUsHandler(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        val activity = viewModel.activity
        // ACTION_SENDTO with a mailto URI offers only apps that handle mail; an
        // ActivityNotFoundException from the start becomes an error toast.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@mail.example"))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.email_us)))
        } catch (e: ActivityNotFoundException) {
            activity.showToast(R.string.some_error_occured)
        }
    }
}

/** The "logout" answer of the logout dialog: signs out of Google; [UserLogoutListener] finishes the logout. */
class LogoutConfirmHandler(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        val activity = viewModel.activity
        // signOut runs asynchronously, and the listener is called when the task completes, whether
        // it succeeded or failed; the user and activity it gets are taken now.
        GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
            .addOnCompleteListener(UserLogoutListener<Void>(activity.user, activity))
    }
}
