/*
 * Builds a mask by setting each bit of the range with withFlag. A from greater than to makes an
 * empty range and gives 0.
 */
package app.base

object AppUtils {
    /** The bits [from] to [to], both included: timeRangeMask(0, 3) is 0b1111 (every part of the day). */
    @JvmStatic fun timeRangeMask(from: Int, to: Int): Int = (from..to).fold(0) { mask, bit -> mask.withFlag(bit) }
}
