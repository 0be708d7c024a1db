package app.ui.content

import app.ui.contract.Favouritable

/**
 * The fact is forwarded as is, so a null fact reaches currentRepo too.
 */
suspend fun <T> BaseContentFragment<T>.RepoLoadCoroutine(fact: Favouritable?) {
    @Suppress("UNCHECKED_CAST") currentRepo.update(fact as T)
}
