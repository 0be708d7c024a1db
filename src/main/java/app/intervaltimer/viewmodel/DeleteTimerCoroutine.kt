package app.intervaltimer.viewmodel

import `in`.velmevia.besuccessful.features.pomodoro.IntervalTimerModel

class DeleteTimerCoroutine(
    private val viewModel: IntervalTimerViewModel,
    private val model: IntervalTimerModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java callers use (the trailing completion is unused). */
    constructor(viewModel: IntervalTimerViewModel, model: IntervalTimerModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, model)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Removal uses the model's equality, while the running-timer check below compares ids.
        viewModel.modelList.list.remove(model)
        val manager = viewModel.intervalTimerManager
        val model = manager.modelLiveData.value
        // Stop the running timer if it is the one being deleted
        if (model?.id == this.model.id) {
            manager.cancelTimer()
        }
        viewModel.saveModelList()
    }
}
