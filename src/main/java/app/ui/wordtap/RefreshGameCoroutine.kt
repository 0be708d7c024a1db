package app.ui.wordtap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WordTapGameDialogFragment.refreshGame() {
    clearUserChars()
    // Letters are fetched on the IO dispatcher; showLetters then runs back on the calling context.
    letters = withContext(Dispatchers.IO) {
        viewmodel.fetchLetters()
    }

    showLetters()
}
