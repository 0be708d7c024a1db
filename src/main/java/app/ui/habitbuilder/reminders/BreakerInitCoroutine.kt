/*
 * Sets up the habit-breaker dialog. It first loads the reminder on the IO dispatcher and stores it
 * on the fragment. It then uses that reminder to build the motivation presenter, show both habit
 * cards and bind the progress views, and it attaches the save listener to the submit button last.
 * Every step after the load reads fragment.alarmEntity, so the load must finish first. The class
 * is itself a suspend function over a CoroutineScope, so it can be handed straight to a coroutine
 * builder.
 */
package app.ui.habitbuilder.reminders

import android.view.View
import app.alarm.data.AlarmEntity
import app.ui.binding.ScrollFormBinding
import app.reminder.create.MotivationPresenter
import `in`.velmevia.besuccessful.other.FEATURES
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BreakerInitCoroutine(
    private val fragment: HabitBreakerConfigFragment,
    private val view: View
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the fragment starts it in; the continuation is unused. */
    constructor(fragment: HabitBreakerConfigFragment, view: View, completion: kotlin.coroutines.Continuation<*>?) : this(fragment, view)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // withContext suspends run until the load returns, so alarmEntity is set before any line
        // below reads it.
        fragment.alarmEntity = withContext(Dispatchers.IO) {
            ReminderLoadCoroutine(fragment).run()
        }
        MotivationPresenter(
            view,
            fragment.getAnalytics(),
            FEATURES.HABIT_BREAKER_FEATURE.theme,
            fragment.viewLifecycleOwner,
            fragment.base,
            fragment.alarmEntity.getMetadata2(fragment.gson)
        )
        fragment.showBadHabitCard()
        fragment.showGoodHabitCard()
        HabitBreakerBinder.instance
            .bindProgress(
                fragment.base,
                fragment.alarmEntity,
                fragment.habitBreakerInfo,
                fragment.views.achievementIcon,
                fragment.views.daysCountTv,
                fragment.views.progressBar
            )
        fragment.views.submitButton.setOnClickListener(HabitSaveClickListener(fragment))
    }
}

/** Loads the reminder the dialog edits, or a new one when its arguments name none; it never suspends. */
private fun ReminderLoadCoroutine(fragment: HabitBreakerConfigFragment) = ReminderLoadCoroutine(fragment, null)

/**
 * invokeSuspend is called directly and its result is cast, which holds only while the load
 * finishes without suspending; a suspension would return the suspension marker and the cast would
 * throw.
 */
private fun ReminderLoadCoroutine.run(): AlarmEntity = invokeSuspend(Unit) as AlarmEntity

private fun HabitBreakerConfigFragment.getAnalytics() = adHolder

private val HabitBreakerConfigFragment.base get() = baseActivity

private fun HabitBreakerConfigFragment.showBadHabitCard() = HabitBreakerConfigFragment.showBadHabitCard(this)

private fun HabitBreakerConfigFragment.showGoodHabitCard() = HabitBreakerConfigFragment.showGoodHabitCard(this)

/** The dialog's achievement icon and its days count, by the names the progress binder takes. */
private val ScrollFormBinding.achievementIcon get() = image

private val ScrollFormBinding.daysCountTv get() = title
