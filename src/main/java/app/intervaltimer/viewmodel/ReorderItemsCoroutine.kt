/*
 * Replaces a timer's state order with the order of the slides that carry states in the shown list,
 * then saves all timers.
 */
package app.intervaltimer.viewmodel

import androidx.lifecycle.viewModelScope
import app.model.ActionSlide
import `in`.velmevia.besuccessful.features.pomodoro.IntervalTimerModel
import `in`.velmevia.besuccessful.features.pomodoro.IntervalTimerState
import kotlinx.coroutines.launch

// Rebuilds the model's state order from the displayed items and persists it
fun IntervalTimerViewModel.reorderItems(
    items: List<Any>,
    intervalTimerModel: IntervalTimerModel
) {
    viewModelScope.launch {
        // Because the list is cleared first, any state missing from items is dropped; items
        // without a state, such as dividers, are skipped.
        intervalTimerModel.states.clear()
        intervalTimerModel.states.addAll(
            items
                .mapNotNull { (it as? ActionSlide)?.state }
                .filterIsInstance<IntervalTimerState>()
        )
        saveModelList()
    }
}
