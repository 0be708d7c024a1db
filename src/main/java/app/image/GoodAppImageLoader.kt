/*
 * Loads images from a URL through a Coil ImageLoader, optionally applying a chain of effects
 * chosen as enum values. createTransformations turns those values into Coil transformations for
 * each request. getDrawable suspends on the IO dispatcher and returns the finished drawable.
 * loadInto sends the image into an ImageView and can wait for it, while enqueue starts loadInto on
 * the main dispatcher without waiting.
 */
package app.image

import android.content.Context
import android.widget.ImageView
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.ImageViewTarget
import coil.transform.BlurTransformation
import coil.transform.CircleCropTransformation
import coil.transform.GrayscaleTransformation
import coil.transform.Transformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoodAppImageLoader(private val imageLoader: ImageLoader) {
    enum class TransformationType {
        BLUR,
        BLUR_MAX,
        GRAYSCALE,
        CIRCLE_CROP
    }

    /**
     * Maps each enum value one to one, keeping order and duplicates, so passing BLUR then
     * GRAYSCALE yields a blur transformation followed by a grayscale one.
     */
    fun createTransformations(
        transformations: Array<out TransformationType>,
        context: Context
    ): List<Transformation> = transformations.map {
        when (it) {
            TransformationType.BLUR -> BlurTransformation(context)
            // BLUR_MAX differs from BLUR only by setting the radius explicitly to 25.
            TransformationType.BLUR_MAX -> BlurTransformation(context, radius = 25F)
            TransformationType.GRAYSCALE -> GrayscaleTransformation()
            TransformationType.CIRCLE_CROP -> CircleCropTransformation()
        }
    }



    suspend fun getDrawable(
        context: Context,
        url: String,
        vararg transformations: TransformationType
    ) = withContext(Dispatchers.IO) {
        // The request is built on the application context, while the transformations still get the
        // caller's context.
        val request = ImageRequest.Builder(context.applicationContext).data(url)

        if (!transformations.isNullOrEmpty()) {
            request.transformations(createTransformations(transformations, context))
        }

        // execute suspends until the request completes, and the result is the drawable it carries.
        imageLoader.execute(request.build()).drawable
    }

    suspend fun loadInto(
        url: String,
        imageView: ImageView,
        enqueue: Boolean,
        vararg transformations: TransformationType
    ) {
        val request = ImageRequest.Builder(imageView.context).data(url).apply {
            target(ImageViewTarget(imageView))

            if (!transformations.isNullOrEmpty()) {
                transformations(createTransformations(transformations, imageView.context))
            }
        }

        // enqueue returns a disposable at once, and the image reaches the ImageView through the
        // target set above.
        val disposable = imageLoader.enqueue(request.build())
        // Unless only enqueuing, wait for the request to finish.
        if (!enqueue) {
            disposable.await()
        }
    }


    fun enqueue(
        url: String,
        imageView: ImageView,
        vararg transformations: TransformationType
    ) = GlobalScope.launch(Dispatchers.Main) {
        // Passing true means the launched coroutine ends once the request is queued, not when the
        // image is shown.
        loadInto(url, imageView, true, *transformations)
    }
}
