/*
 * Shows a fitness wallpaper dialog whose image is picked by an index read from the repository. A
 * non-default index builds a remote image URL, stores the index plus one in preferences, and loads
 * the image along with a blurred copy; the share and set-wallpaper buttons are enabled once
 * loading succeeds. The default index instead starts a background preparation job, shows an error
 * and dismisses the dialog. Both buttons pass this fragment to ShareImageCoroutine or
 * SetWallpaperCoroutine, which read its views, so those views must be bound before either runs.
 * The auto-change switch reads and writes a repository flag.
 */
package app.motivation.fitness.wallpaper

import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import app.base.fade
import app.image.GoodAppImageLoader as AppImageLoader
import app.ui.dialog.FeatureDialogFragment
import app.ui.binding.FragmentViews
import app.repository.fitness.WallpaperRepository
import `in`.goodapp.productivity.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MotivationFitnessWallpaperDialogFragment :
    FeatureDialogFragment(
        R.layout.motivation_fitness_wallpaper_dialog_layout,
        2,
        logtag = "MotivationFitnessWallpaperDialogFragment"
    ) {

    companion object {
        /**
         * Index value that sends onViewCreated down the error path instead of loading an image.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Bound in onViewCreated and read by loadImage, setLoaderVisible and both coroutine classes,
     * so none of them may run before onViewCreated.
     */
    lateinit var views: FragmentViews

    @Inject
    lateinit var repo: WallpaperRepository

    @Inject
    lateinit var imageLoader: AppImageLoader

    override fun releaseBindings() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to happen before repo and imageLoader are read below, because they are
        // lateinit and would throw if still unset.
        presenter.injectMotivationFitnessWallpaperDialogFragment(this)

        views = FragmentViews.bind(view.findViewById(R.id.content_parent_cons_lay))

        val index = repo.getIndex()

        // Example: index 3 builds a URL ending in fitness_wall_3.webp and stores 4, so the next
        // opening asks for the following image; index 0 gives null.
        val imageUrl = when(index)
        {
            DEFAULT_INDEX -> {
                null
            }
            else -> {
                val imageUrl = "https://public.wallpapers.example/fitness-wall/fitness_wall_$index.webp"
                val newIndex = index + 1
                repo.getPrefs().edit {
                    putInt("m_fit_wal_id", newIndex)
                }
                imageUrl
            }
        }

        if(imageUrl != null) {

            // The buttons stay disabled until loadImage succeeds, so share and set-wallpaper never
            // capture a container that has not loaded.
            views.actionShare.isEnabled = false
            views.actionWallpaper.isEnabled = false

            views.actionShare.setOnClickListener {
                ioScope.launch {
                    ShareImageCoroutine(this@MotivationFitnessWallpaperDialogFragment).run()
                }
            }
            views.actionWallpaper.setOnClickListener {
                ioScope.launch {
                    SetWallpaperCoroutine(this@MotivationFitnessWallpaperDialogFragment).run()
                }
            }

            loadImage(imageUrl, 1)

            views.autoChangeWallpaper.isChecked = repo.canChangeWallpaperAutomatically()
            views.autoChangeWallpaper.setOnCheckedChangeListener { _, newIsChecked ->
                repo.setChangeWallaperAutomatically(newIsChecked)
            }

        } else {

            // Runs in GlobalScope so the preparation job is not tied to this dialog, which is
            // dismissed on the next line.
            GlobalScope.launch(Dispatchers.IO) {
                PrepareWallpaperCoroutine(repo).run()
            }

            showErrorAndDismiss("fitness_wall_url_miss")
        }
    }

    /**
     * Retries itself on failure for at most three attempts. Example: attempts 1, 2 and 3 fail,
     * then the call with 4 returns at once, leaving the loader shown and the buttons disabled.
     */
    fun loadImage(url : String, attempt : Int)
    {
        if(attempt > 3) { return }

        this.ioScope.launch {

            // Hides the content and shows the loader first, so the fade below reveals the sharp
            // and blurred images together.
            this@MotivationFitnessWallpaperDialogFragment.views.imageContentCl.alpha = 0f
            this@MotivationFitnessWallpaperDialogFragment.setLoaderVisible(true)

            this@MotivationFitnessWallpaperDialogFragment.imageLoader.loadInto(url, this@MotivationFitnessWallpaperDialogFragment.views.image, false)
            // Loads the same URL a second time with maximum blur for the background. Only this
            // result is checked, so a null here is the sole failure signal.
            val bmp = this@MotivationFitnessWallpaperDialogFragment.imageLoader.getDrawable(this@MotivationFitnessWallpaperDialogFragment.requireBaseActivity(), url = url, transformations = arrayOf(AppImageLoader.TransformationType.BLUR_MAX))

            if(bmp != null)
            {
                this@MotivationFitnessWallpaperDialogFragment.views.bluredImage.setImageDrawable(bmp)
                this@MotivationFitnessWallpaperDialogFragment.views.imageContentCl.fade()
                this@MotivationFitnessWallpaperDialogFragment.setLoaderVisible(false)
                this@MotivationFitnessWallpaperDialogFragment.views.actionShare.isEnabled = true
                this@MotivationFitnessWallpaperDialogFragment.views.actionWallpaper.isEnabled = true
            }
            else{
                // A toast is shown on each failed attempt before the next one starts.
                this@MotivationFitnessWallpaperDialogFragment.showToast(R.string.some_error_occured)
                this@MotivationFitnessWallpaperDialogFragment.loadImage(url, attempt + 1)
            }
        }
    }

    /**
     * SetWallpaperCoroutine also calls this to hide the loader once it finishes.
     */
    fun setLoaderVisible(isLoaderVisible: Boolean) {
        this.views.genericLoaderParent.genericLoaderParent.visibility =
            if (isLoaderVisible) View.VISIBLE else View.GONE
    }
}
