/*
 * Runs the referrer save off the main thread. JvmName lets Java reach it as
 * ReferrerSave.saveReferrerInBackground(user).
 */
@file:JvmName("ReferrerSave")
package app.analytics

import app.ads.SaveUserInfoCoroutine
import app.ads.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Saves the stored referrer of [user] on the IO dispatcher (see SaveUserInfoCoroutine.saveReferrer). */
fun saveReferrerInBackground(user: UserManager) {
    // The job is in GlobalScope, so closing a screen does not cancel it.
    GlobalScope.launch(Dispatchers.IO) { SaveUserInfoCoroutine(user).saveReferrer() }
}
