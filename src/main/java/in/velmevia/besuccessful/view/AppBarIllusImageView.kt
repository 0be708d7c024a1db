/*
 * Keeps a level number and shows the drawable it maps to; every show call, including the random
 * one, goes through showLevel.
 */
package `in`.velmevia.besuccessful.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import `in`.goodapp.productivity.R
import kotlin.random.Random

/**
 * The illustration at the end of a screen's app bar. Each screen shows its own level, and the
 * level picks one of [ILLUSTRATIONS] (wrapping around past the last one).
 */
class AppBarIllusImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Holds the level as given, not the wrapped index, so updateIllustration repeats the same
     * choice.
     */
    var level: Int = 0
        private set

    fun showLevel(level: Int) {
        this.level = level
        // floorMod keeps the index in range for any level, negative ones too: with these 18
        // drawables, level 20 picks index 2 and level -1 picks index 17.
        setImageResource(ILLUSTRATIONS[Math.floorMod(level, ILLUSTRATIONS.size)])
    }

    /**
     * setIllustration and showIllustration are other names for showLevel.
     */
    fun setIllustration(level: Int) = showLevel(level)

    fun showIllustration(level: Int) = showLevel(level)

    /** Shows the current level again, e.g. after the image was replaced. */
    fun updateIllustration() = showLevel(level)

    fun showRandomLevel() {
        // The drawn level is 0 to size-1, so level and index match.
        showLevel(Random.nextInt(ILLUSTRATIONS.size))
    }

    companion object {
        private val ILLUSTRATIONS = intArrayOf(
            R.drawable.illus_abstract_toolkit,
            R.drawable.illus_colorful_rocket,
            R.drawable.illus_phone_usage,
            R.drawable.illus_notification_assist,
            R.drawable.illus_app_blocker,
            R.drawable.illus_journal,
            R.drawable.illus_habit_builder,
            R.drawable.illus_relaxation_music,
            R.drawable.illus_task_tracker,
            R.drawable.illus_routine,
            R.drawable.illus_notif_inbox,
            R.drawable.illus_pomdoro,
            R.drawable.illus_zen_mode,
            R.drawable.illus_taking_notes,
            R.drawable.illus_background_sound,
            R.drawable.illus_app_privacy_lock,
            R.drawable.illus_interval_timer,
            R.drawable.illus_checklist
        )
    }
}
