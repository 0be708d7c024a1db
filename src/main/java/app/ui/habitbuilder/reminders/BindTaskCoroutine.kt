/*
 * Saves a deadline for the screen's habit on the IO dispatcher, then reports the step at index as
 * done. A null deadline skips the save and reports done at once.
 */
package app.ui.habitbuilder.reminders

import app.alarm.data.MoneyEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IfScreen.bindTask(deadline: MoneyEntry?) {
            if (deadline == null) {
               screen.onDone(index)
                return
            }

            // onDone runs only after this save block returns, back on the caller's context.
            withContext(Dispatchers.IO) {
                (SaveTaskCoroutine(
                    screen,
                    deadline,
                    habit, null
                ) as suspend CoroutineScope.() -> Any?).invoke(this)
            }

            screen.onDone(index)

}
