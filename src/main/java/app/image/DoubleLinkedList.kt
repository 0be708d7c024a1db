/*
 * Keeps back-and-forward history around one current item using two stacks, one for items behind
 * and one for items ahead. Each move pops from the matching stack. If that stack is empty, it
 * calls the given suspend loader instead. The old current item is then pushed onto the opposite
 * stack, so moving forward and then back returns the same item.
 */
package app.image

import java.util.Stack

class DoubleLinkedList<T> {

    private var current: T? = null
    val currentItem: T? get() = current
    private var previousStack: Stack<T> = Stack()
    private var nextStack: Stack<T> = Stack()

    /**
     * If the loader returns null, the current item and both stacks stay unchanged and null is
     * returned to the caller.
     */
    suspend fun getNext(nextLoader: suspend () -> T?): T? {
        if (nextStack.isNotEmpty()) {
            val item = nextStack.pop()
            if (item != null) {
                val last = current
                // Before the first successful move, current is null, so nothing is pushed and the
                // first item has no predecessor to return to.
                if (last != null) {
                    previousStack.push(last)
                }
                current = item
            }
            return item
        } else {
            val item = nextLoader()
            if (item != null) {
                val last = current
                if (last != null) {
                    previousStack.push(last)
                }
                current = item
            }
            return item
        }
    }

    suspend fun getPrevious(prevLoader: suspend () -> T?): T? {
        return if (previousStack.isNotEmpty()) {
            val item = previousStack.pop()
            if (item != null) {
                val last = current
                if (last != null) {
                    nextStack.push(last)
                }
                current = item
            }
            item
        } else {
            val item = prevLoader()
            if (item != null) {
                val last = current
                if (last != null) {
                    nextStack.push(last)
                }
                current = item
            }
            item
        }
    }
}
