/*
 * Holds the list for the concentration sound screen and keeps it in step with the music player.
 * doOperation reads the saved custom playlist once from the key-value store, then builds the list
 * from optional header items, a section header, the shared player-state and timer rows, every
 * enabled Ambience, and action and tip cards, and posts it to itemsLiveData. The two observers
 * update playerState and timerState in place and post their index to scrollPosition, so those rows
 * change without a rebuild. Playing turns Ambience entries into one MusicState of the
 * concentration type; saving writes customPlaylist as JSON under one key.
 */
package app.concentration.sound

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.alarm.data.KeyValueDao
import app.alarm.data.KeyValueEntry
import app.focus.playlist.Ambience
import app.focus.playlist.ConcentrationPlayerState
import app.focus.playlist.FocusMode
import app.image.Logger2 as Logger
import app.viewmodel.BaseViewModel
import app.model.ActionSlide
import app.model.CardStyle
import app.model.ContentPosition
import app.model.DividerItem.INSTANCE as DividerItem
import app.model.DividerItem2.INSTANCE as DividerItem2
import app.model.HeaderItem
import app.model.LayoutType
import app.model.RichCardItem
import app.focus.SectionHeader
import app.model.SpacerItem.INSTANCE as SpacerItem
import app.model.TextStyle
import app.music.player.MusicPlayerStateIdle.INSTANCE as IdleState
import app.music.player.MusicPlayerStateBuffering.INSTANCE as LoadingState
import app.music.player.MusicConfig
import app.music.player.MusicPlayer
import app.music.player.MusicState
import app.music.player.MusicTimerState
import app.music.player.MusicType
import app.music.player.MusicPlayerState as PlayerState
import app.music.player.SoundNameFormatter.INSTANCE as SoundNameFormatter
import com.google.gson.Gson
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.model.concentration_sound.CustomConcentrationGroupList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConcentrationSoundViewModel(
    private val logger: Logger,
    private val context: Context,
    val musicPlayer: MusicPlayer,
    private val gson: Gson,
    private val dao: KeyValueDao
) : BaseViewModel("ConcentrationSoundViewModel") {

    /**
     * One instance for the life of the view model; the observers mutate it and every rebuilt list
     * puts the same object back, which lets scrollToItem find it by indexOf.
     */
    private var playerState = ConcentrationPlayerState()
    @JvmField var customPlaylist = CustomConcentrationGroupList()

    /**
     * Set after the first doOperation even when reading the playlist failed, so the store is read
     * at most once.
     */
    private var loaded: Boolean = false

    /**
     * Rows placed before everything else; read only while the list is built, so a change shows
     * after the next load.
     */
    @JvmField var headerItems: List<Any>? = null

    private val timerState: MusicTimerState = MusicTimerState(0, false)

    private val playlistHeader = SectionHeader(
        id = 0,
        title = R.string.concentration_playlist_heading,
        subtitle = R.string.concentration_playlist_subheading,
        modes = FocusMode.values(),
        contentPosition = ContentPosition.CONTENT_PLAIN,
        showOptions = true,
        multiSelect = false
    )

    /**
     * The full sound catalogue handed to onItemsUpdated by the picker: popular sounds and all
     * sounds, each under a header and between dividers.
     */
    private val items = arrayListOf<Any>(
        HeaderItem(title = R.string.popular_pro),
        DividerItem2
    ).apply {
        this.addAll(Ambience.popularSounds)
        add(DividerItem)
        add(HeaderItem(title = R.string.all))
        add(DividerItem2)
        this.addAll(Ambience.allSounds)
        add(DividerItem)
    }

    /**
     * Ignores the activity; reports the catalogue and the enabled sounds to whoever set
     * onItemsUpdated, and does nothing when none is set.
     */
    private val playlistPicker: (BaseActivity) -> Unit = { activity: BaseActivity ->
        onItemsUpdated?.invoke(items, Ambience.values().filter { it.enabled })
    }

    private val pickerItem = ActionSlide(
        R.drawable.ic_add_24dp, R.string.pick_concentration_sound,
        contentPosition = ContentPosition.CONTENT_MID,
        action = playlistPicker,
        layoutType = LayoutType.LAYOUT_1,
        cardStyle = CardStyle.ACCENT
    )

    val scrollPosition = MutableLiveData<Int>()

    val itemsLiveData = MutableLiveData<List<Any>>()

    var onItemsUpdated: ((items: List<Any>, playingSounds: List<Ambience>) -> Unit)? = null

    @JvmField var onStateChanged: ((state: Int) -> Unit)? = null

    /**
     * The timer row shows a time only for concentration music; another music type or a null state
     * leaves it at 0 while the playing flag is still updated.
     */
    val musicStateTimerObserver = Observer<MusicState?> {
        logger.log(TAG, " Music State Timer updated")
        val playing = isMusicPlaying()
        timerState.playing = playing
        timerState.time = if (it?.type == MusicType.MUSIC_TYPE_CONCENTRATION) {
            it?.time ?: 0
        } else {
            0
        }
        scrollToItem(timerState)
    }

    val musicStateObserver = Observer<PlayerState> {
        logger.log(TAG, " Music State Updated to $it")
        if (it == IdleState) {
            refreshItems(true)
        }
        playerState.playing = isMusicPlaying()
        // Loading is true only for the buffering state; any other state clears it.
        playerState.loading = it == LoadingState
        playerState.statusText = getStatusText(it)
        scrollToItem(playerState)
    }

    private fun scrollToItem(item: Any?) {
        // Nothing happens before a list has been posted or when the item is not in it, so an early
        // update only changes the shared object.
        if (itemsLiveData.value?.isNotEmpty() == true) {
            val index = itemsLiveData.value?.indexOf(item) ?: -1
            if (index != -1) {
                scrollPosition.value = index
            }
        }
    }

    override suspend fun doOperation() {
        if (!loaded) {
            try {
                // A missing entry keeps the current, initially empty, playlist; a value that fails
                // to parse is logged and also keeps it.
                val entry = dao.get(CUSTOM_PLAYLIST_KEY)
                entry?.let { e ->
                    val playlist =
                        gson.fromJson(e.value, CustomConcentrationGroupList::class.java)
                    customPlaylist = playlist
                }
            } catch (e: Exception) {
                Logger.logException(e)
            }
            loaded = true
        }
        // Remaining time falls back to 0 when the player reports none for concentration music.
        val time = musicPlayer.getRemainingTime(MusicType.MUSIC_TYPE_CONCENTRATION) ?: 0
        timerState.time = time
        val playing = isMusicPlaying()
        timerState.playing = playing
        playerState.playing = playing
        // When nothing plays, the status is built with no player state, which picks the
        // select-sound text rather than the loading text.
        playerState.statusText = if (playing) {
            getPlayingText()
        } else {
            getStatusText(null)
        }
        logger.log(TAG, "Posting new values , playing $playing, time $time")
        val list = ArrayList<Any>()
        headerItems?.let {
            list.addAll(it)
        }
        list.add(playlistHeader)
        list.add(DividerItem2)
        list.add(playerState)
        list.add(timerState)

        // Enabled sounds follow the Ambience declaration order, not the order they were picked in.
        Ambience.values().forEach {
            if (it.enabled) {
                list.add(it)
            }
        }
        list.add(pickerItem)
        list.add(DividerItem)
        //add save playlist
        list.add(
            RichCardItem(
                icon = R.drawable.ic_add_24dp,
                heading = R.string.custom_playlist,
                subtext = R.string.tap_to_save,
                contentPosition = ContentPosition.CONTENT_PLAIN,
                action = SavePlaylistClickListener(this@ConcentrationSoundViewModel),
                textStyle = TextStyle.ACCENT
            )
        )
        // The pick card appears only once the stored playlist holds at least one entry.
        if (customPlaylist.list.isNotEmpty()) {
            //add pick playlist
            list.add(
                RichCardItem(
                    icon = R.drawable.ic_checklist_plus_outlined_black_18dp,
                    heading = R.string.custom_playlist,
                    subtext = R.string.tap_to_pick,
                    contentPosition = ContentPosition.CONTENT_PLAIN,
                    action = ShowPlaylistClickListener(this@ConcentrationSoundViewModel),
                    textStyle = TextStyle.ACCENT
                )
            )
        }

        list.add(
            RichCardItem(
                icon = R.drawable.ic_info_outline_accent_24dp,
                heading = R.string.tip,
                subtext = R.string.concentration_sound_tip,
                contentPosition = ContentPosition.CONTENT_PLAIN,
            )
        )
        list.add(SpacerItem)

        // postValue hands the list over from any thread; observers receive it on the main thread.
        itemsLiveData.postValue(list)
    }

    private fun getPlayingText(): String {
        // Joins the names of every sound now playing, each formatted by SoundNameFormatter, after
        // the playing label.
        return context.getString(R.string.playing) + " " +
                musicPlayer.playingSounds.values.joinToString(transform = SoundNameFormatter)
    }

    private fun getStatusText(it: PlayerState?): String {
        // Playing wins over the given state: e.g. a buffering update while concentration music
        // already plays still shows the playing text.
        return if (isMusicPlaying()) {
            getPlayingText()
        } else {
            context.getString(
                if (it == LoadingState) {
                    R.string.loading
                } else {
                    R.string.select_concentration_sound
                }
            )
        }
    }

    /** Builds the list; the first load leaves a load already running alone. */
    fun loadItems(initial: Boolean) = startJob(initial)

    /**
     * Plays [items] together as the concentration session, for [timerSeconds] (0 plays without a
     * limit). With [conditional] the player compares the tracks with what already plays.
     */
    fun playConcentrationSounds(items: List<Ambience>, timerSeconds: Int, conditional: Boolean) {
        // Each Ambience becomes a MusicConfig with its localized label, url and current volume, so
        // a volume set through the adapter is carried into playback.
        val configs = items.map { MusicConfig(context.getString(it.labelRes), it.url, it.volume) }
        val state = MusicState(true, MusicType.MUSIC_TYPE_CONCENTRATION, *configs.toTypedArray())
        state.remainingSeconds = timerSeconds
        musicPlayer.play(state, conditional)
    }

    private fun isMusicPlaying(): Boolean {
        return musicPlayer.isPlaying(MusicType.MUSIC_TYPE_CONCENTRATION)
    }
    
    fun saveCustomPlaylist() {
        // The JSON is written on the IO dispatcher and refreshItems runs only after the insert
        // returns, so a rebuild can see the newly saved playlist.
        viewModelScope.launch(Dispatchers.IO) {
            val entry = KeyValueEntry().apply {
                key = CUSTOM_PLAYLIST_KEY
                value = gson.toJson(customPlaylist)
            }
            dao.insert(entry)
            refreshItems(true)
        }
    }

    /** [saveCustomPlaylist] and a rebuild, under the names the Java listeners use. */
    fun saveState() = saveCustomPlaylist()
    /**
     * Same job as loadItems, with safe passed on as its flag.
     */
    fun refresh(safe: Boolean) = startJob(safe)

    companion object {
        private const val TAG = "ConcentrationSoundViewModel"
        // The only key the custom playlist is read from and written to; changing it leaves earlier
        // saved data unread.
        private const val CUSTOM_PLAYLIST_KEY = "custom_conc_playlist"
    }
    
}
