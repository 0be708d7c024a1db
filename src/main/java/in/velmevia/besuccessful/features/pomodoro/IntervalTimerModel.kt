/*
 * Holds one interval timer that can be serialized: an id, a name and an ordered list of states. It
 * also has runtime-only fields marked JVM transient, which are the position, the current state, an
 * analytics label and an intent code. Equality and hashing use the id alone.
 */
package `in`.velmevia.besuccessful.features.pomodoro

import `in`.velmevia.besuccessful.interfaces.ProguardSafe

class IntervalTimerModel : ProguardSafe {

    var taskId: Int = 0

    // Getters fall back to defaults in case deserialization left the field null
    var id: String = ""
        get() = field ?: ""

    var name: String = ""
        get() = field ?: ""

    var states: MutableList<IntervalTimerState> = mutableListOf()
        get() = field ?: mutableListOf()

    /**
     * Transient fields are skipped by serializers that honor the JVM flag, so after loading they
     * keep their initial values, for example index 0 and intentCode 70.
     */
    @Transient
    var index = 0
    @Transient
    var currentState: IntervalTimerState? = null
    @Transient
    var analytics: String = ""
    @Transient
    var intentCode: Int = 70

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so a subclass instance never equals an IntervalTimerModel.
        if (other?.javaClass != IntervalTimerModel::class.java) return false
        other as IntervalTimerModel
        // Two models with the same id are equal even when taskId, name or states differ.
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

}
