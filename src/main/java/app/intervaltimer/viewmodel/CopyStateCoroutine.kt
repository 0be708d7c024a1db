package app.intervaltimer.viewmodel

import `in`.velmevia.besuccessful.features.pomodoro.IntervalTimerModel

class CopyStateCoroutine(
    private val controller: IntervalTimerController,
    private val model: IntervalTimerModel,
) {
    /**
     * Like saving a new state, this only calls saveModel with the model.
     */
    suspend fun run() {
        controller.viewModel.saveModel(model)
    }
}
