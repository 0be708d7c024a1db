/*
 * Loads the dialog's event image into its image view. It then fetches a blurred drawable from the
 * same link to use as the backdrop, and logs before and after the first load.
 */
package app.ui.todayknowledge

import app.image.GoodAppImageLoader as ImageLoader
import app.image.Logger2
import kotlinx.coroutines.CoroutineScope
import `in`.goodapp.productivity.R

class LoadImageCoroutine @JvmOverloads constructor(
    private val dialog: TodayEventDialog,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val event = dialog.event
        val imageLink = event.imageLink
        Logger2.log("TodayEventDialog", "Waiting image $imageLink")
        dialog.imageLoader.loadInto(imageLink, dialog.views.image, false)
        Logger2.log("TodayEventDialog", "Wait Over")
        val drawable = dialog.imageLoader.getDrawable(
            dialog.baseActivity,
            imageLink,
            ImageLoader.TransformationType.BLUR
        )
        // A null drawable means the blurred fetch failed. The backdrop stays unchanged, an
        // analytics event is logged and the user sees a generic error toast.
        if (drawable != null) {
            dialog.views.bluredImage.background = drawable
        } else {
            dialog.adHolder.logEvent("today_event_image_failed")
            dialog.showToast(R.string.some_error_occured)
        }
    }
}
