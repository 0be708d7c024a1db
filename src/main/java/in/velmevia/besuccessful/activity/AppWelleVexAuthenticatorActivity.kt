/*
 * Chooses the prompt from the manager's current lock type. The PIN or pattern dialog gets the
 * stored value to compare against, and every other type, NONE included, falls through to the
 * system prompt. Every route, and the back key, ends in report. report tells the manager, sends a
 * failed user home and closes the activity.
 */
package `in`.velmevia.besuccessful.activity

import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import app.lock.NumberLockDialogFragment
import app.lock.PatternLockDialog
import app.model.LockPromptModel
import app.navigation2.ActivityNavigator
import app.wellevex.AppWelleVexManager
import app.wellevex.AuthResult2
import app.wellevex.LockType
import `in`.goodapp.productivity.R

/**
 * The app privacy lock (wellevex): shown over an app the user locked, it asks for the lock the
 * user chose (the app's PIN or pattern, checked against the stored value; biometrics or the device
 * credential for the biometric lock). Passing it closes this screen and uncovers the app; cancelling
 * or failing sends the user to the home screen instead. The manager hears the result either way.
 */
class AppWelleVexAuthenticatorActivity : BaseActivity() {

    lateinit var welleVexManager: AppWelleVexManager

    override fun onCreate(savedInstanceState: Bundle?) {
        component.injectAppWelleVexAuthenticatorActivity(this)
        super.onCreate(savedInstanceState)
        val lock = welleVexManager.getCurrentLockType()
        val model = LockPromptModel(R.drawable.ic_lock_filled_white_24dp, R.string.please_authenticate_to_use_app)
        // Only RESULT_MATCHED passes; RESULT_FAILED and RESET both count as failure, so a reset
        // choice also sends the user home.
        val onResult: (AuthResult2) -> Unit = { report(it == AuthResult2.RESULT_MATCHED) }
        when (lock) {
            LockType.LOCK_TYPE_NUMBER -> NumberLockDialogFragment(lock.value, model, false, onResult).show(supportFragmentManager, "NumberLockDialogFragment")
            LockType.LOCK_TYPE_PATTERN -> PatternLockDialog(lock.value, model, false, onResult).show(supportFragmentManager, "PatternLockDialog")
            else -> {
                // onAuthenticationFailed is not overridden, so a rejected finger keeps the prompt
                // open; only success or a terminal error reaches report.
                val prompt = BiometricPrompt(this, ContextCompat.getMainExecutor(this), object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        report(true)
                    }

                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        report(false)
                    }
                })
                // No negative button is set: with DEVICE_CREDENTIAL allowed the library rejects
                // one, and the screen-lock fallback takes its place.
                val info = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(R.string.please_authenticate_to_use_app))
                    .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                    .build()
                prompt.authenticate(info)
            }
        }
    }

    /**
     * Backing out counts as failing, so the locked app stays covered.
     */
    override fun onBackPressed() = report(false)

    private fun report(passed: Boolean) {
        // After the first report the activity is finishing, so any later call (a second callback
        // or a back press) is ignored and the manager hears exactly one result.
        if (isFinishing) return
        welleVexManager.onLockResult(passed)
        if (!passed) ActivityNavigator.INSTANCE.goHome(this)
        finish()
    }
}
