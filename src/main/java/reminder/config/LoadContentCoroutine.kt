/*
 * Fills the dialog's text views and image from its repositories, each in a separate launch block
 * on the given scope, so every view is set on its own. Any missing entry shows "--" rather than an
 * empty view.
 */
package reminder.config

import android.view.View
import app.base.launch
import kotlinx.coroutines.CoroutineScope

class LoadContentCoroutine(
    private val scope: CoroutineScope,
    private val dialog: MorningBoosterContentDialog
) {

    fun loadContent() {

        scope.launch {
            dialog.views.motivationQuoteTv.text = dialog.motivationQuoteRepository.getCurrent()?.textUs ?: "--"
        }

        scope.launch {
            dialog.views.positiveAffirmationTv.text = dialog.affirmationQuoteRepository.getCurrent()?.name
                ?: "--"
        }

        scope.launch {
            // Title and encouragement are separated by a blank line.
            dialog.views.taskOfTheDayTv.text = dialog.goodTaskOfTheDayRepo.getTask()
                ?.let { "${it.title}\n\n${it.encouragement}" } ?: "--"
        }

        scope.launch {

            dialog.views.soldefenTv.text = dialog.soldefenRepo.getCurrent()?.hack ?: "--"
        }

        scope.launch {
            // The image group is only shown when there is an image to load
            dialog.views.gyaanGroup.visibility = dialog.motivationTextImageQuoteRepo.nextImageUrl()?.let {
                // Crops the image to the view's outline.
                dialog.views.gyaanOfTheDayImage.clipToOutline = true
                dialog.imageLoader.enqueue(it, dialog.views.gyaanOfTheDayImage)
                true
            }.let {
                // The let block yields true only when a URL was present, so a null result maps to
                // GONE.
                if (true != it) View.GONE
                else View.VISIBLE
            }
        }
    }
}
