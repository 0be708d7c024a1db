/*
 * Gives the wallpaper dialog names for its view lifecycle scope and its host activity, and wraps
 * the repository's image load as a suspend step. PrepareWallpaperCoroutine holds only the
 * repository, so it can be built apart from the dialog.
 */
package app.motivation.fitness.wallpaper

import app.repository.fitness.WallpaperRepository
import app.ui.dialog.FeatureDialogFragment
import `in`.velmevia.besuccessful.activity.BaseActivity

/**
 * The scope the dialog's loading and saving work runs in: it ends with the view, and stays on the
 * main thread so the views can be updated; the image loader moves its own work off it.
 */
internal val FeatureDialogFragment.ioScope get() = viewLifecycleScope

/** The host activity; only valid while the dialog is attached. */
internal fun FeatureDialogFragment.requireBaseActivity(): BaseActivity = getBaseActivity()

/** Gets the next wallpaper ready in the background, for when none was ready on opening. */
class PrepareWallpaperCoroutine(private val repo: WallpaperRepository) {
    suspend fun run() = repo.loadNewImage()
}
