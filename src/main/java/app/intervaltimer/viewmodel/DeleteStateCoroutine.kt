/*
 * Saves the given model through the screen's view model as a coroutine body. One constructor takes
 * the screen and model from a DeleteTimerStateAction, and invoke ignores its scope.
 */
package app.intervaltimer.viewmodel

import `in`.velmevia.besuccessful.features.pomodoro.IntervalTimerModel

class DeleteStateCoroutine(
    private val screen: IntervalTimerController,
    private val model: IntervalTimerModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form DeleteTimerStateAction uses: its screen and model (the completion is unused). */
    constructor(action: DeleteTimerStateAction, completion: kotlin.coroutines.Continuation<*>?) : this(action.screen, action.model)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        screen.viewModel.saveModel(model)
    }
}
