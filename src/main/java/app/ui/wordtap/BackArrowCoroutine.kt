package app.ui.wordtap

import app.base.CoroutineUtils

suspend fun WordTapGameDialogFragment.onBackArrowDown() {
    // Waits 350 ms before clearing the typed letters.
    CoroutineUtils.delayFor(350)
    clearUserChars()
}
