/*
 * A named group of task ids with an optional id. Equality and hash both use name, the id set and
 * id, so they agree when groups are used in sets or maps.
 */
package `in`.velmevia.besuccessful.ui.task_calendar

import `in`.velmevia.besuccessful.interfaces.ProguardSafe

class TaskGroupEntity(
        var name: String,
        var taskIds: Set<Long>
) : ProguardSafe {

    var id: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        }

        other as TaskGroupEntity

        if (name != other.name) {
            return false
        }

        if (taskIds != other.taskIds) {
            return false
        }

        if (id != other.id) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + taskIds.hashCode()
        // A null id hashes as 0, so a group still hashes before it has an id.
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }
}
