/*
 * Returns the current day's knowledge item, caching it with a day key so repeat calls that day
 * skip loading; otherwise get runs a load job on the IO dispatcher and returns whatever it left in
 * cachedKnowledge.
 */
package app.repository.knowledge

import android.content.Context
import com.google.gson.Gson
import `in`.velmevia.besuccessful.model.timepass.TodayKnowledge
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TodayKnowledgeRepository(@JvmField val context: Context, @JvmField val gson: Gson) {

    @JvmField
    var cachedKnowledge: TodayKnowledge? = null
    var cacheKey = ""

    suspend fun getTodayKnowledge(): TodayKnowledge? = get()

    suspend fun loadTodayKnowledge(): TodayKnowledge? = get()

    suspend fun get(cal: Calendar = Calendar.getInstance()): TodayKnowledge? {
        //find date and month
        val day = cal.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, so March gives 2 here and becomes 3.
        val month = cal.get(Calendar.MONTH) + 1
        val key = "" + day + month

        //load cache if exists
        if (key == cacheKey && cachedKnowledge != null) return cachedKnowledge

        //load for this day on the IO dispatcher
        withContext(Dispatchers.IO, LoadTodayKnowledgeJob(this@TodayKnowledgeRepository, key, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

        return cachedKnowledge
    }

    fun isAllowedUrl(url: String?): Boolean {
        // A null url makes both safe calls yield null, which is not true, so the result is false.
        if (url?.contains("android_asset") == true || url?.contains("https://content.sample-host.example/") == true) {
            return true
        }
        return false
    }
}
