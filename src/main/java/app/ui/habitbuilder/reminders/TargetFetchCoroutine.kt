package app.ui.habitbuilder.reminders

import android.view.View
import app.alarm.data.AlarmEntity
import `in`.goodapp.productivity.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.min

internal class TargetFetchCoroutine(
    private val fragment: HabitDetailsFragment,
    private val habit: AlarmEntity,
) {
    suspend fun run() {
        // Counts only the records between the habit's lastModifiedTimestamp and now, on the IO
        // dispatcher.
        val completed = withContext(Dispatchers.IO) {
            fragment.db.progressDao().countTasksBetween(
                habit.dataId,
                habit.lastModifiedTimestamp,
                System.currentTimeMillis()
            )
        }
        val target = habit.state
        with(fragment.views) {
            targetProgressBar.max = target
            // Prevent progress from exceeding max if there are more completion records than target
            targetProgressBar.progress = min(completed, target)
            // The text shows the raw count, which can exceed the target (e.g. "12 / 10") while the
            // bar stops at 10.
            targetText.text = "${fragment.getString(R.string.target)} $completed / $target " +
                    "\n${fragment.getString(R.string.you_are_awesome_did_it)}"

            targetGroup.visibility = View.VISIBLE
        }
    }
}

/** Fetches and shows the habit's target progress on this screen (see [TargetFetchCoroutine.run]). */
internal suspend fun HabitDetailsFragment.TargetFetchCoroutine(habit: AlarmEntity) = TargetFetchCoroutine(this, habit).run()

private val HabitDetailsFragment.db get() = appDatabase

/** The target's progress bar and its text under it (R.id.progress, R.id.footer). */
private val app.ui.binding.ExtendedScreenBinding.targetProgressBar get() = progress

private val app.ui.binding.ExtendedScreenBinding.targetText get() = footer
