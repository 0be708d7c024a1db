/*
 * Gives Java static access to Logger2's exception logging.
 */
package app.util

import app.image.Logger2

object CrashUtil {
    /** Logs the exception with the default tag and records it with Crashlytics. */
    @JvmStatic fun logException(e: Exception) = Logger2.logException(e)
}
