package app.ui.becomepro

import android.view.View
import app.image.AnimationHelper

/** Draws the user's attention to a view of the pro screen. */
object AttentionAnimator {
    /** Pulses the view once with the default beat. */
    fun View.highlight() = AnimationHelper.`startDefaultBeatAnimation$default`(AnimationHelper.instance, this, 0L, 0)
}
