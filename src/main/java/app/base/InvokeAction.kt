/*
 * Wraps any lambda as a () -> Unit and discards its result.
 */
package app.base

/** Runs [action] when invoked, e.g. as the confirm button of a confirmation dialog. */
class InvokeAction(private val action: () -> Any?) : () -> Unit {
    override fun invoke() {
        action()
    }
}
