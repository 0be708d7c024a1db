/*
 * A cursor-style contract for content browsed one item at a time, with writes going back through
 * update.
 */
package app.repo.fact

/**
 * Content shown one item at a time (facts, quotes, affirmations, questions, life hacks ...):
 * the current item, the next and the previous one, and update to write a changed item (such as
 * its favourite mark) back. iterator() gives the repository over the favourites of the same
 * content.
 */
interface ContentRepository<T> {
    suspend fun getCurrent(): T?

    suspend fun getNext(): T?

    suspend fun getPrevious(): T?

    suspend fun update(item: T)

    /**
     * The favourites implementations return themselves here.
     */
    fun iterator(): ContentRepository<T>
}
