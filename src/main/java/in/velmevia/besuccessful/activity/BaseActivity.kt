/*
 * Serves as the shared base for the app's activities. onCreate injects dependencies from the
 * application's component. onStart then connects billing and refreshes the ad banner, which is
 * also refreshed whenever the user observer fires. Navigation overrides wrap starts and finishes
 * with a fade transition and turn launch failures into a toast. The feature field follows setTheme
 * and feeds currentTheme and its many alias getters. Coroutines in scope run on the main thread
 * and are cancelled in onDestroy, while markFeatureOpened uses GlobalScope instead.
 */
package `in`.velmevia.besuccessful.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import app.ads.AdManager
import app.ads.GooglePaymentManager
import app.ads.IntegrityResult
import app.ads.IntegrityVerifier
import app.ads.RecentFeatureSaver
import app.ads.UserManager
import app.analytics.AnalyticsManager
import app.analytics.createShortLinkWithDefaults
import app.base.getColorFromAttr
import app.base.showToast
import app.di.AppComponent
import app.image.ImageSelection
import app.image.Logger2
import app.image.MediaUtils
import app.image.PermissionManager
import app.image.logException
import app.model.HighMomentModel
import app.navigation2.FeatureRouter
import app.prefs.SharedPrefs
import app.ui.explainer.HighMomentDialogFragment
import com.google.android.gms.ads.AdView
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.CriticalErrorActivity
import `in`.velmevia.besuccessful.application.BeSuccessfullApplication
import `in`.velmevia.besuccessful.other.FEATURES
import `in`.velmevia.besuccessful.repository.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class BaseActivity : AppCompatActivity() {

    // 1. Core Injections
    lateinit var adManager: AdManager
    /**
     * Observed in onCreate. It is also the target of feature unlocks and recent-feature saves.
     */
    lateinit var user: UserManager
    /**
     * Its result LiveData is watched only after observeIntegrity is called.
     */
    lateinit var integrity: IntegrityVerifier
    lateinit var sharedPref: SharedPrefs
    lateinit var appDatabase: AppDatabase
    lateinit var googlePaymentManager: GooglePaymentManager
    /**
     * Lazy, so the cast runs on first use; an application that is not BeSuccessfullApplication
     * throws ClassCastException there.
     */
    val component: AppComponent by lazy {
        (application as BeSuccessfullApplication).appComponent
    }

    // 2. UI State
    val currentTheme: Int get() = feature.theme
    /**
     * Reassigned on every setTheme call, so currentTheme always reflects the last theme set.
     */
    var feature: FEATURES = FEATURES.GOODAPP_FEATURE
    /**
     * Assigned once by observeIntegrity; whether it is initialized is the guard against
     * registering a second observer.
     */
    private lateinit var integrityObserver: Observer<IntegrityResult>
    @JvmField val analytics: AnalyticsManager = AnalyticsManager.INSTANCE

    // 3. Scope
    private val job = Job()
    /**
     * The parent is job, so cancelling job in onDestroy stops every coroutine launched here,
     * including shareApp's.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Main + job)

    /** The theme this activity shows, the one of its current feature. */
    fun getThemeId(): Int = currentTheme

    // --- Lifecycle ---

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inject dependencies unless that already happened
        if (!::adManager.isInitialized) {
            // The lateinit check lets a subclass inject earlier without injecting twice. Injection
            // must come before user is read just below and before googlePaymentManager is read in
            // onStart.
            component.injectBaseActivity(this)
        }
        // Pro User Monitoring
        user.observe(this) { isProUser ->
            updateAdBanner()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels scope, and with it pending delays such as RaldaNorActivity's auto-finish.
        job.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Skips the call when billing is already ready, so each return to the foreground only
        // reconnects when needed.
        if (!googlePaymentManager.isBillingReady) {
            googlePaymentManager.startConnection()
        }
        // Runs on every start, so a pro state that changed while the activity was in the
        // background is shown.
        updateAdBanner()
    }

    fun observeLifecycle(owner: LifecycleOwner) {
        // Each call adds another observer. The screen stays on from the owner's ON_START to its
        // ON_STOP.
        owner.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun start() {
                setKeepScreenOn(true)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun stop() {
                setKeepScreenOn(false)
            }
        })
    }

    fun setKeepScreenOn(keepScreenOn: Boolean) {
        try {
            if (keepScreenOn) {
                window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        } catch (e: Exception) {
            // Window errors are logged and swallowed, so callers never see them.
            e.logException()
        }
    }

    /**
     * Open so subclasses can change what updateAdBanner treats as pro.
     */
    open fun isProUser(): Boolean = adManager.isProUser()

    // Checks the condition every 500 ms, at most 50 times, and restarts this activity once it holds
    fun checkConditionInLoopAndStartActivity(coroutineScope: CoroutineScope, condition: () -> Boolean, attempt: Int = 0) {
        // attempt runs from 0 to 49, so the condition is checked at most 50 times, about 25
        // seconds in all.
        if (attempt >= 50) return
        coroutineScope.launch {
            delay(500)
            if (condition()) {
                // The flag is added to this activity's own intent object, so it stays on for later
                // reads of intent.
                startActivity(intent.apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) })
            } else {
                // Each retry launches a new coroutine in the same scope, so cancelling that scope
                // ends the loop.
                checkConditionInLoopAndStartActivity(coroutineScope, condition, attempt + 1)
            }
        }
    }

    // --- Integrity & Security ---
    fun observeIntegrity() {
        if (::integrityObserver.isInitialized) return // already observing

        integrityObserver = Observer { status ->
            val lastStatus = integrity.result.value ?: IntegrityResult.SUCCESS
            // A missing value counts as SUCCESS; the first failed status reported sends the user
            // to CriticalErrorActivity.
            if (lastStatus != IntegrityResult.SUCCESS) {
                // The event name is the prefix followed by the status enum's name.
                analytics.logDevStatEvent("integrity_fld_" + status.name)
                startActivity(Intent(this, CriticalErrorActivity::class.java).apply {
                    // NEW_TASK with CLEAR_TASK drops the whole back stack, and finish() then
                    // closes this activity too.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                })
                finish()
            }
        }

        integrity.result.observe(this, integrityObserver)
    }

    // --- Navigation & Overrides ---

    override fun finish() {
        // Avoids calling super.finish() a second time when the activity is already finishing; the
        // transition is applied either way.
        if (!isFinishing) super.finish()
        applyTransition()
    }

    override fun setTheme(resId: Int) {
        super.setTheme(resId)
        // Unknown ids fall back: if no FEATURES theme equals resId, feature becomes
        // GOODAPP_FEATURE, and currentTheme then returns that feature's theme instead of resId.
        feature = FEATURES.values().find { it.theme == resId } ?: FEATURES.GOODAPP_FEATURE
    }

    override fun startActivity(intent: Intent?) {
        try {
            // A failed launch, such as ActivityNotFoundException, is logged and shown as a toast
            // instead of crashing.
            super.startActivity(intent)
            applyTransition()
        } catch (e: Exception) {
            e.logException()
            showToast(R.string.destination_not_found)
        }
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        try {
            // Same protection and transition as startActivity.
            super.startActivityForResult(intent, requestCode)
            applyTransition()
        } catch (e: Exception) {
            e.logException()
            showToast(R.string.destination_not_found)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Image picker result
            4 -> {
                // Request code 4 is the image picker; canceled results do nothing, and other codes
                // go to super.
                if (resultCode == RESULT_OK) {
                    try {
                        val uri = data?.data
                        Logger2.log("ImagePickerUtil", "Image result $uri")
                        uri?.let {
                            // The mask keeps only the read and write grants the picker returned.
                            // data!! cannot fail here because uri was read from data.
                            contentResolver.takePersistableUriPermission(
                                it, (data!!.flags and (Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION))
                            )
                            MediaUtils.selectedUris.add(it.toString())
                            // postValue lets these notifications be posted from any thread. The
                            // Pair's first element is always 1 here.
                            MediaUtils.images.postValue(ImageSelection(it, MediaUtils.imageLocationPath))
                            MediaUtils.liveData.postValue(Pair(1, it.toString()))
                        }
                    } catch (e: Exception) {
                        // A failure, such as a SecurityException when no persistable grant exists,
                        // is logged and skips the notifications.
                        e.logException()
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The fade pair used by finish and by both start overrides.
     */
    private fun applyTransition() = overridePendingTransition(R.anim.window_fade_in, R.anim.window_fade_out)

    // --- Feature Specifics ---

    fun openFromBanner() {
        analytics.logPaymentEvent("opened_from_banner")
        FeatureRouter.navigate(FeatureRouter.INSTANCE, 34, this, null, null, 12)
    }

    private fun updateAdBanner() {
        // Layouts without ad_view_parent_activity are skipped entirely.
        findViewById<View>(R.id.ad_view_parent_activity)?.let { parent ->
            val isPro = isProUser()
            if (isPro) {
                parent.setOnClickListener { openFromBanner() }
                adManager.loadBanner(parent.findViewById<AdView>(R.id.ad_view))
            }
            // Visibility is set on every call, so the container tracks the current result of
            // isProUser().
            parent.visibility = if (isPro) View.VISIBLE else View.GONE
        }
    }

    fun shareApp(from: String) {
        scope.launch {
            // The toast comes first because the link is created before the chooser opens.
            showToast(R.string.wait)
            val link = analytics.createShortLinkWithDefaults(from)
            val text = getString(R.string.share_app_text, link)
            val title = getString(R.string.share_app)
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
            }
            // Goes through the startActivity override, so a launch failure shows the toast instead
            // of crashing.
            startActivity(Intent.createChooser(shareIntent, title))
        }
    }

    fun showProOnlyFeature(feature: FEATURES,message:Int) {
        // The dialog's title is always pro_only_feature; the message and illustration come from
        // the arguments.
        HighMomentDialogFragment.show(HighMomentModel(R.string.pro_only_feature, message, feature.illus, null, null, 24), feature, this)
    }

    /** Records the feature as the one used most recently (the home screen's recent row and shortcuts). */
    fun markFeatureOpened(feature: FEATURES) {
        @Suppress("UNCHECKED_CAST")
        GlobalScope.launch(Dispatchers.IO, block = RecentFeatureSaver(user, feature, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The user's access to locked content (see UserManager.isContentLocked). */
    fun getAccessState(): UserManager = user

    fun unlockFeature(feature: FEATURES) {
        // Failures are logged and dropped, so callers get no signal.
        try { user.applyFeatureUnlock(feature)
        } catch (e: Exception) { e.logException() }
    }

    fun tintSystemBars(themeWrapper: ContextThemeWrapper) {
        val color = themeWrapper.getColorFromAttr(R.attr.colorPrimary)
        window.statusBarColor = color
        window.navigationBarColor = color
        // Dark bar icons where they read better than white ones on the bar (Dark's light #B0BEC5).
        val lightBars = ColorUtils.calculateContrast(Color.BLACK, color) > ColorUtils.calculateContrast(Color.WHITE, color)
        WindowInsetsControllerCompat(window, window.decorView).run {
            isAppearanceLightStatusBars = lightBars
            isAppearanceLightNavigationBars = lightBars
        }
    }

    // The names other screens call these members by.
    /** Pro-only message for a feature: the same dialog as showProOnlyFeature. */
    fun showUpgradeDialog(feature: FEATURES, message: Int) = showProOnlyFeature(feature, message)
    fun showProOnlyMessage(feature: FEATURES, message: Int) = showProOnlyFeature(feature, message)
    fun showProFeatureDialog(feature: FEATURES, message: Int) = showProOnlyFeature(feature, message)
    fun showFeatureDialog(feature: FEATURES, message: Int) = showProOnlyFeature(feature, message)
    fun showProRequired(feature: FEATURES, message: Int) = showProOnlyFeature(feature, message)
    fun showProOnlyDialog(feature: FEATURES, message: Int) = showProOnlyFeature(feature, message)
    fun showUpgradePrompt(feature: FEATURES, message: Int) = showProOnlyFeature(feature, message)
    fun showProUpgrade(feature: FEATURES, message: Int) = showProOnlyFeature(feature, message)
    fun showProFeature(feature: FEATURES, message: Int) = showProOnlyFeature(feature, message)
    fun showFeatureLockedMessage(feature: FEATURES, message: Int) = showProOnlyFeature(feature, message)
    fun showFeatureLock(feature: FEATURES, message: Int) = showProOnlyFeature(feature, message)
    fun showFeatureDetails(feature: FEATURES, message: Int) = showProOnlyFeature(feature, message)
    fun requestSubscriptionIfRequiredForFeature(feature: FEATURES, message: Int) = showProOnlyFeature(feature, message)

    /** The feature was opened: the same as markFeatureOpened. */
    fun openFeature(feature: FEATURES) = markFeatureOpened(feature)
    fun onFeatureOpened(feature: FEATURES) = markFeatureOpened(feature)
    fun onFeatureLaunched(feature: FEATURES) = markFeatureOpened(feature)
    fun trackFeature(feature: FEATURES) = markFeatureOpened(feature)
    fun trackFeatureOpened(feature: FEATURES) = markFeatureOpened(feature)
    fun markFeatureUsed(feature: FEATURES) = markFeatureOpened(feature)

    /** The theme of this activity (currentTheme), which screens pass on to what they open. */
    fun m(): Int = currentTheme
    fun defaultThemeId(): Int = currentTheme
    fun getThemeColor(): Int = currentTheme
    fun getDialogTheme(): Int = currentTheme
    fun getPickerTheme(): Int = currentTheme
    fun getSource(): Int = currentTheme
    fun getNavigationSource(): Int = currentTheme
    fun getRequestCode(): Int = currentTheme

    /** Keeps the screen on while owner is started: the same as observeLifecycle. */
    fun registerLifecycleOwner(owner: LifecycleOwner) = observeLifecycle(owner)
    fun attachLifecycleOwner(owner: LifecycleOwner) = observeLifecycle(owner)
    fun bindLifecycle(owner: LifecycleOwner) = observeLifecycle(owner)
    fun attach(owner: LifecycleOwner) = observeLifecycle(owner)

    /**
     * The same object as scope, so it is also cancelled in onDestroy.
     */
    @JvmField val coroutineScope: CoroutineScope = scope
    @JvmField val eventLogger: AnalyticsManager = analytics
    val adHolder: AnalyticsManager get() = analytics
    val permissionHelper: PermissionManager get() = PermissionManager
    fun getUserManager(): UserManager = user
    fun applyThemeContext(themeWrapper: ContextThemeWrapper) = tintSystemBars(themeWrapper)
    /**
     * Resolves against this activity's context, not against a themed wrapper.
     */
    fun resolveColor(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)
    /** The ad banner's container was tapped: the same as openFromBanner. */
    fun onAdContainerClicked() = openFromBanner()
}
