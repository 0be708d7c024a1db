/*
 * Saves the given interval timer model through the controller's view model. When no original model
 * was passed, it then builds an interval timer intent carrying the model's id, starts it from the
 * fragment's activity and opens the interval timer feature there.
 */
package app.intervaltimer.viewmodel

import android.os.Bundle
import app.ui.base.BaseFragment
import app.navigation2.IntentFactory
import `in`.velmevia.besuccessful.features.pomodoro.IntervalTimerModel
import `in`.velmevia.besuccessful.other.FEATURES

class AddEditNewTimerCoroutine(
    private val controller: IntervalTimerController,
    private val fragment: BaseFragment,
    private val model: IntervalTimerModel,
    private val original: IntervalTimerModel?,
) {
    suspend fun run() {
        controller.viewModel.saveModel(model)
        // A newly created timer is opened right away
        if (original == null) {
            val activity = fragment.baseActivity
            val id = model.id
            val args = Bundle()
            // The id is passed under the "modelId" key, so whatever reads these extras must use
            // the same key.
            args.putString("modelId", id)
            activity.startActivity(
                IntentFactory.INSTANCE.createIntervalTimerIntent(activity, args)
            )
            activity.openFeature(FEATURES.INTERVAL_TIMER_FEATURE)
        }
    }
}
