/*
 * Sets the device wallpaper from a bitmap captured from the fragment's image container and reports
 * the result with a toast. Every path ends by hiding the fragment's loader.
 */
package app.motivation.fitness.wallpaper

import android.app.WallpaperManager
import app.base.captureBitmap
import app.base.exception
import `in`.goodapp.productivity.R

class SetWallpaperCoroutine(
    private val fragment: MotivationFitnessWallpaperDialogFragment
) {

    suspend fun run()
    {

        // Captures what the container currently shows, which is why the fragment enables this
        // button only after the image has loaded.
        val bmp = captureBitmap(root = this.fragment.views.imageContentCl, window = this.fragment.requireBaseActivity().window)

        if(bmp != null)
        {
            val wpM = WallpaperManager.getInstance(this.fragment.requireBaseActivity())
            if(wpM != null)
            {
                // If setBitmap throws any exception, it is passed to exception() and the result
                // becomes false, so the failure shows up as an error toast rather than escaping
                // run.
                val isSet = try {
                    wpM.setBitmap(bmp)
                    true
                }
                catch (ex : Exception)
                {
                    ex.exception()
                    false
                }
                if (isSet) {
                    this.fragment.showToast(R.string.wallpaper_set)
                } else {
                    this.fragment.showToast(R.string.some_error_occured)
                }
            } else {
                this.fragment.showToast(R.string.some_error_occured)
            }
        } else {
            this.fragment.showToast(R.string.some_error_occured)
        }
        this.fragment.setLoaderVisible(false)
    }
}
