/*
 * A LiveData observer that turns any emission into a check of one boolean and calls func only when
 * the value really changes.
 */
package app.prefs

import androidx.lifecycle.Observer

/**
 * Watches a LiveData only for what [valueFetcher] reads: on each emission it reads the value
 * again and calls [func] when it differs from the last one ([referenceFetcher] at first; null makes
 * the first emission count as a change).
 */
class BooleanChangeObserver(
    val tag: String,
    val valueFetcher: () -> Boolean,
    referenceFetcher: Boolean?,
    val func: (Boolean) -> Unit
) : Observer<Any?> {
    private var last: Boolean? = referenceFetcher

    override fun onChanged(t: Any?) {
        val value = valueFetcher()
        // When last is false, a read of true calls func(true); a following emission that reads
        // true again calls nothing.
        if (value != last) {
            last = value
            func(value)
        }
    }
}

typealias ValueObserver = BooleanChangeObserver
