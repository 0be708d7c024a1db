/*
 * Renames key-value store, timer, player state and music player members to the forms the
 * concentration sound screen calls, and adds short builders for its header, action rows and cards.
 * Each member forwards straight to its field or call. The builders fill the other constructor
 * arguments with empty, zero or null values and default presets, so only icon, title and tap
 * action need passing.
 */
package app.concentration.sound

import app.alarm.data.KeyValueDao
import app.alarm.data.KeyValueEntry
import app.focus.playlist.ConcentrationPlayerState
import app.model.ActionSlide
import app.model.ContentPosition
import app.model.HeaderItem
import app.model.LayoutType
import app.model.Margin
import app.model.MarginPresets
import app.model.RichCardItem
import app.model.TextStyle
import app.music.player.MusicPlayer
import app.music.player.MusicState
import app.music.player.MusicTimerState
import app.music.player.MusicType
import app.music.player.SoundTrack
import app.viewmodel.BaseViewModel
import `in`.velmevia.besuccessful.activity.BaseActivity

/** Members in the forms the concentration sound screen calls them. */

fun KeyValueDao.get(key: String): KeyValueEntry? = findByKey(key)

/**
 * The key written through KeyValueEntry.key below lands in the label column; get above looks
 * entries up with findByKey.
 */
fun KeyValueDao.insert(entry: KeyValueEntry) = insertKeyValue(entry)

/** The entry's key, stored in its label column. */
var KeyValueEntry.key: String
    get() = label
    set(value) { label = value }

/** Runs the view model's job again; with [safe] a job already running is left alone. */
fun BaseViewModel.refreshItems(safe: Boolean) = startJob(safe)

var MusicTimerState.playing: Boolean
    get() = isPlaying
    set(value) { isPlaying = value }

/** The seconds left on the timer. */
var MusicTimerState.time: Int
    get() = seconds
    set(value) { seconds = value }

/**
 * playing and loading are separate fields written directly, so both can be true at once; nothing
 * here ties one to the other.
 */
var ConcentrationPlayerState.playing: Boolean
    get() = isPlaying
    set(value) { isPlaying = value }

var ConcentrationPlayerState.loading: Boolean
    get() = isLoading
    set(value) { isLoading = value }

/**
 * statusText writes the state's title, passing null through.
 */
var ConcentrationPlayerState.statusText: String?
    get() = title
    set(value) { title = value }

/** The seconds left on the sleep timer of [type], or null when none runs. */
fun MusicPlayer.getRemainingTime(type: MusicType): Int? = getTimerSecondsFor(type)

/**
 * Asks about one MusicType at a time. getRemainingTime above gives null when that type has no
 * timer, and 300 means five minutes left.
 */
fun MusicPlayer.isPlaying(type: MusicType): Boolean = isPlayingType(type)

/** The tracks now loaded, by url. */
val MusicPlayer.playingSounds: Map<String, SoundTrack> get() = players

/** A header showing the [title] string. */
fun HeaderItem(title: Int): HeaderItem = HeaderItem(title, 0, "", MarginPresets.DEFAULT, 2)

/** A row with [icon] and [title] that runs [action] on a tap. */
fun ActionSlide(
    icon: Int,
    title: Int,
    contentPosition: ContentPosition = ContentPosition.CONTENT,
    action: ((BaseActivity) -> Unit)? = null,
    layoutType: LayoutType = LayoutType.LAYOUT_1,
    cardStyle: Margin = TextStyle.DEFAULT
): ActionSlide = ActionSlide(icon, title, "", 0, contentPosition, action, layoutType, 0, null, cardStyle, 0)

/** A card with [icon], a [heading] and a [subtext] that runs [action] on a tap. */
fun RichCardItem(
    icon: Int,
    heading: Int,
    subtext: Int,
    contentPosition: ContentPosition = ContentPosition.CONTENT,
    action: ((BaseActivity) -> Unit)? = null,
    textStyle: Margin = MarginPresets.DEFAULT
): RichCardItem = RichCardItem(icon, heading, subtext, presentation = contentPosition, onClick = action, margin = textStyle)

/** The seconds left on this playback's timer. */
val MusicState.time: Int get() = remainingSeconds
