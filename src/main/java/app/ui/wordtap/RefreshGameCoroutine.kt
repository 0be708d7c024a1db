/*
 * Clears the user's typed characters, loads a new letter set from wordProvider on the IO
 * dispatcher, then shows it back on the caller's context; RefreshGameCoroutine wraps this as a
 * launchable coroutine body.
 */
package app.ui.wordtap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WordTapGameDialogFragment.refreshGame() {
    WordTapGameDialogFragment.clearUserChars(this)
    letters = withContext(Dispatchers.IO) {
        wordProvider.fetchLetters()
    }

    showLetters()
}

/** [refreshGame] as a coroutine body that Java can hand to launch. */
class RefreshGameCoroutine @JvmOverloads constructor(
    private val fragment: WordTapGameDialogFragment,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.refreshGame()
}
