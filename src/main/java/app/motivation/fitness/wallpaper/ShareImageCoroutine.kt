/*
 * Shares the fragment's image container as an image through the shareImage helper, passing the
 * fragment name and the activity window.
 */
package app.motivation.fitness.wallpaper

import app.base.shareImage

class ShareImageCoroutine(
    private val fragment: MotivationFitnessWallpaperDialogFragment
) {

    suspend fun run()
    {
        this.fragment.views.imageContentCl.shareImage("MotivationFitnessWallpaperDialogFragment", this.fragment.requireBaseActivity().window)
    }
}
