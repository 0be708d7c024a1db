/*
 * Saves the given interval timer model through the controller's view model when run is called.
 */
package app.intervaltimer.viewmodel

import `in`.velmevia.besuccessful.features.pomodoro.IntervalTimerModel

class SaveNewStateCoroutine(
    private val controller: IntervalTimerController,
    private val model: IntervalTimerModel,
) {
    suspend fun run() {
        controller.viewModel.saveModel(model)
    }
}
