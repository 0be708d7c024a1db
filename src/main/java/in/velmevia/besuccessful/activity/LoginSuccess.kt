/*
 * Names the Java-facing class LoginSuccess; the launched work belongs to no lifecycle and keeps
 * running after its caller is gone.
 */
@file:JvmName("LoginSuccess")
package `in`.velmevia.besuccessful.activity

import app.ads.UserLoginSuccessTask
import app.ads.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Runs UserLoginSuccessTask.loginSuccess for [user] on the IO dispatcher without waiting for it. */
fun completeLoginInBackground(user: UserManager) {
    GlobalScope.launch(Dispatchers.IO) { UserLoginSuccessTask(user).loginSuccess() }
}
