/*
 * Plays layered sound tracks keyed by URL, caches their audio on disk, and runs an optional
 * countdown that stops playback when it reaches zero. The play method starts a background
 * coroutine that, under the player's lock, runs playInternal, then startTimer, then the callback.
 * playInternal blocks on a latch while PlayMusicCoroutine runs on the main thread, and it records
 * currentModel only after that, which startTimer then reads. Countdown ticks reach observers
 * through timerState and playback status through playerState. The players map and currentModel are
 * shared by every path.
 */
package app.music.player

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.ads.AppOwner
import app.analytics.AnalyticsManager
import app.image.AppLogger
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MusicPlayer(
    private val lifecycleOwner: AppOwner,
    @JvmField val appContext: Context,
    private val okHttpDataSourceFactory: OkHttpDataSourceFactory,
    @JvmField val logger: AppLogger,
    private val adManager: AdManager,
    @JvmField val analytics: AnalyticsManager
) {

    /**
     * Created on the first read of value. The cache lives in an "Exo" folder under the app cache
     * directory and uses NoOpCacheEvictor, so no entries are evicted.
     */
    @JvmField val cacheDataSourceFactory = lazy {
        CacheDataSourceFactory(
            SimpleCache(File(appContext.cacheDir, "Exo"), NoOpCacheEvictor()),
            okHttpDataSourceFactory
        )
    }

    @JvmField val players = mutableMapOf<String, SoundTrack>()
    @JvmField val playerState = MutableLiveData<MusicPlayerState>(MusicPlayerStateIdle.INSTANCE)
    @JvmField var currentModel: MusicState? = null
    val timerState = MutableLiveData<MusicState?>()
    /** The timer state, for observers outside the player. */
    val timerLiveData: MutableLiveData<MusicState?> get() = timerState
    private var timerJob: Job? = null

    private fun playInternal(shouldCheck: Boolean, model: MusicState) {
        logger.logWarning("GoodAppMusicPlayer", "Playing $model")
        // True when checking is requested and the new config differs. With no model loaded, the
        // null config never equals the new one, so the flag is true.
        val isCurrentlyPlayedDifferent =
            shouldCheck && !currentModel?.config.contentEquals(model.config)

        val currentTracks = model.config.map { it.url }.toSet()
        val currentPlayerKeys = players.keys
        // Finds URLs in use now that the new model does not list. For example, players {a, b} and
        // config {b, c} give {a}.
        val toStop =
            currentPlayerKeys - currentTracks

        // Players whose playback state is 6 or 8 are released and dropped from the map before the
        // new tracks are handled.
        players.forEach {
            if (isPlayerStopped(it.value)) {
                releaseByUrl(it.key)
            }
        }

        // The latch is handed to the launched coroutine, and await blocks this background thread
        // until the count reaches zero. As a result, currentModel is assigned only after the latch
        // opens.
        var latch = CountDownLatch(1)
        GlobalScope.launch(Dispatchers.Main) {
            PlayMusicCoroutine(
                this@MusicPlayer,
                toStop,
                model,
                isCurrentlyPlayedDifferent,
                latch, null
            ).invokeSuspend(Unit)
        }
        latch.await()
        this@MusicPlayer.currentModel = model
    }

    fun releaseByUrl(url: String) {
        releasePlayer(players.remove(url))
    }

    fun setPlayerVolume(url: String, volume: Float) {
        players[url]?.exoPlayer?.volume = normalizeVolume(volume)
    }

    /** The names the concentration sound screen calls the player's members by. */
    fun setVolume(url: String, volume: Float) = setPlayerVolume(url, volume)
    fun isPlaying(type: MusicType) = isPlayingType(type)
    fun stop() = stopAll()
    /**
     * Counts a track as active while it is buffering or ready, whether or not playback is
     * progressing.
     */
    fun isTrackActive(track: SoundTrack) =
        track.exoPlayer.playbackState.let { it == Player.STATE_BUFFERING || it == Player.STATE_READY }
    fun restartTimer() = startTimer()

    /**
     * Maps a 0–100 percentage onto ExoPlayer's 0–1 volume and clamps values outside that range.
     * For example, 50 gives 0.5, -5 gives 0 and 150 gives 1.
     */
    fun normalizeVolume(volumePercent: Float): Float = when {
        volumePercent < 0 -> 0f
        volumePercent > 100 -> 1f
        else -> {
            volumePercent / 100
        }
    }

    /**
     * Returns the live countdown only for the loaded type, because the timer decrements that same
     * model object; any other type gets null.
     */
    fun getTimerSecondsFor(type: MusicType): Int? =
        if (currentModel?.type == type) currentModel?.remainingSeconds else null

    /**
     * Needs a matching loaded type and at least one player that is actually playing; a paused or
     * buffering track does not count.
     */
    fun isPlayingType(musicType: MusicType) =
        currentModel?.type == musicType && isAnyPlaying()

    /**
     * Calling stop(false) keeps each player and its map entry, and currentModel is left as it is,
     * unlike in releaseAll.
     */
    fun stopAll() {
        players.forEach { it.value.exoPlayer.stop(false) }
        cancelTimer()
    }

    /**
     * Calling stop(true) resets each player before it is released. Clearing the map and
     * currentModel makes later type checks fail until play runs again.
     */
    fun releaseAll() {
        players.forEach {
            it.value.exoPlayer.stop(true)
            it.value.exoPlayer.release()
        }
        players.clear()
        currentModel = null
        cancelTimer()
    }

    /** Releases every player when [type] is the type currently loaded; another type's playback is left alone. */
    fun disposePlayer(type: MusicType) {
        if (currentModel?.type == type) releaseAll()
    }

    fun cancelTimer() {
        logger.logWarning(
            "GoodAppMusicPlayer",
            "Trying to cancel timer job"
        )
        timerJob?.cancel()
    }

    fun play(
        model: MusicState,
        shouldCheck: Boolean = true,
        callback: (() -> Unit)? = null
    ) {
        // Runs off the caller's thread. The lock serializes concurrent play calls, so one model's
        // setup, timer start and callback finish before the next call starts. The callback runs on
        // this background thread.
        GlobalScope.launch {
            logger.logWarning(
                "GoodAppMusicPlayer",
                "Trying to play  $model"
            )
            synchronized(this@MusicPlayer) {
                playInternal(shouldCheck, model)
                startTimer()
                callback?.invoke()
            }
        }
    }

    fun isAnyPlaying() = players.any { it.value.exoPlayer.isPlaying }

    private fun startTimer() {
        // The model is captured before the old timer is cancelled, so the countdown works on the
        // model loaded at this moment.
        val mInitialCurrentModel = currentModel
        cancelTimer()
        if (mInitialCurrentModel == null) {
            return
        }
        // A count of zero or less means play without a limit: no job is started and the current
        // model is posted once.
        if (mInitialCurrentModel.remainingSeconds > 0) {
            var startTime = -1L
            if (currentModel != null) {
                startTime = System.currentTimeMillis()
            }

            timerJob = lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                autoStopTimer(mInitialCurrentModel)
            }
            // This handler runs both when the countdown ends normally and when it is cancelled,
            // and it posts whatever model is loaded at that time.
            timerJob?.invokeOnCompletion {
                logger.logWarning(
                    "GoodAppMusicPlayer",
                    "Timer Job finished OR Cancelled"
                )
                timerState.postValue(currentModel)
            }
        } else {
            logger.logWarning(
                "GoodAppMusicPlayer",
                "Not starting timer, play infinite"
            )
            timerState.postValue(currentModel)
        }
    }

    private suspend fun autoStopTimer(model: MusicState) {
        logger.logWarning(
            "GoodAppMusicPlayer",
            "Auto stop timer started for  ${model.remainingSeconds} seconds"
        )
        // Each pass waits one second, then decrements the shared model and posts it; starting at
        // 3, it posts 2, 1 and 0. Cancellation throws at delay, so a cancelled timer never reaches
        // the stop code below.
        while (model.remainingSeconds > 0) {
            delay(1000)
            model.remainingSeconds--
            timerState.postValue(model)
        }
        logger.logWarning(
            "GoodAppMusicPlayer",
            "Auto Stopping from timerJob"
        )
        // Reached only when the count hits zero. The players are reset but stay in the map, and
        // the finished session is counted with the ad manager.
        players.forEach { player ->
            player.value.exoPlayer.stop(true)
        }
        cancelTimer()
        adManager.incrementMediaContentCount()
    }

    /**
     * A null player is ignored. A player is stopped first only if it is playing, then released.
     * The map is not touched here, so callers remove the entry themselves, as releaseByUrl does.
     */
    fun releasePlayer(mPlayer: SoundTrack?) {
        if (mPlayer == null) return
        if (mPlayer.exoPlayer.isPlaying) {
            mPlayer.exoPlayer.stop(false)
        }
        mPlayer.exoPlayer.release()
        logger.logWarning(
            "GoodAppMusicPlayer",
            "Released Player :: ${mPlayer.name}"
        )
    }

    fun isPlayerStopped(mPlayer: SoundTrack) =
        mPlayer.exoPlayer.playbackState == 6 || mPlayer.exoPlayer.playbackState == 8

    fun observePlayback(
        owner: LifecycleOwner,
        observer: Observer<MusicPlayerState>
    ) {
        this.playerState.observe(owner, observer)
    }

    /**
     * Acts only on the loaded type. Playing tracks are always kept, and buffering tracks are kept
     * only when stopSeek is true; every other track is removed and released. For example, with
     * stopSeek false, a buffering track is released.
     */
    fun stopPlaybackOf(type: MusicType, stopSeek: Boolean) {
        if (currentModel?.type == type) {
            players.keys.filterNot {
                if (players[it]?.exoPlayer?.isPlaying == true)
                    true
                else {
                    (players[it]?.exoPlayer?.playbackState == Player.STATE_BUFFERING && stopSeek)
                }
            }.forEach {
                releasePlayer(players.remove(it))
            }

            // Reports Idle once no player is left in the map.
            if (players.isEmpty()) playerState.postValue(MusicPlayerStateIdle.INSTANCE)
        }
    }
}
