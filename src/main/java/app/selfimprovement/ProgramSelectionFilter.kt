/*
 * Accepts an empty selection, or one whose first item is a SelfImpProgram that the callback
 * approves; any later items are ignored.
 */
package app.selfimprovement

import app.ui.contract.SelectionHolder

class ProgramSelectionFilter(
    private val callback: (program: SelfImpProgram) -> Boolean) :
    (List<SelectionHolder<Any?>>) -> Boolean {

    override fun invoke(list: List<SelectionHolder<Any?>>): Boolean {
        return if (list.isEmpty()) {
            // this is allowed
            true
        } else {
            (list.first().selection is SelfImpProgram) && callback.invoke(list.first().selection as SelfImpProgram)
        }

    }
}
