/*
 * Wraps one save of an interval timer model as a suspend function over a coroutine scope, so it
 * can be launched directly.
 */
package app.intervaltimer.viewmodel

import `in`.velmevia.besuccessful.features.pomodoro.IntervalTimerModel

class CopyStateCoroutine(
    private val controller: IntervalTimerController,
    private val model: IntervalTimerModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java callers use (the trailing completion is unused). */
    constructor(controller: IntervalTimerController, model: IntervalTimerModel, completion: kotlin.coroutines.Continuation<*>?) : this(controller, model)

    /**
     * The scope is ignored; this only forwards to run, which saves through the controller's view
     * model.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        controller.viewModel.saveModel(model)
    }
}
