/*
 * HabitResultCoroutine implements this by reading its CtaClickListener's fragment, task and
 * position.
 */
package app.ui.habitbuilder.reminders

import app.alarm.data.ReminderTask

/** What bindTask works on: the habit details screen, the habit shown and the CTA's intent code. */
interface IfScreen {
    val screen: HabitDetailsFragment
    val habit: ReminderTask
    val index: Int
}
