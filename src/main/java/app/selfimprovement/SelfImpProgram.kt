package app.selfimprovement

import `in`.velmevia.besuccessful.ui.self_improvement_program.SelfImpProgramState

class SelfImpProgram(
    @JvmField val id: Int, @JvmField val titleRes: Int,
    @JvmField val descriptionRes: Int,
    @JvmField val iconRes: Int,
    @JvmField val colorRes: Int,
    @JvmField val durationDays: Int,
    @JvmField val state: SelfImpProgramState,
    @JvmField val locked: Boolean,
    @JvmField val taskGenerator: PromptProvider,
    @JvmField var flagged: Boolean = true,
    @JvmField val startTask: Int = 1
) {

    /**
     * The catalogue's form, in the same order: icon (titleRes), illustration (descriptionRes),
     * heading (iconRes) and subheading (colorRes), as the program card and the task dialog read
     * them. Bits 512 and 1024 of mask give flagged and startTask their defaults.
     */
    constructor(
        id: Int, titleRes: Int, descriptionRes: Int, iconRes: Int, colorRes: Int, durationDays: Int,
        state: SelfImpProgramState, locked: Boolean, taskGenerator: PromptProvider, flagged: Boolean,
        startTask: Int, mask: Int
    ) : this(
        id, titleRes, descriptionRes, iconRes, colorRes, durationDays, state, locked, taskGenerator,
        if (mask and 512 != 0) true else flagged, if (mask and 1024 != 0) 1 else startTask
    )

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
