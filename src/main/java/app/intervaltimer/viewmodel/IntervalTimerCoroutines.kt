/*
 * Wraps interval timer work as suspend blocks for a coroutine launcher, plus one switch callback.
 * Each block forwards to the controller's view model or to AddEditNewTimerCoroutine, and none of
 * them reads its CoroutineScope or completion argument. Saving a state, saving or renaming a
 * timer, and reordering states each have their own block.
 */
package app.intervaltimer.viewmodel

import `in`.velmevia.besuccessful.features.pomodoro.IntervalTimerModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores the timer after one of its states was added or edited.
 */
class SaveStateCoroutine(
    private val controller: IntervalTimerController,
    private val model: IntervalTimerModel,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.viewModel.saveModel(model)
    }
}

/**
 * Stores a timer that was created or renamed; a new timer (one not in the list yet) is then
 * opened (see AddEditNewTimerCoroutine).
 */
class SaveModelCoroutine(
    private val controller: IntervalTimerController,
    private val model: IntervalTimerModel,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first timer in the list with the same id is used, and null means no timer matched.
        // If ids repeat, the earliest entry wins.
        val original = controller.viewModel.modelList.list.firstOrNull { it.id == model.id }
        // The controller fills both of the first two parameters, so it serves both roles that
        // AddEditNewTimerCoroutine asks for.
        AddEditNewTimerCoroutine(controller, controller, model, original).run()
    }
}

/**
 * Gives the timer its states in the order of the shown list and stores it (see reorderItems).
 */
class ReorderStatesCoroutine(
    private val viewModel: IntervalTimerViewModel,
    private val items: List<Any>,
    private val model: IntervalTimerModel,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reorderItems(items, model)
    }
}

/**
 * The notification sound switch of the pomodoro screen: its state becomes the timer's sound
 * setting.
 */
class ProViewModel(private val fragment: PomodoroDialogFragment) : (Boolean, Any?) -> Unit {
    override fun invoke(checked: Boolean, item: Any?) {
        // The item argument is ignored, and only the switch state is copied into the timer
        // manager.
        fragment.manager.soundEnabled = checked
    }
}
