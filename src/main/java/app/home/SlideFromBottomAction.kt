/*
 * Runs as a one-argument function on a view, sliding it from one height below its place up to rest
 * in 300 ms before running the end action.
 */
package app.home

import android.view.View

/**
 * Slides a view up into place from below its own height, then runs [endAction].
 */
class SlideFromBottomAction(
    private val view: View,
    private val endAction: () -> Unit
) : (View) -> Unit {
    override fun invoke(target: View) {
        // A height of 0, as before layout, gives no visible slide, but the end action still runs.
        target.translationY = target.height.toFloat()
        target.animate().translationY(0f).setDuration(DURATION_MILLIS).withEndAction { endAction() }.start()
    }

    private companion object {
        const val DURATION_MILLIS = 300L
    }
}
