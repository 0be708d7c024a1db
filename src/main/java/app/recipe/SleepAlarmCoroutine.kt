/*
 * Loads a quote, then sets the view model's reminder settings to the first alarm stored under the
 * sleep-reminder category.
 */
package app.recipe

import app.ui.habitbuilder.reminders.HandlerType

suspend fun loadSleepAlarm(viewModel: AppRecipeViewModel) {
    viewModel.loadQuote()

    viewModel.reminderSettings = viewModel.localDataRepository.alarmDao().getFirstByCategory(
        HandlerType.SLEEP_REMINDER.order
    )
}
