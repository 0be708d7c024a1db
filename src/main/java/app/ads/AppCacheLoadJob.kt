package app.ads

import app.image.PreparationReady.INSTANCE as PreparationReady

/**
 * Fetches the installed apps when the cache is not fresh or [forceLoad] is set, then marks the cache as ready.
 */
internal class AppCacheLoadJob(private val forceLoad: Boolean) {
    suspend fun run() { // Read installed apps data from local storage
        val installedApps = InstalledAppCache.allApps
        "Checking ".plus(installedApps?.isEmpty()).log("InstalledAppCache")
        // The stored apps are only logged; a fresh cache is kept as is unless a reload is forced.
        if ((!InstalledAppCache.isFresh() || forceLoad)) {
            InstalledAppCache.fetchApps()
        }
        // Set after either path, so the state becomes ready even without a fetch.
        InstalledAppCache.loadState = PreparationReady
        "Work Success".log("InstalledAppCache")
    }
}
