/*
 * A fitness motivation item identified by contentId. It carries a checked flag that dismiss
 * toggles and isDismissible reports.
 */
package app.model.fitness

import app.ui.contract.Favouritable

class MotivationFitnessContentModel(val contentId: Long) : Favouritable{
    private var checked = false
    override fun isDismissible(): Boolean {
        return checked
    }

    /**
     * Flips the flag rather than setting it, so a second call returns checked to false.
     */
    override fun dismiss() {
        checked = !checked
    }

    /**
     * Equality and the hash use contentId only; the checked flag is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MotivationFitnessContentModel

        return contentId == other.contentId
    }

    override fun hashCode(): Int {
        return contentId.hashCode()
    }
}
