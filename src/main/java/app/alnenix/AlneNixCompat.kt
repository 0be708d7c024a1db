package app.alnenix

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.alarm.data.ReminderTask
import app.model.ContentPosition
import app.model.ExplainerConfig
import app.model.MarginPresets
import app.model.RichCardItem
import app.ui.binding.AlneNixLayoutBinding
import app.ui.binding.GenericLoaderBinding

/** Members in the forms the task dashboard screen calls them. */

/** The task's title, or its type's title for a predefined task. */
fun ReminderTask.getName(context: Context): String = getTitle(context)

fun ReminderTask.icon(): Int = icon

/** The task selection shared by every dashboard. */
var AlneNixFragment.selectedTasks: List<ReminderTask>
    get() = AlneNixFragment.selectedTasks
    set(value) { AlneNixFragment.selectedTasks = value }

fun AlneNixFragment.titleText(): CharSequence = getTitleText()

fun AlneNixFragment.getTaskName(task: ReminderTask): String = task.getTitle(baseActivity)

val AlneNixLayoutBinding.genericLoaderParent: GenericLoaderBinding get() = loader

/** The selected task's name, in the view with id heading. */
val AlneNixLayoutBinding.heading: TextView get() = contentText

val AlneNixLayoutBinding.subheading: TextView get() = title

val AlneNixLayoutBinding.image: ImageView get() = contentTxtListingBottom

fun ExplainerConfig(
    lottieRes: String,
    titleRes: Int,
    descriptionRes: Int,
    lottieScale: Float,
    actionTextRes: Int = 0,
    onAction: (() -> Unit)? = null,
    contentPosition: ContentPosition = ContentPosition.CONTENT
): ExplainerConfig = ExplainerConfig(
    lottieRes, titleRes, descriptionRes, lottieScale, 0, actionTextRes, onAction, null,
    contentPosition, MarginPresets.DEFAULT, "", "", 0
)

/** A card with [icon], a [title] and a [subtitle], drawn with [contentPosition]. */
fun RichCardItem(
    icon: Int,
    title: Int,
    subtitle: Int,
    contentPosition: ContentPosition
): RichCardItem = RichCardItem(icon, title, subtitle, presentation = contentPosition)
