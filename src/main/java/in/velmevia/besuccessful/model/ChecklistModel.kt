/*
 * Holds a checklist entry's name, icon and id. Equality and hashing use only id, so two entries
 * with the same id but different names or icons count as duplicates in sets and maps.
 */
package `in`.velmevia.besuccessful.model

import `in`.velmevia.besuccessful.interfaces.ProguardSafe

class ChecklistModel: ProguardSafe {
    var name: String = ""
        get() = field ?: ""
    var icon: String = ""
        get() = field ?: ""
    var id:String = ""
        get() = field ?: ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChecklistModel

        return if(id != other.id) false else true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
