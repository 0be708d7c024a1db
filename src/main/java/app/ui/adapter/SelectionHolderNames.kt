package app.ui.adapter

import app.ui.contract.SelectionHolder

/** Whether the item is selected: the holder's hasSelection. */
internal val SelectionHolder<*>.isSelected: Boolean
    get() = hasSelection()

/** Flips the selection: the holder's clearSelection inverts it. */
internal fun SelectionHolder<*>.toggle() = clearSelection()
