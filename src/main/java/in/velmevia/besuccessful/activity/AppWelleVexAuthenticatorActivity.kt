package `in`.velmevia.besuccessful.activity

import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import app.navigation2.ActivityNavigator
import `in`.goodapp.productivity.R

/**
 * The app privacy lock (wellevex): shown over an app the user locked, it asks for the device
 * credential (biometric, PIN, pattern or password). Passing it closes this screen and uncovers the
 * app; cancelling or failing sends the user to the home screen instead.
 */
class AppWelleVexAuthenticatorActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        component.injectAppWelleVexAuthenticatorActivity(this)
        super.onCreate(savedInstanceState)
        val prompt = BiometricPrompt(this, ContextCompat.getMainExecutor(this), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                finish()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                leave()
            }
        })
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.please_authenticate_to_use_app))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
            .build()
        prompt.authenticate(info)
    }

    override fun onBackPressed() = leave()

    private fun leave() {
        ActivityNavigator.INSTANCE.goHome(this)
        finish()
    }
}
