/*
 * Caches the device's installed applications in a process-wide singleton and answers lookups by
 * package name. loadApps scans on the Default dispatcher and builds fresh collections. First it
 * collects every installed application into allApps and appsByPackage. Then it collects the apps
 * with a launcher activity into launchableAppsByPackage, packageNames and the label-sorted
 * withLauncherApps LiveData. registerDependencies must set context before any load. filterApps and
 * the lookups built on it return nothing until a load has filled allApps.
 */
package app.ads

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import app.base.CoroutineUtils
import app.image.Logger2 as AppLogger
import app.image.BackupResult
import app.image.PreparationIdle.INSTANCE as PreparationIdle
import app.model.InstalledApp
import kotlinx.coroutines.Dispatchers

/**
 * The object keeps a Context in a static field, which lint would otherwise flag.
 */
@SuppressLint("StaticFieldLeak")
object InstalledAppCache {

    /**
     * Reading this before registerDependencies has run throws
     * UninitializedPropertyAccessException, so loadApps depends on that call coming first.
     */
    lateinit var context: Context
    var allApps: MutableList<InstalledApp> = mutableListOf()
    /**
     * Holds the launchable apps other than this app's own package, sorted by label. It starts
     * non-null, which the `!!` in filterApps relies on.
     */
    var withLauncherApps = MutableLiveData<List<InstalledApp>>(emptyList())
    /**
     * Includes this app's own package whenever it has a launcher activity, unlike
     * withLauncherApps.
     */
    var packageNames = mutableSetOf<String>()
    var appsByPackage: MutableMap<String, InstalledApp> = mutableMapOf()
    var launchableAppsByPackage: MutableMap<String, InstalledApp> = mutableMapOf()

    init {
        withLauncherApps.value = emptyList()
    }

    @Volatile
    var appSource: BackupResult = PreparationIdle

    fun getAppByPackage(packageName: String): InstalledApp? {
        return appsByPackage[packageName]
    }

    // appsId is either "*" or a comma-separated list of package names
    fun filterApps(appsId: String, includeAllApps: Boolean): List<InstalledApp> {
        // Before the first load, or for an empty id, the result is an empty list.
        if (!hasApps() || appsId.isEmpty()) {
            return emptyList()
        }
        // "*" returns the shared cached list itself, not a copy. Otherwise includeAllApps picks
        // between all installed packages and launchable ones only.
        return when (appsId) {
            "*" -> if (includeAllApps) allApps else withLauncherApps.value!!
            else -> {
                val installedPackages = if (includeAllApps) appsByPackage else launchableAppsByPackage
                val packageList: MutableList<InstalledApp> = mutableListOf()
                // For example, "a.b, c.d,x" looks up "a.b", "c.d" and "x". Unknown names are
                // dropped, a repeated name yields the app twice, and the result keeps the input
                // order.
                for (packageName in appsId.split(",")) {
                    installedPackages[packageName.trim()]?.let { packageList.add(it) }
                }
                packageList.toList()
            }
        }
    }

    /**
     * Only launchable apps match here.
     */
    fun getAppsFor(packagesId: String): List<InstalledApp> {
        return filterApps(packagesId, false)
    }

    /**
     * String.compareTo is case-sensitive, so "Zebra" sorts before "apple".
     */
    object AppNameComparator : Comparator<InstalledApp> {
        override fun compare(a: InstalledApp, b: InstalledApp): Int {
            return a.appName.compareTo(b.appName)
        }
    }

    fun hasApps(): Boolean {
        return allApps.isNotEmpty()
    }

    suspend fun loadApps(): List<InstalledApp> {
        return CoroutineUtils.withContext(Dispatchers.Default) {
            val nameSet = mutableSetOf<String>()
            val apps: MutableList<InstalledApp> = mutableListOf()
            val allApps: MutableList<InstalledApp> = mutableListOf()
            val appsByPackage = mutableMapOf<String, InstalledApp>()
            val launchableAppsByPackage = mutableMapOf<String, InstalledApp>()
            val packageManager = context.packageManager
            val iterator = context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA).iterator()
            while (iterator!!.hasNext()) {
                val applicationInfo = iterator.next()
                val app = InstalledApp(
                    applicationInfo.loadLabel(packageManager).toString(),
                    applicationInfo.packageName,
                    packageManager.getApplicationIcon(applicationInfo),
                )
                allApps.add(app)
                appsByPackage[applicationInfo.packageName] = app
            }
            // allApps is published before the launcher pass. Until the assignments below run,
            // hasApps is true while the maps still hold the previous load.
            InstalledAppCache.allApps = allApps
            AppLogger.logDebug("InstalledAppCache", "Searching with package manager")
            val mainIntent = Intent(Intent.ACTION_MAIN, null)
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            // The mapped list is discarded; the lambda is run only for its side effects on the
            // local collections.
            packageManager.queryIntentActivities(mainIntent, 0)?.map {
                try {
                    // A result without activityInfo falls back to this app's own package.
                    val pkg = it.activityInfo?.packageName ?: context.packageName
                    packageManager.getApplicationInfo(pkg, PackageManager.GET_META_DATA)
                } catch (e: Exception) {
                    // A lookup that throws is logged and yields null, so that activity is skipped.
                    AppLogger.logException(e, "BrightlineException")
                    null
                }?.let { applicationInfo ->
                    val app = appsByPackage.get(applicationInfo.packageName) ?: InstalledApp(
                        applicationInfo.loadLabel(packageManager).toString(),
                        applicationInfo.packageName,
                        packageManager.getApplicationIcon(applicationInfo),
                    )
                    // This app is kept out of the visible list but stays in the maps and name set.
                    if (applicationInfo.packageName != context.packageName) {
                        apps.add(app)
                    }
                    nameSet.add(applicationInfo.packageName)
                    launchableAppsByPackage[applicationInfo.packageName] = app
                }
            }
            CoroutineUtils.sortWith(apps, AppNameComparator)
            AppLogger.logDebug("InstalledAppCache", "Found apps ${apps.size}")
            this@InstalledAppCache.appsByPackage = appsByPackage
            this@InstalledAppCache.packageNames = nameSet
            this@InstalledAppCache.launchableAppsByPackage = launchableAppsByPackage
            // postValue is used because this runs off the main thread.
            withLauncherApps.postValue(apps)
            return@withContext apps
        }
    }

    /**
     * Only objects in allApps are reset. Launchable entries built fresh in loadApps share none of
     * these.
     */
    fun resetAppUsage() {
        allApps.forEach {
            it.lastUsedMillis = 0
            it.count = 0
        }
    }

    /** The load state of the cache (GameEvent while loading, PreparationReady once loaded). */
    var loadState: BackupResult
        get() = appSource
        set(value) { appSource = value }

    /** Whether the installed apps are already loaded. */
    /** The installed app with this package name, or null (see [getAppByPackage]). */
    fun getApp(packageName: String): InstalledApp? = getAppByPackage(packageName)

    /** Keeps the application context the app list is loaded with. */
    fun registerDependencies(context: Context) {
        this.context = context
    }

    /**
     * Both checks only test whether allApps is non-empty.
     */
    fun isFresh(): Boolean = hasApps()

    fun isLoaded(): Boolean = hasApps()

    /** Loads the installed apps again (see [loadApps]). */
    suspend fun fetchApps(): List<InstalledApp> = loadApps()

    suspend fun load(): List<InstalledApp> = loadApps()

    /**
     * Each of these starts a full new scan rather than waiting on one already running.
     */
    suspend fun awaitLoad(): List<InstalledApp> = loadApps()

    /** The installed apps among the comma-separated [packages], in their order; the others are dropped. */
    fun reconcile(packages: String): List<InstalledApp> = filterApps(packages, true)
}

/** The package names of these apps, comma-separated (the form [InstalledAppCache.filterApps] reads). */
fun List<InstalledApp>.toPackageList(): String = joinToString(",") { it.packageName }

/** The app's label. */
val InstalledApp.appName: String get() = name
