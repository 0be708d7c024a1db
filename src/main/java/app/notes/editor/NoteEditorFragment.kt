/*
 * Shows one note in a dialog fragment, either as an editor or as a read-only viewer. isEditMode,
 * noteData, showHashtags, headingText and hashtagSuggestions should hold their values before the
 * view is created, because setupViews reads them when onViewCreated runs. In edit mode the text
 * field, image button and audio button go to a NoteMediaController, and hashtags can be added and
 * removed as chips backed by one ordered set. In view mode the note shows as styled, linkified
 * text, and the mic button drives playback or recording through updateAudioPlayback. Playback and
 * recording stop in onDestroyView, and their objects are released in onDestroy.
 */
package app.notes.editor

import android.media.MediaPlayer
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatCheckedTextView

import app.alarm.data.NoteData
import app.base.CoroutineUtils
import app.ui.binding.NotesEditorLayoutBinding
import app.image.Logger2 as Logger
import app.ui.content.AudioRecorderHelper
import app.ui.dialog.FeatureDialogFragment

import com.google.firebase.crashlytics.FirebaseCrashlytics

import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.other.FEATURES

import java.io.File
import unnamed.NoteSaveClickListener

class NoteEditorFragment : FeatureDialogFragment(R.layout.notes_editor_layout_fragment, 2, true, "NoteEditorFragment", FEATURES.NOTES_FEATURE) {

    /**
     * Picks between editing and read-only viewing. setupViews reads it to set each control's
     * visibility and listener, so changing it later has no effect until setupViews runs again.
     */
    @JvmField var isEditMode = true
    private val inflater by CoroutineUtils.lazyValue { LayoutInflater.from( getBaseActivity()) }
    lateinit var views: NotesEditorLayoutBinding
    /** The listing's view model, handed over by NotesListingFragment.openEditor; delete goes through it. */
    lateinit var viewmodel: NotesViewModel
    lateinit var editorController: NoteMediaController
    /**
     * Only setupViews creates this, and only in view mode. In edit mode it stays null, so the
     * null-safe calls in updateAudioPlayback and the lifecycle methods do nothing.
     */
    var audioRecorder : AudioRecorderHelper? = null
    /**
     * Holds the latest player built by updateAudioPlayback. It is null before the first playback,
     * and also when building a new player fails after the old one was released.
     */
    var mediaPlayer: MediaPlayer? = null

    @JvmField var noteData = NoteData()
    @JvmField var showHashtags = true

    var hashtagsHelper: Any? = null
    /**
     * Becomes the autocomplete list for the hashtag field in edit mode.
     */
    @JvmField var hashtagSuggestions:List<String> = emptyList()
    /**
     * Shown only when showHashtags is false, in place of the chip row.
     */
    @JvmField var headingText:String = ""
    /**
     * Splits the comma-separated noteData.hashtags into an insertion-ordered set, so
     * "work,home,work" becomes [work, home]. An empty hashtags string gives a set holding one
     * empty string, which setupViews skips when it draws chips.
     */
    private val hashtagSet: MutableSet<String> by CoroutineUtils.lazyValue { LinkedHashSet<String>().apply { addAll(noteData.hashtags.split(",")) } }

    override fun releaseBindings() {
    }

    /**
     * Releases the recorder and player after onDestroyView has already stopped them. A failure is
     * written to the log file when logging is on and reported to Crashlytics, and any error during
     * that reporting is swallowed, so teardown does not throw.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            audioRecorder?.release()
            mediaPlayer?.release()
        } catch (e: Exception) {
            try {
                val errorMsg = e.message ?: "No Message In Exception"
                if (Logger.enabled) {
                    try {
                        Logger.fileWriter?.write("${System.currentTimeMillis()} BrightmoorException :: $errorMsg\n")
                    } catch (writeError: Exception) {
                        // If writing the log line itself fails, that failure is logged and
                        // reported the same way, one level deep.
                        try {
                            val writeErrorMsg = writeError.message ?: "No Message In Exception"
                            if (Logger.enabled) {
                                try {
                                    Logger.fileWriter?.write("${System.currentTimeMillis()} BrightmoorException :: $writeErrorMsg\n")
                                } catch (innerError: Exception) {
                                    Logger.logError(innerError)
                                }
                            }
                            FirebaseCrashlytics.getInstance().recordException(writeError)
                        } catch (ignored: Exception) {
                        }
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Stops any recording and playback as the view goes away, ahead of the release in onDestroy.
     * Errors are reported the same way as in onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            audioRecorder?.stopRecording()
            mediaPlayer?.stop()
        } catch (e: Exception) {
            try {
                val errorMsg = e.message ?: "No Message In Exception"
                if (Logger.enabled) {
                    try {
                        Logger.fileWriter?.write("${System.currentTimeMillis()} BrightmoorException :: $errorMsg\n")
                    } catch (writeError: Exception) {
                        try {
                            val writeErrorMsg = writeError.message ?: "No Message In Exception"
                            if (Logger.enabled) {
                                try {
                                    Logger.fileWriter?.write("${System.currentTimeMillis()} BrightmoorException :: $writeErrorMsg\n")
                                } catch (innerError: Exception) {
                                    Logger.logError(innerError)
                                }
                            }
                            FirebaseCrashlytics.getInstance().recordException(writeError)
                        } catch (ignored: Exception) {
                        }
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attach(this)
        super.onViewCreated(view, savedInstanceState)

        // The binding is taken from the content_parent_cons_lay child, not the root view. It must
        // exist before setupViews, which reads views throughout.
        views = NotesEditorLayoutBinding.bind(view.findViewById(R.id.content_parent_cons_lay))

        setupViews()
    }


    /**
     * Sets every control from isEditMode and showHashtags in turn. It also loads the note's font
     * and HTML title into either the edit field or the read-only text view.
     */
    fun setupViews() {
//        editText setup
        editorController = NoteMediaController(context = getBaseActivity(),
                editText = views.edittext,
                imageBtn = if (isEditMode) views.recordAudio else null,
                attachButton = if (isEditMode) views.attachImage else null,
                attachImageParent = views.imageView,
            viewLifecycleOwner = viewLifecycleOwner,
                tempFile = noteData.getTempFile(getBaseActivity()),
                file = noteData.imageUri)

//        record audio icon
        views.recordAudio.setImageResource(if (isEditMode) R.drawable.ic_mic_filled_black_24dp else R.drawable.volume_on_off_selector)

//        attach image
        views.attachImage.visibility = if (isEditMode) View.VISIBLE else View.GONE

//        audio helper for view mode
        if (! isEditMode) {
            // Only view mode creates a recorder helper, which updateAudioPlayback uses when no
            // audio file exists. In edit mode, the mic and attach buttons go to
            // NoteMediaController instead.
            audioRecorder = AudioRecorderHelper(getBaseActivity(), Logger)
            views.recordAudio.setOnClickListener(BackClickListener(this))
        }

//        hashtag view
        if (showHashtags) {
            // The chip row takes the heading's place, so headingText is shown only in the else
            // branch.
            views.heading.visibility = View.GONE

            // The row is cleared first, so calling setupViews again does not leave duplicate
            // chips.
            views.hashtagsLl.removeAllViews()
            for (tag in getHashtags()) {
                // Skips the empty entry that splitting an empty string or one with a trailing
                // comma gives. For example, "a," splits into "a" and "".
                if(tag.isNotEmpty()) {
                    addHashtagChip(tag)
                }
            }

            views.hashtagsHsv.visibility = View.VISIBLE
            views.hashtagsEt.visibility = if (isEditMode) View.VISIBLE else View.GONE
            views.addHashtagIv.visibility = if (isEditMode) View.VISIBLE else View.GONE

            if (isEditMode) {
                // The adapter holds whatever list hashtagSuggestions refers to at this moment. A
                // list assigned later is not picked up unless setupViews runs again.
                views.hashtagsEt.setAdapter(ArrayAdapter(getBaseActivity(), android.R.layout.simple_list_item_1, hashtagSuggestions))
                views.hashtagsEt.onItemClickListener = HashtagItemClickListener(this)
                views.hashtagsEt.setOnEditorActionListener(HashtagEditorActionListener(this))
                views.addHashtagIv.setOnClickListener(AddHashtagClickListener(this))
            }
        } else {
            views.hashtagsHsv.visibility = View.GONE
            views.hashtagsEt.visibility = View.GONE
            views.addHashtagIv.visibility = View.GONE

            views.heading.text = headingText
        }



//        CTA view
        views.cta.visibility = if (isEditMode) View.VISIBLE else View.GONE
        if (isEditMode) {
            // The save button and cancel both use NoteSaveClickListener and differ only in the
            // first argument, 0 here and 1 for cancel. Cancel is wired in both modes.
            views.cta.setOnClickListener(NoteSaveClickListener(0, this))
        }

        views.cancel.setOnClickListener(NoteSaveClickListener(1, this))

        views.actionMenu.visibility = if (! isEditMode) View.VISIBLE else View.GONE
        if (!isEditMode) {
            views.actionMenu.setOnClickListener(NoteEditorActionListener(this))
        }

        views.edittext.visibility = if (isEditMode) View.VISIBLE else View.GONE
        if (isEditMode) {
            CoroutineUtils.applyFontStyle(views.edittext,noteData.font)
            CoroutineUtils.setHtmlText(views.edittext, noteData.title)

            // Puts the cursor after the loaded text. If the text is null, the position is 0.
            views.edittext.setSelection(views.edittext.text?.length ?: 0)

        }


//        Edit text styles
        views.textEditorIv.visibility = if (isEditMode) View.VISIBLE else View.GONE
        // The listener is attached in both modes, even though the icon is only visible in edit
        // mode.
        views.textEditorIv.setOnClickListener(TextEditorClickListener(this))

        views.viewmodeTvParent.visibility = if (isEditMode) View.GONE else View.VISIBLE
        if (!isEditMode) {
            CoroutineUtils.applyFontStyle(views.viewmodeTv,noteData.font)
            CoroutineUtils.setHtmlText(views.viewmodeTv, noteData.title)

            // This runs after the HTML text is set, because Linkify only scans the text present
            // when it is called. Setting the text afterwards would drop the links.
            Linkify.addLinks(views.viewmodeTv, Linkify.WEB_URLS)

        }
    }

    /**
     * Inflates a chip without attaching it, so it can be set up before addView adds it at the end
     * of the row. The chip shows a hashtag icon on the left and, in edit mode only, a close icon
     * on the right. In edit mode, a tap removes both the chip and its tag from the set. Adding the
     * tag to the set is left to the caller.
     */
    fun addHashtagChip(hashtag: String) {
        val parentView = inflater.inflate(R.layout.item_hashtag_tv, views.hashtagsLl, false)
        val hashtagCheckedTextView = parentView.findViewById<AppCompatCheckedTextView>(R.id.textView)
        hashtagCheckedTextView.isChecked = true
        hashtagCheckedTextView.text = hashtag
        hashtagCheckedTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hashtag_black_14dp, 0, if(isEditMode) R.drawable.ic_close_primary_in_circle_18dp else 0, 0)

        if (isEditMode) {
            parentView.setOnClickListener {
                views.hashtagsLl.removeView(parentView)
                getHashtags().remove(hashtag)
            }
        }

        views.hashtagsLl.addView(parentView)
    }

    /**
     * Returns the same live set each time, so a caller's add or remove changes the fragment's
     * hashtags directly.
     */
    fun getHashtags():MutableSet<String> {
        return hashtagSet
    }


    companion object {
        const val MAX_HASHTAG_LENGTH_UNUSED = 0

        /**
         * Gives Java callers a fragment's binding under a fixed JVM name.
         */
        @JvmStatic @JvmName("access\$getViews\$p") fun viewsOf(fragment: NoteEditorFragment) = fragment.views

        @JvmStatic
        fun addHashtagFromInput(noteEditorFragment: NoteEditorFragment) {
            val hashtag = noteEditorFragment.views.hashtagsEt.text.toString().trim()
            if (hashtag.isNotEmpty()) {
                noteEditorFragment.views.hashtagsEt.setText("")
                noteEditorFragment.getHashtags().add(hashtag)
                noteEditorFragment.addHashtagChip(hashtag)
            }
        }
    }

    fun playAudio(file: File) = updateAudioPlayback(file)

    /**
     * Each call first flips the mic button's activated state, then acts on the new state. If the
     * file exists, activated means build and prepare a new player for it, and not activated means
     * stop playback. If there is no file, activated starts recording and not activated stops it.
     * Example: with no file, the first tap turns the button on and starts recording, and the
     * second turns it off and stops.
     */
    fun updateAudioPlayback(tempFile : File) {
//        media play
        views.recordAudio.isActivated = ! views.recordAudio.isActivated
        if (tempFile.exists()) {
            if (views.recordAudio.isActivated) {
                val path: String = tempFile.absolutePath
                try {

                    try {
                        // Stops a previous player that is still playing before it is released
                        // below. An error here is reported but does not prevent the new player
                        // from being built.
                        if (mediaPlayer?.isPlaying == true) {
                            mediaPlayer?.stop()
                        }
                    } catch (e: Exception) {
                        try {
                            val errorMsg = e.message ?: "No Message In Exception"
                            if (Logger.enabled) {
                                try {
                                    Logger.fileWriter?.write("${System.currentTimeMillis()} BrightmoorException :: $errorMsg\n")
                                } catch (writeError: Exception) {
                                    Logger.logException(writeError, "BrightmoorException")
                                }
                            }
                            FirebaseCrashlytics.getInstance().recordException(e)
                        } catch (ignored: Exception) {
                        }
                    }

                    // A fresh player is built on each play; the previous one is stopped and released
                    // here, and onDestroy releases the last one held.
                    mediaPlayer?.release()
                    mediaPlayer = null
                    val player = MediaPlayer()

                    // prepare() runs synchronously, so a missing or unreadable file throws here.
                    // The outer catch reports it, and mediaPlayer stays null.
                    player.setDataSource(path)
                    player.prepare()
                    player.setOnPreparedListener(MediaPreparedListener(player))
                    mediaPlayer = player
                } catch (e: Exception) {
                    try {
                        val errorMsg = e.message ?: "No Message In Exception"
                        if (Logger.enabled) {
                            try {
                                Logger.fileWriter?.write("${System.currentTimeMillis()} BrightmoorException :: $errorMsg\n")
                            } catch (writeError: Exception) {
                                Logger.logException(writeError, "BrightmoorException")
                            }
                        }
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (ignored: Exception) {
                    }
                }

            } else {
                if (mediaPlayer?.isPlaying ?: false) {
                    mediaPlayer?.stop()
                }

            }
        } else {
            if (views.recordAudio.isActivated) {
                // The button stays activated only if startRecording returns true. Without a
                // recorder helper, as in edit mode, the result falls back to false and the button
                // turns off. The view-mode text is passed to startRecording.
                views.recordAudio.isActivated =
                    audioRecorder?.startRecording(views.viewmodeTv.text.toString()) ?: false
            } else {
                audioRecorder?.stopRecording()
            }
        }
    }
}
