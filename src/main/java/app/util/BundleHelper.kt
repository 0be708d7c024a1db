/*
 * Gives Java callers a static way to build one-flag argument bundles.
 */
package app.util

import android.os.Bundle

object BundleHelper {
    /** A bundle holding the one flag. */
    @JvmStatic fun createBooleanBundle(key: String, value: Boolean): Bundle = Bundle().apply { putBoolean(key, value) }
}
