package app.ui.relaxmusic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

//업데이트 프로그레스 루프
private suspend fun RelaxMusicDialogFragment.updateProgressBarInLoop() {
    // Refreshes once per second until isTypeActive() turns false; with no players the bar shows
    // 10.
    while (isTypeActive()) {
        views.progressBar.run {
            // Current playback position in seconds, offset by 10
            progress =
                (if (musicPlayer.players.isEmpty()) 0
                else (musicPlayer.players.values.first()
                    .exoPlayer.currentPosition / 1000).toInt()) + 10
        }
        delay(1_000)
    }
}

/** The progress loop as a coroutine body that Java can hand to launch. */
class RelaxMusicProgressLoop @JvmOverloads constructor(
    private val fragment: RelaxMusicDialogFragment,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.updateProgressBarInLoop()
}
