/*
 * Chooses which numbered text-image quote to show and checks that the image loads before giving
 * out its address. loadNewImage must run first, because it sets quoteIndex. nextImageUrl then
 * saves the following number, so the next load moves on through the series.
 */
package app.quote.repository

import android.content.Context
import androidx.core.content.edit
import app.image.GoodAppImageLoader as ImageLoader
import app.prefs.SharedPrefs

class MotivationTextImageQuoteRepo(
    private val context: Context,
    private val sharedPref: SharedPrefs,
    private val imageLoader: ImageLoader
) {

    /**
     * Zero means no image is ready. Otherwise it holds the number of the image that loaded last.
     */
    private var quoteIndex = 0

    fun nextImageUrl(): String? {
        if (quoteIndex == 0) return null
        val newId = MOTIVATION_TEXT_IMG_QUOTES_URL + quoteIndex + ".webp"
        sharedPref.prefs.edit {
            putInt(MOTIVATION_TEXT_IMG_QUOTE_ID, quoteIndex + 1)
        }
        return newId
    }

    suspend fun loadNewImage() {
        quoteIndex = 0
        val storedId = sharedPref.prefs
            .getInt(MOTIVATION_TEXT_IMG_QUOTE_ID, 0)
        // A stored value past the end wraps around, for example (845 - 1) % 844 + 1 = 1.
        val id = storedId
            .let {
                when (it) {
                    0 -> (1..MOTIVATION_TEXT_IMG_COUNT).random()
                    else -> {
                        (it - 1) % MOTIVATION_TEXT_IMG_COUNT + 1
                    }
                }
            }
        if (storedId == 0) {
            sharedPref.prefs.edit {
                putInt(MOTIVATION_TEXT_IMG_QUOTE_ID, id)
            }
        }
        val url = MOTIVATION_TEXT_IMG_QUOTES_URL + id + ".webp"
        quoteIndex = if (imageLoader.getDrawable(context, url) != null) id else 0
    }

    companion object {
        private const val MOTIVATION_TEXT_IMG_COUNT = 844
        private const val MOTIVATION_TEXT_IMG_QUOTE_ID = "m_txt_qut_id"
        private const val MOTIVATION_TEXT_IMG_QUOTES_URL = "https://quotes.example/motivation-text-quotes/"
    }
}
