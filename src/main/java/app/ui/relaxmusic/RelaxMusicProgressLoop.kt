package app.ui.relaxmusic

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
                    .player.currentPosition / 1000).toInt()) + 10
        }
        delay(1_000)
    }
}
