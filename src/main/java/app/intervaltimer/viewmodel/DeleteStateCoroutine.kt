package app.intervaltimer.viewmodel

import `in`.velmevia.besuccessful.features.pomodoro.IntervalTimerModel

class DeleteStateCoroutine(
    private val screen: IntervalTimerController,
    private val model: IntervalTimerModel,
) {
    /**
     * Only saves the given model; nothing is removed from a list here.
     */
    suspend fun run() {
        screen.viewModel.saveModel(model)
    }
}
