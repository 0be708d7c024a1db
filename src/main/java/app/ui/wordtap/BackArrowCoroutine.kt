package app.ui.wordtap

import app.base.CoroutineUtils
import kotlinx.coroutines.CoroutineScope

suspend fun WordTapGameDialogFragment.onBackArrowDown() {
    // Waits 350 ms before clearing the typed letters.
    CoroutineUtils.delayFor(350)
    WordTapGameDialogFragment.clearUserChars(this)
}

/** [onBackArrowDown] as a coroutine body that Java can hand to launch. */
class BackArrowCoroutine @JvmOverloads constructor(
    private val fragment: WordTapGameDialogFragment,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.onBackArrowDown()
}
