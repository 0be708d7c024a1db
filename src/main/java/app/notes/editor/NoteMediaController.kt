/*
 * Manages a note editor's media: an audio recording kept in audioFile and an image referenced by
 * imageUri and shown in photoView. On construction it subscribes to MediaUtils.liveData for the
 * lifecycle owner, draws the current image, and wires the audio, image-pick and photo views to a
 * single click listener class that tells them apart by an index. Image events from the live data
 * are saved through MediaUtils.saveImage, which then updates imageUri and redraws the preview;
 * recording events open a recorder dialog for the given file. getNoteText reads the edited text
 * back as HTML and rejects blank input.
 */
package app.notes.editor

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.base.CoroutineUtils
import app.image.Logger2
import app.image.MediaUtils
import app.ui.content.TextInputDialog
import app.tags.ImagePreviewDialog
import app.dialog.ActionItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.view.text.CustomFormatEditText
import java.io.File

/**
 * audioFile is fixed for the controller's life, while imageUri changes when an image is saved and
 * is cleared by the pick handler; audioButton and imagePickButton may be null, in which case their
 * actions are not wired.
 */
class NoteMediaController(@JvmField val activity: BaseActivity, val editText: CustomFormatEditText, audioButton: View?, imagePickButton: View?, val photoView: ImageView, private val lifecycleOwner: LifecycleOwner, @JvmField val audioFile: File, @JvmField var imageUri: String) {

    /**
     * Path of the cache file chosen by the latest startRecording call; empty until then.
     */
    @JvmField var tempFilePath = ""

    init {
        // MediaUtils.liveData delivers (code, value) pairs: code 1 carries an image to save, code
        // 2 a file path to record into; other codes are ignored.
        // The value already held (an event of an earlier editor) is not this editor's to act on.
        val earlier = MediaUtils.liveData.value
        // Because the observer is bound to lifecycleOwner, LiveData removes it when that owner is
        // destroyed.
        MediaUtils.liveData.observe(lifecycleOwner, object : Observer<Pair<Int, String>> {
            override fun onChanged(t: Pair<Int, String>) {
                if (t === earlier) return
                if (t.first == 1) {
                    // Saving reports back through a second Observer; Uri.EMPTY signals failure and
                    // leaves imageUri and the preview unchanged.
                    MediaUtils.saveImage(activity, t.second, object : Observer<Uri> {
                        override fun onChanged(t: Uri) {
                            if (t == Uri.EMPTY) {
                                CoroutineUtils.showToast(activity, R.string.unable_to_save_image)
                                return
                            }
                            CoroutineUtils.showToast(activity, R.string.image_saved)
                            // The new URI is stored before the refresh, so updateImagePreview
                            // draws it.
                            this@NoteMediaController.imageUri = t.toString()
                            updateImagePreview()
                        }
                    })
                } else if (t.first == 2) {
                    showRecorderDialog(File(t.second))
                }
            }
        })

        // Draws the image passed in at construction; later changes are redrawn by the save
        // callback.
        updateImagePreview()

        audioButton?.setOnClickListener(NoteMediaClickListener(0, this))

        imagePickButton?.setOnClickListener(NoteMediaClickListener(1, this))

        photoView.setOnClickListener(NoteMediaClickListener(2, this))
    }

    /**
     * Creates audioFile's parent directory whatever file is passed, then opens TextInputDialog
     * under the tag "recorder" with the target's absolute path and the record_journal_notes
     * subheading.
     */
    fun showRecorderDialog(file: File) {
        audioFile.parentFile?.let {
            it.mkdirs()
        }
        val absolutePath = file.absolutePath
        val string = activity.getString(R.string.record_journal_notes)

        val dialog = TextInputDialog()
        dialog.fileName = absolutePath
        dialog.subheading = string

        dialog.show(activity.supportFragmentManager, "recorder")
    }

    /**
     * Names a fresh cache file after the current millisecond count, so calls made in different
     * milliseconds get different files, and passes its path to MediaUtils.record.
     */
    fun startRecording() {
        tempFilePath = File(activity.cacheDir, System.currentTimeMillis().toString()).absolutePath
        MediaUtils.record(activity, tempFilePath)
    }

    /**
     * Handles the action sheet shown when a recording exists: delete removes audioFile, and record
     * reopens the recorder for the same file; any other id does nothing.
     */
    private class ActionSelectedHandler(private val owner: NoteMediaController) : Function1<ActionItem, Unit> {
        override fun invoke(item: ActionItem) {
            val actionId = item.id
            if (actionId == R.id.action_delete) {
                owner.audioFile.delete()
            } else if (actionId == R.id.action_record_mic) {
                owner.showRecorderDialog(owner.audioFile)
            }
        }

    }

    /**
     * index selects the action: 0 for the audio button, 1 for the image-pick button and 2 for the
     * photo preview; any other index throws when clicked.
     */
    private class NoteMediaClickListener(private val index: Int, private val owner: NoteMediaController) : View.OnClickListener {
        override fun onClick(view: View) {
            when (index) {
                0 -> {
                    // If a recording exists, the user chooses between deleting it and recording
                    // again; if not, the recorder opens straight away.
                    if (owner.audioFile.exists()) {
                        CoroutineUtils.showActionSheet(owner.activity, listOf(ActionItem(R.string.delete_recording, R.drawable.ic_trash_filled_black_24dp, R.id.action_delete), ActionItem(R.string.record_audio, R.drawable.ic_mic_filled_black_24dp, R.id.action_record_mic)), ActionSelectedHandler(owner))
                    } else {
                        owner.showRecorderDialog(owner.audioFile)
                    }
                }

                1 -> {
                    // The image picker opens whether or not an image is already there.
                    CoroutineUtils.pickImage(owner.activity, ImagePickListener(owner))
                }

                2 -> {
                    with(owner) {
                        // With an empty imageUri, tapping the photo does nothing.
                        if (imageUri.isNotEmpty()) {
                            // Parsing the URI and showing the preview dialog are guarded together;
                            // a failure is logged and the tap has no other effect.
                            try {
                                val uri = Uri.parse(imageUri)
                                val dialog = ImagePreviewDialog()
                                dialog.uri = uri
                                dialog.show(activity.supportFragmentManager, "image")
                            } catch (e: Exception) {
                                // Log to the debug file and Crashlytics; failures while logging are ignored
                                try {
                                    val message = e.message ?: "No Message In Exception"
                                    if (Logger2.fileLoggingEnabled) {
                                        try {
                                            Logger2.logWriter?.write("${System.currentTimeMillis()} GoodAppException :: $message\n")
                                        } catch (writeError: Exception) {
                                            try {
                                                val writeMessage = writeError.message ?: "No Message In Exception"
                                                if (Logger2.fileLoggingEnabled) {
                                                    try {
                                                        Logger2.logWriter?.write("${System.currentTimeMillis()} GoodAppException :: $writeMessage\n")
                                                    } catch (nestedError: Exception) {
                                                        Logger2.logException(nestedError, "GoodAppException")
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
                    }
                }

                else -> throw NullPointerException()
            }
        }

    }

    /**
     * Receives the choice made in the pick sheet: action_record_mic starts a recording into a
     * cache file and clears imageUri, and action_pick_image launches MediaUtils.pickImage; any
     * other id is ignored.
     */
    private class ImagePickListener(private val owner: NoteMediaController) : Function1<ActionItem, Unit> {
        override fun invoke(item: ActionItem) {
            val actionId = item.id
            if (actionId == R.id.action_record_mic) {
                owner.startRecording()
                owner.imageUri = ""
            } else if (actionId == R.id.action_pick_image) {
                MediaUtils.pickImage(owner.activity)
            }
        }

    }

    fun updateImagePreview() {
        val success = try {
            // Both checks must pass; a failed one or a thrown exception clears the view with
            // resource 0, so a stale image never shows.
            if (imageUri.isNotEmpty() && MediaUtils.isImageUri(imageUri)) {
                photoView.setImageURI(Uri.parse(imageUri))
            } else {
                photoView.setImageResource(0)
            }
            // Both branches count as success; only an exception sets success to false and triggers
            // the clearing below.
            true
        } catch (e: Exception) {
            // Log to the debug file and Crashlytics; failures while logging are ignored
            try {
                val message = e.message ?: "No Message In Exception"
                if (Logger2.fileLoggingEnabled) {
                    try {
                        Logger2.logWriter?.write("${System.currentTimeMillis()} GoodAppException :: $message\n")
                    } catch (writeError: Exception) {
                        try {
                            val writeMessage = writeError.message ?: "No Message In Exception"
                            if (Logger2.fileLoggingEnabled) {
                                try {
                                    Logger2.logWriter?.write("${System.currentTimeMillis()} GoodAppException :: $writeMessage\n")
                                } catch (nestedError: Exception) {
                                    Logger2.reportException(nestedError)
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
            false
        }
        if (!success) {
            photoView.setImageResource(0)
        }
    }

    /**
     * Trimming is used only for the emptiness check; the returned HTML comes from
     * editText.htmlText as it stands. Whitespace-only text such as "  " shows a toast and yields
     * null.
     */
    fun getNoteText(): String? {
        val trim = editText.text.toString().trim()
        var htmlText: String? = ""
        if (trim.isEmpty()) {
            CoroutineUtils.showToast(activity, R.string.text_can_not_be_empty)

            htmlText = null

        } else {
            htmlText = editText.htmlText
        }
        return htmlText
    }
}
