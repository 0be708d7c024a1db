/*
 * Captures a view's current pixels into a new bitmap the size of the view, suspending until the
 * pixels are ready. Before Android O it redraws the view into an RGB_565 bitmap. From O on it asks
 * PixelCopy for the view's rectangle of the window.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.os.Handler
import android.os.Looper
import kotlin.coroutines.suspendCoroutine

class ViewBitmapCapture(private val view: View, private val window: Window) {

    suspend fun capture(): Bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        // The view needs a nonzero width and height, because createBitmap rejects empty sizes.
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565).also {
            val canvas = Canvas(it)
            view.draw(canvas)
            // Detaches the bitmap from the canvas once the view has drawn into it.
            canvas.setBitmap(null)
        }
    } else {
        suspendCoroutine { continuation ->
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

            // utilize PixelCopy
            val coordinates = IntArray(2)
            view.getLocationInWindow(coordinates)
            val window = window

            // Make the request to copy.
            val xStart = coordinates[0]
            val yStart = coordinates[1]
            // A view at window position (10, 40) sized 100 by 50 gives the rectangle (10, 40, 110,
            // 90).
            val xEnd = xStart + view.width
            val yEnd = yStart + view.height
            val mPixelCopyListener = PixelCopyListener(continuation, bitmap)

            // The callback is posted on the main thread.
            PixelCopy.request(
                window,
                Rect(xStart, yStart, xEnd, yEnd),
                bitmap,
                mPixelCopyListener,
                Handler(Looper.getMainLooper())
            )
        }
    }
}
