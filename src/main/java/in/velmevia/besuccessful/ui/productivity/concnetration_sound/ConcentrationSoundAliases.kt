package `in`.velmevia.besuccessful.ui.productivity.concnetration_sound

import androidx.lifecycle.MutableLiveData
import app.music.player.MusicPlayer
import app.music.player.MusicState

/** The player's timer state, which the screen observes to show the remaining time. */
val MusicPlayer.timerState: MutableLiveData<MusicState?> get() = timerLiveData
