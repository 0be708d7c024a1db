/*
 * Binds GratitudeTuple models into JournalEntryViewHolder rows for a delegate-based list.
 * getViewType claims a model by returning the layout id. bindViewHolder sets the connectors,
 * texts, star icon and optional image, and stores model.content in the item view's tag. The click
 * listener set in createViewHolder reads that tag back, and it calls fullMessageListener only when
 * the tag is a GratitudeEntity.
 */
package app.ui.gratitudejournal

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.alarm.data.GratitudeEntity
import app.base.CoroutineUtils
import app.gratitude.model.GratitudeTuple
import app.image.AppLogger
import app.image.MediaUtils
import app.ui.base.ItemViewDelegate
import app.dialog.ActionItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity

class GratitudeTupleDelegate(private val activity: BaseActivity, private val fullMessageListener: (GratitudeEntity) -> Unit) : ItemViewDelegate(R.layout.gratitude_tuple) {

    override fun getViewType(model: Any): Int? {
        // Any other model gets null, so this delegate does not claim it.
        return if (model is GratitudeTuple) layoutRes else null
    }

    /**
     * Returns true only when both the holder and the model have the expected types; with false,
     * nothing is bound.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, model: Any): Boolean {
        if (holder is JournalEntryViewHolder && model is GratitudeTuple) {
            val viewHolder = holder

            val enabled = model.enabled
            val shown = model.shown

            // The top connector follows shown and the bottom connector follows enabled, so the two
            // can differ on the same row.
            viewHolder.connectorTopView?.run { setVisible(this, shown) }
            viewHolder.connectorBottomView?.run { setVisible(this, enabled) }
            // A null content, or one that is not a GratitudeEntity, makes the row's clicks do
            // nothing.
            viewHolder.itemView.tag = model.content

            CoroutineUtils.setHtmlText(viewHolder.titleView, model.contentText)

            var subTitle = model.content?.getDisplayText(activity).orEmpty()
            // With display text "A" and text "B", the subtitle becomes "A \nB"; with empty display
            // text it is just "B".
            subTitle = if (subTitle.isEmpty()) model.text else subTitle + " \n" + model.text
            viewHolder.subtitleView.run {
                text = subTitle
                // The end drawable appears only for starred tuples; passing 0 clears any icon left
                // from a recycled row.
                setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    if (model.starred) R.drawable.ic_baseline_volume_up_primary_16dp else 0, 0)
            }

            // model.id is passed directly as the image resource id.
            viewHolder.lottieView.setImageResource(model.id)

            viewHolder.motivationImageView?.run {

                // The image starts hidden and is shown only when the note is non-empty, MediaUtils
                // reports it selected, and setImageURI does not throw.
                var visible = false

                if (model.note.isNotEmpty() && MediaUtils.instance.isSelected(model.note)) {
                    try {
                        viewHolder.motivationImageView?.setImageURI(Uri.parse(model.note))
                        visible = true
                    } catch (ex: Exception) {
                        // write to the debug log file if enabled, then report to Crashlytics
                        try {
                            val message = ex.message ?: "No Message In Exception"
                            // The message goes to the file only when file logging is on. If that
                            // write fails, its own message is written once more and recorded. A
                            // further failure falls back to AppLogger.logException. The outer
                            // catches swallow everything, so binding always continues.
                            if (AppLogger.fileLoggingEnabled) {
                                try {
                                    AppLogger.fileWriter?.write("${System.currentTimeMillis()} GoodAppException :: $message\n")
                                } catch (writeEx: Exception) {
                                    try {
                                        val writeMessage = writeEx.message ?: "No Message In Exception"
                                        if (AppLogger.fileLoggingEnabled) {
                                            try {
                                                AppLogger.fileWriter?.write("${System.currentTimeMillis()} GoodAppException :: $writeMessage\n")
                                            } catch (nestedEx: Exception) {
                                                AppLogger.logException(nestedEx)
                                            }
                                        }
                                        FirebaseCrashlytics.getInstance().recordException(writeEx)
                                    } catch (ignored: Exception) {
                                    }
                                }
                            }
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        } catch (ignored: Exception) {
                        }
                    }
                }

                // Visibility is set on every bind, so a recycled row never keeps an earlier row's
                // image.
                setVisible(this, visible)
            }

            return true
        }

        return false
    }

    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        val viewHolder = JournalEntryViewHolder(view)
        // Clipping to the outline makes the image follow its background shape.
        viewHolder.motivationImageView?.clipToOutline = true
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (view.tag is GratitudeEntity) {
                    // Each click appends one more ActionItem to the shared list before the
                    // listener runs.
                    CoroutineUtils.actionItems().add(ActionItem(R.string.show_full_message,
                        R.drawable.ic_full_screen_filled_black_24dp, R.id.action_show_full))
                    fullMessageListener(view.tag as GratitudeEntity)
                }
            }

        })
        return viewHolder
    }
}
