/*
 * Binds note rows in a RecyclerView list. createViewHolder wraps a row in a NoteViewHolder and
 * gives it one click listener, bindViewHolder fills that holder from a NoteContentModel, and
 * getViewType claims only NoteContentModel items for this layout. During binding the model is
 * stored in the row's tag, and the click listener reads it back from there. A click either passes
 * the note to fullMessageListener or opens a feature screen, depending on its featureId. If the
 * image fails to load, the error is logged and the photo is hidden.
 */
package app.notes.editor

import android.net.Uri
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.base.CoroutineUtils
import app.image.Logger2
import app.image.MediaUtils
import app.navigation2.FeatureRouter
import app.ui.base.ItemViewDelegate
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity

/**
 * Delegate for the notes_tuple layout; activity is used only for feature navigation, and
 * fullMessageListener receives notes whose featureId is 0.
 */
class NoteAdapter(private val activity: BaseActivity, private val fullMessageListener: (NoteContentModel) -> Unit) :
    ItemViewDelegate(R.layout.notes_tuple) {

    /**
     * Returns true only when the holder is a NoteViewHolder and the model is a NoteContentModel;
     * any other pairing returns false without touching the views.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, model: Any): Boolean {
        when (holder) {
            is NoteViewHolder -> {
                when (model) {
                    is NoteContentModel -> {
                        // The tag holds the current note, so the click listener, set up once in
                        // createViewHolder, acts on the note bound now rather than on the one the
                        // recycled row held before.
                        holder.itemView.tag = model

                        holder.createdAtView.text = model.createdAt
                        CoroutineUtils.setHtmlText(holder.titleView, model.title)
                        // A volume icon sits at the end of the title only for notes with audio;
                        // passing 0 otherwise removes any icon left by an earlier binding of the
                        // recycled row.
                        holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (model.hasAudio) R.drawable.ic_baseline_volume_up_primary_16dp else 0, 0)
                        holder.subtitleView.text = model.subtitle
                        // Rows whose layout has no photo view skip image handling entirely.
                        holder.photoView?.let { photoView ->
                            val noImage = model.imageUri.isEmpty() || !MediaUtils.isImageUri(model.imageUri)
                            var imageSet = false
                            if (!noImage) {
                                // imageSet becomes true only if setImageURI returns normally; any
                                // exception takes the logging path and yields false.
                                imageSet = try {
                                    holder.photoView?.setImageURI(Uri.parse(model.imageUri))
                                    true
                                } catch (e: Exception) {
                                    // Log to the debug file and Crashlytics; failures while logging are ignored
                                    try {
                                        // A null exception message is replaced by fixed text, and
                                        // the line is written only when file logging is on and a
                                        // writer exists.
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
                            }
                            // Visibility is set on every bind because a recycled row keeps
                            // whatever visibility its previous note left.
                            photoView.isGone = !imageSet
                        }

                        return true
                    }
                    else -> return false
                }

            }
            else -> return false
        }
    }

    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        val viewHolder = NoteViewHolder(view)

        // Clips the photo to the outline of its background, so the image follows the view's shape.
        viewHolder.photoView?.clipToOutline = true

        // One listener per holder, registered once; at click time it reads the tag and ignores
        // anything that is not a NoteContentModel.
        view.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                when (val model = view.tag) {
                    is NoteContentModel -> {
                        val featureId = model.featureId
                        // A featureId of 0 shows the full note through the callback; any other id
                        // is passed to FeatureRouter together with the activity.
                        if (featureId == 0) {
                            fullMessageListener(model)
                        } else {
                            FeatureRouter.navigate(featureId, activity)
                        }
                    }
                }
            }
        })
        return viewHolder
    }

    /**
     * Notes get the layout resource as their view type, and everything else gets null.
     */
    override fun getViewType(model: Any): Int? {
        when (model) {
            is NoteContentModel -> {
                return layoutRes
            }
            else -> return null
        }
    }
}
