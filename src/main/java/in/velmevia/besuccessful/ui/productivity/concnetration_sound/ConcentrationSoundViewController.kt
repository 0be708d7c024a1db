/*
 * Wires a RecyclerView of concentration sounds to a view model and a music player, and stops
 * concentration playback when the owning fragment stops. The constructor builds the adapter from
 * the lazily made timer delegate and handler objects that each receive this controller. It then
 * sets the view model's callbacks, registers LiveData observers on the owner, asks for the first
 * load, and adds itself to the fragment lifecycle. Play requests go through submitAmbiences, which
 * returns early unless the ad manager's rewarded-video limit check passes, and hands the
 * delegate's timer seconds to the view model; playSounds makes the same call without that check.
 */
package `in`.velmevia.besuccessful.ui.productivity.concnetration_sound

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.ads.UserManager
import app.analytics.AnalyticsManager
import app.concentration.sound.ConcentrationSoundAdapter2
import app.concentration.sound.ConcentrationSoundViewModel
import app.concentration.sound.MenuActionHandler
import app.concentration.sound.PlaybackToggle
import app.concentration.sound.PlaylistPickerLauncher
import app.concentration.sound.SoundPickerLauncher
import app.concentration.sound.SoundTimerDelegate
import app.concentration.sound.ContentUpdateObserver
import app.concentration.sound.ItemUpdateObserver
import app.focus.playlist.Ambience
import app.music.player.MusicPlayer
import app.music.player.MusicType
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.other.FEATURES
import unnamed.SoundSelectionAction

class ConcentrationSoundViewController(
    private val id: Int,
    private val logtag: String,
    private val owner: LifecycleOwner,
    private val recyclerView: RecyclerView,
    private val baseActivity: BaseActivity,
    @JvmField val musicPlayer: MusicPlayer,
    private val concentrationSoundViewModel: ConcentrationSoundViewModel,
    private val adManager: AdManager,
    private val user: UserManager,
    private val analytics: AnalyticsManager
) : LifecycleObserver {

    /** The collaborators under the names the Java listeners of this screen read them by. */
    @JvmField
    val themeId: Int = id
    @JvmField
    val tag: String = logtag
    @JvmField
    val activity: BaseActivity = baseActivity
    @JvmField
    val userManager: UserManager = user
    @JvmField
    val viewModel: ConcentrationSoundViewModel = concentrationSoundViewModel
    @JvmField
    val logger: AnalyticsManager = analytics
    /**
     * featureGate is the same AdManager that submitAmbiences uses for its limit check.
     */
    @JvmField
    val featureGate: AdManager = adManager
    /**
     * Same instance as logger: both names point at the one analytics object.
     */
    @JvmField
    val analyticsManager: AnalyticsManager = analytics

    /**
     * Built on first access, which is the adapter construction in init, so the delegate already
     * exists when the adapter receives it.
     */
    private val timerDelegate by lazy {
        SoundTimerDelegate(
            user,
            baseActivity,
            R.layout.concentration_sound_timer,
            musicPlayer,
            MusicType.MUSIC_TYPE_CONCENTRATION,
            FEATURES.CONCENTRATION_SOUND_FEATURE, 0, 64
        )
    }

    /**
     * Set in init before any method can run, so reading it after construction never finds it
     * uninitialised.
     */
    lateinit var adapter: ConcentrationSoundAdapter2

    init {
        // Initialize the Adapter
        adapter = ConcentrationSoundAdapter2(
                baseActivity,
                timerDelegate,
                PlaybackToggle(this),
                SoundSelectionAction(0, this),
                SoundSelectionAction(1, this),
                PlaylistPickerLauncher(this)
        )
        recyclerView.adapter = adapter

        val contextMenuObserver = ContentUpdateObserver<Any>(this)
        val itemUpdateObserver = ItemUpdateObserver<Any>(this)
        val sessionTrackingObserver = SoundPickerLauncher(this)
        val persistentPreferenceListener = MenuActionHandler(this)
        // The callback objects are stored on the view model, so the view model can call back into
        // this controller through them.
        concentrationSoundViewModel.onStateChanged = persistentPreferenceListener
        concentrationSoundViewModel.onItemsUpdated = sessionTrackingObserver

        val rt = concentrationSoundViewModel
        // Registers the view model's own playback and timer observers under the owner passed to
        // this controller.
        rt.musicPlayer.observePlayback(owner, rt.musicStateObserver)
        rt.musicPlayer.timerState.observe(owner, rt.musicStateTimerObserver)

        concentrationSoundViewModel.itemsLiveData.observe(owner, contextMenuObserver)
        concentrationSoundViewModel.scrollPosition.observe(owner, itemUpdateObserver)

        // Runs only after the callbacks and observers are in place, so results from the first load
        // have receivers.
        concentrationSoundViewModel.loadItems(initial = true)
        (owner as Fragment).lifecycle.addObserver(this)
    }

    /**
     * Walks every adapter position and notifies only rows holding an Ambience, so other row types
     * keep their current binding.
     */
    fun refreshAmbienceItems() {
        for (i in 0 until adapter.itemCount) {
            if (adapter.getItem(i) is Ambience) {
                adapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * The timer seconds are read at call time, so a timer change made before this call applies to
     * the sounds it starts.
     */
    fun submitAmbiences(items: List<Ambience>, conditional: Boolean = true) {
        if (!adManager.checkRewardedVideoLimit(
                baseActivity, FEATURES.CONCENTRATION_SOUND_FEATURE
            )
        ) return
        concentrationSoundViewModel.playConcentrationSounds(
            items, timerDelegate.getTimerSeconds(), conditional
        )
    }

    /**
     * Static entry points for Java callers that forward to instance methods; for example, mask 3
     * has bit 2 set, so conditional becomes true, while mask 1 keeps the value passed in.
     */
    companion object {
        /** Java form of submitAmbiences: bit 2 of [mask] gives [conditional] its default (true). */
        @JvmStatic
        fun updateSelection(controller: ConcentrationSoundViewController, items: List<Ambience>, conditional: Boolean, mask: Int) =
            controller.submitAmbiences(items, if (mask and 2 != 0) true else conditional)

        /** Java form of playSounds: bit 2 of [mask] gives [conditional] its default (true). */
        @JvmStatic
        fun `playSounds$default`(controller: ConcentrationSoundViewController, items: List<Ambience>, conditional: Boolean, mask: Int) =
            controller.playSounds(items, if (mask and 2 != 0) true else conditional)

        /**
         * After the sound selection changed (picker closed, or a custom playlist chosen), rebinds the
         * sound rows so they show the new selected flags.
         */
        @JvmStatic
        fun hidePlaylists(controller: ConcentrationSoundViewController) = controller.refreshAmbienceItems()
    }

    /** Starts the chosen sounds as the playlist, after the same limit check as submitAmbiences. */
    fun startPlaylist(items: List<Ambience>, conditional: Boolean) = submitAmbiences(items, conditional)

    /** Plays the sounds with the current timer, without the limit check (the caller has made its own). */
    fun playSounds(items: List<Ambience>, conditional: Boolean) =
        concentrationSoundViewModel.playConcentrationSounds(items, timerDelegate.getTimerSeconds(), conditional)

    /**
     * Fires when the owning fragment stops, so concentration sounds do not keep playing behind a
     * stopped screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        musicPlayer.stopPlaybackOf(MusicType.MUSIC_TYPE_CONCENTRATION, false)
    }
}
