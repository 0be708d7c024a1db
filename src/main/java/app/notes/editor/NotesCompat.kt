/*
 * Adapters that give the notes editor and list the names they call, forwarding to the injector,
 * NoteData, the date formatter, the speech helper, view model continuations, dialogs and model
 * constructors. Several NoteData properties map onto columns named for other things: hashtags
 * reads and writes body, and imageUri reads and writes category. The factory functions share names
 * with the classes they build. Their argument lists select the class constructor, and they fill in
 * fields the notes screens never set.
 */
package app.notes.editor

import android.content.Context
import android.net.Uri
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.alarm.data.NoteData
import app.di.AppComponent2
import app.image.DateFormatter
import app.model.ContentMargin
import app.model.ContentPosition
import app.model.IllustrationItem
import app.model.Margin
import app.model.MarginPresets
import app.model.RichCardItem
import app.tags.ImagePreviewDialog
import app.ui.content.AudioRecorderHelper
import app.ui.content.TextInputDialog
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.view.text.CustomFormatEditText
import java.io.File

/** Members in the forms the notes screens call them. */

fun AppComponent2.attach(fragment: NoteEditorFragment) = injectNoteEditorFragment(fragment)

/** The note's hashtags, comma separated, kept in its body (the Notes table's tags column). */
var NoteData.hashtags: String
    get() = body
    set(value) { body = value }

/** The uri of the note's image, kept in its category column. */
var NoteData.imageUri: String
    get() = category
    set(value) { category = value }

/** The note's audio recording. */
fun NoteData.getTempFile(context: Context): File = getNoteFile(context)

/**
 * Returns the same file as getTempFile, so the recording and the stored audio are one file.
 */
fun NoteData.getFile(context: Context): File = getNoteFile(context)

/** Notes keep no font of their own, so the editor's default typeface stays (font 0). */
val NoteData.font: Int get() = 0

/** Reached through DateFormatter.instance, which its static block leaves null, so the receiver may be null. */
fun DateFormatter?.formatDateTimeAMPM(millis: Long): String = DateFormatter.formatDateTimeAMPM(millis)

/** Reads [text] aloud; false when the speech engine is not ready. */
fun AudioRecorderHelper.startRecording(text: String): Boolean = speak(text)

/**
 * Ends the speech that startRecording began.
 */
fun AudioRecorderHelper.stopRecording() = stopSpeaking()

/** The tag line of [tags] with each tag highlighted. */
fun NotesViewModel.spannedStringContinuation(tags: List<String>): SpannableString =
    SpannedStringContinuation(this, tags, null).invokeSuspend(Unit) as SpannableString

/** Shows the notes whose tags match the search query. */
fun NotesViewModel.filterByHashTagContinuation() {
    // Runs the filter body at once on the calling thread, with no completion to resume.
    FilterByHashTagContinuation(this, null).invokeSuspend(Unit)
}

/**
 * A null file becomes an empty string before the eight-argument constructor is reached, so the
 * controller never receives null.
 */
fun NoteMediaController(
    context: BaseActivity,
    editText: CustomFormatEditText,
    imageBtn: View?,
    attachButton: View?,
    attachImageParent: ImageView,
    viewLifecycleOwner: LifecycleOwner,
    tempFile: File,
    file: String?
): NoteMediaController = NoteMediaController(
    context, editText, imageBtn, attachButton, attachImageParent, viewLifecycleOwner, tempFile, file ?: ""
)

/** The empty-list illustration with a hint line [actionRes]. */
@Suppress("UNUSED_PARAMETER")
fun IllustrationItem(
    icon: Int,
    illus: Int,
    title: Int,
    description: Int,
    actionRes: Int,
    actionIconRes: Int
): IllustrationItem = IllustrationItem(
    icon, illus, title, description, "", "", actionRes, "", 0, 0, null, null, ContentMargin.DEFAULT, "", 0
)

/** A card with [icon], a [title] and a [subtitle]. */
fun RichCardItem(
    icon: Int,
    title: Int,
    subtitle: Int,
    iconPosition: ContentPosition = ContentPosition.CONTENT,
    textStyle: Margin = MarginPresets.DEFAULT
): RichCardItem = RichCardItem(icon, title, subtitle, presentation = iconPosition, margin = textStyle)

/**
 * title and subtitle read the fields the row binds: heading for the title line and spanTags for
 * the tag line.
 */
val NoteContentModel.title: String get() = heading

/** The note's hashtags, highlighted. */
val NoteContentModel.subtitle: SpannableString get() = spanTags

/** 0 for a plain note; otherwise the feature a tap opens. */
val NoteContentModel.featureId: Int get() = intentCode

/** The image preview of the row; null in a layout without one. */
val NoteViewHolder.photoView: ImageView? get() = motivationImage

/** The file the recorder writes to. */
var TextInputDialog.fileName: String
    get() = filePath
    set(value) { filePath = value }

/**
 * Reads and writes the dialog's subheadingText field directly.
 */
var TextInputDialog.subheading: String
    get() = subheadingText
    set(value) { subheadingText = value }

/**
 * May be null; reads and writes the dialog's imageUri field.
 */
var ImagePreviewDialog.uri: Uri?
    get() = imageUri
    set(value) { imageUri = value }
