package app.ui.content

import app.ui.contract.Favouritable

/**
 * The fact is forwarded as is, so a null fact reaches currentRepo too.
 */
suspend fun <T> BaseContentFragment<T>.RepoLoadCoroutine(fact: Favouritable?) {
    @Suppress("UNCHECKED_CAST") currentRepo.update(fact as T)
}

/** The heart's launch block, as ActionClickListener2 builds it: writes the toggled item back. The completion argument is not used. */
class FavouriteCoroutine(
    private val item: Favouritable?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val host: BaseContentFragment<*>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = host.RepoLoadCoroutine(item)
}
