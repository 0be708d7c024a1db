/*
 * Handles the alarm that ends a pomodoro state. It injects the manager, sends the live model's
 * current state to updateAlneNix on a background coroutine, and then either starts the following
 * state or cancels the timer. The intent's timer_id and index tell it which model and position the
 * alarm belongs to.
 */
package `in`.velmevia.besuccessful.features.pomodoro

import android.content.Context
import android.content.Intent
import app.alarm.AbstractAlarmReceiver
import app.pomodoro.PomodoroManager
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.application.BeSuccessfullApplication
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PomodoroAlarmReceiver : AbstractAlarmReceiver() {

    @Inject
    lateinit var intervalTimerManager: PomodoroManager

    override fun onAlarm(
        context: Context,
        intent: Intent?,
        finishListener: () -> Unit
    ): String {
        (context.applicationContext as BeSuccessfullApplication).appComponent.injectPomodoroAlarmReceiver(this)
        intervalTimerManager.apply {
            // A missing extra becomes an empty string, which only matches a model whose id is also
            // empty.
            val intervalTimerModelId = intent?.getStringExtra("timer_id") ?: ""

            // start this state any way to continue
            modelLiveData.value?.currentState?.let {
                // The coroutine is not tied to this receiver, so updateAlneNix can still be
                // running after startState or cancelTimer below.
                GlobalScope.launch(Dispatchers.Default) {
                    updateAlneNix(it)
                } }
            // restart i.e. start next state
            val index = (intent?.getIntExtra("index", 0) ?: 0) + 1
            val oldIntervalTimerModel = modelLiveData.value

            // check if timer id changed
            val oldState = if (intervalTimerModelId == oldIntervalTimerModel?.id) {
                modelLiveData.value?.states?.getOrNull(index)
            } else null
            if (oldState == null) {
                cancelTimer()
                // This only leaves the apply block, so finishListener still runs.
                return@apply
            }
            startState(index, oldState, R.raw.mp3_word_wizard_correct)
        }
        finishListener()
        return "PomodoroAlarmReceiver"
    }
}
