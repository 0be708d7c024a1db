/*
 * Mutable progress record for a self-improvement program, holding the current task index, the done
 * count for that task and several timestamps. Equality and hash use only id, so two records with
 * the same id but different progress count as equal.
 */
package `in`.velmevia.besuccessful.ui.self_improvement_program

import `in`.velmevia.besuccessful.interfaces.ProguardSafe

class SelfImpProgramState : ProguardSafe {
    var id = 0
    var taskDoneCount = 0
    var startTime: Long = 0
    var lastTaskFinishedAt: Long = 0
    var lastAdShownTime: Long = 0
    var ongoing = false
    var finished = false
    var programLastCompletionTime: Long = 0
    var taskIndex = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        }

        other as SelfImpProgramState

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Moves to next task
     */
    fun prepNextTask(tasks: Int) {
        // reset current task done count
        taskDoneCount = 0

        // increase task index by 1
        taskIndex++

        // save task completion time
        lastTaskFinishedAt = System.currentTimeMillis()

        // finished is set only once: with tasks = 3, the third call raises taskIndex from 2 to 3
        // and records the completion time. Later calls still raise taskIndex but keep that first
        // time.
        if (taskIndex >= tasks && !finished) {
            finished = true
            programLastCompletionTime = System.currentTimeMillis()
        }
    }
}
