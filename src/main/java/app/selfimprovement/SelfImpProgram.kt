package app.selfimprovement

import `in`.velmevia.besuccessful.ui.self_improvement_program.SelfImpProgramState

class SelfImpProgram(
    val id: Int, val titleRes: Int,
    val descriptionRes: Int,
    val iconRes: Int,
    val colorRes: Int,
    val durationDays: Int,
    val state: SelfImpProgramState,
    val locked: Boolean,
    val taskGenerator: PromptProvider,
    var flagged: Boolean = true,
    val startTask: Int = 1
) {

    /**
     * Identity is the id alone, so sets and indexOf match a program by id regardless of its state
     * or flagged value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SelfImpProgram

        return id == other.id
    }

    override fun hashCode(): Int {
        return id
    }

}
