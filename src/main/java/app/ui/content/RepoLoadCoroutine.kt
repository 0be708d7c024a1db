package app.ui.content

import app.ui.contract.Favouritable

/**
 * The fact is forwarded as is, so a null fact reaches currentRepo too.
 */
suspend fun BaseContentFragment.RepoLoadCoroutine(fact: Favouritable?) {
    currentRepo.update(fact)
}
