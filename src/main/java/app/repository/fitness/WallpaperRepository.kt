/*
 * Picks a fitness wallpaper number from 1 to 240 and keeps it in shared preferences. It then
 * downloads the matching image and, when bit 16 of the boolean helper is set, installs it as the
 * system wallpaper. update starts loadNewImage on GlobalScope and returns without waiting.
 * currentIndex holds the number of the last image that loaded, or 0 while loading or after a
 * failed load.
 */
package app.repository.fitness

import android.app.WallpaperManager
import android.content.Context
import androidx.core.content.edit
import androidx.core.graphics.drawable.toBitmap
import app.image.GoodAppImageLoader
import app.image.Logger2
import app.prefs.BooleanHelper
import app.prefs.SharedPrefs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Loads a fitness wallpaper image and, when enabled, sets it as the device wallpaper.
 */
class WallpaperRepository(
    private val context: Context,
    private val sharedPref: SharedPrefs,
    private val booleanHelper: BooleanHelper,
    private val imageLoader: GoodAppImageLoader,
) {
    private var currentIndex: Int = 0

    fun getIndex(): Int = currentIndex
    fun getPrefs() = sharedPref.getPrefs()
    /**
     * Bit 16 holds the automatic change flag. The setter below writes the same bit, and
     * loadNewImage reads it again just before setting the wallpaper.
     */
    fun canChangeWallpaperAutomatically(): Boolean = booleanHelper.isBitSet(16)
    fun setChangeWallaperAutomatically(value: Boolean) = booleanHelper.setBitValue(value, 16)

    fun update() {
        GlobalScope.launch {
            loadNewImage()
        }
    }

    suspend fun loadNewImage() {
        currentIndex = 0 // Reset current index before loading a new image

        // A value of 0 means no number has been stored yet.
        val id = sharedPref.getPrefs().getInt("m_fit_wal_id", 0)
        var imageUrl: Int
        if (id == 0) {
            imageUrl = (1..240).random()
        } else {
            // Maps any stored id into 1..240: 240 stays 240 and 241 gives 1. This method writes
            // the key only when it reads 0, so later calls reuse the same number.
            imageUrl = (id - 1) % 240 + 1
        }

        if(id == 0){
            sharedPref.getPrefs().edit {
                putInt("m_fit_wal_id",imageUrl)
            }
        }

        val image = imageLoader.getDrawable(context,
            "https://cdn.wallpapers.example/fitness-wall/fitness_wall_$imageUrl.webp")  // This invokes our suspend function
        if (image != null) {
            currentIndex = imageUrl
            if (booleanHelper.isBitSet(16)) {
                try {
                    // get the wallpaper manager
                    WallpaperManager.getInstance(context)?.setBitmap(image.toBitmap());
                } catch (e1: Exception) {
                    // A failure to set the wallpaper is only logged, so currentIndex keeps the
                    // number of the image that loaded.
                    Logger2.safeLogException(e1);
                }
            }
        } else {
            currentIndex = 0 // Reset current index if the image loading fails
        }
    }
}
