/*
 * Gives screen fragments a shared base. It inflates the fragment's layout, styled by a "theme_id"
 * argument when one is present, and hands subclasses the host BaseActivity, analytics, the
 * injection component and a coroutine scope tied to the view. The host activity is cast on first
 * use, and the analytics manager and component are then built from it and from the application, so
 * they must only be read once the fragment is attached. The error helpers log, show a toast, and
 * then close the screen the same way closeScreen does.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.ads.UserManager
import app.analytics.AnalyticsManager
import app.base.CoroutineUtils
import app.base.createShortcut
import app.di.AppComponent2
import app.di.FragmentModule
import app.image.Logger2
import app.dialog.ActionItem
import app.ui.callbacks.ActivityCallback
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.application.BeSuccessfullApplication
import `in`.velmevia.besuccessful.other.FEATURES
import javax.inject.Inject

open class BaseFragment(
  private val layoutId: Int,
  private val logtag: String,
  private val features: FEATURES? = null
) : Fragment() {
  /** Java form of the default-argument constructor: Java callers pass the mask and marker as Kotlin's synthetic one takes them. */
  constructor(layoutId: Int, logtag: String, features: FEATURES?, mask: Int, marker: Any?) : this(layoutId, logtag, features)
  /**
   * Cast on first access and cached for the fragment's life; it throws if the fragment has no host
   * yet or the host is not a BaseActivity.
   */
  private val activityLazy: BaseActivity by lazy { activity as BaseActivity }
  private val adManagerLazy: AnalyticsManager by lazy { activityLazy.analytics }
  /**
   * Built once from the application's component with a FragmentModule for this fragment; it needs
   * an attached context whose application is BeSuccessfullApplication.
   */
  private val componentLazy by lazy {
    (context?.applicationContext as BeSuccessfullApplication)
      .getAppComponent()
      .AppComponent2(FragmentModule(this))
  }
  /**
   * Read from the current view lifecycle on each access, so it follows the view when it is
   * recreated.
   */
  private val viewLifecycleScopeLazy: LifecycleCoroutineScope get() = viewLifecycleOwner.lifecycleScope


  /**
   * Both injected fields are lateinit, so reading one before injection throws
   * UninitializedPropertyAccessException; isAdEnabled reads adManager.
   */
  @Inject lateinit var user: UserManager

  @Inject lateinit var adManager: AdManager

  val baseActivity: BaseActivity get() = activityLazy
  protected val analytics: AnalyticsManager get() = adManagerLazy
  protected val component: AppComponent2 get() = componentLazy
  val viewLifecycleScope: LifecycleCoroutineScope get() = viewLifecycleScopeLazy
  fun getCoroutineScope(): LifecycleCoroutineScope = viewLifecycleScope
  fun getHostActivity(): BaseActivity = baseActivity
  fun getDefaultActionItem(): ActionItem = buildShortcutInfo()
  fun getUserManager(): UserManager = user
  /**
   * Returns the resolved themeId, as getSourceTag also does.
   */
  fun getThemeColor(): Int = themeId
  fun getAnalyticsManager(): AnalyticsManager = analytics
  fun getSourceTag(): Int = themeId
  fun log(message: String) = Logger2.logRuntime(logtag, message)

  /** Pins a launcher shortcut that opens the feature's screen. */
  fun createShortcut(feature: FEATURES) = baseActivity.createShortcut(feature.intentCode, null,
    getString(feature.heading), feature.shortcutIcon, feature.name)

  val themeId: Int
    get() {
      // The key is checked first, so a stored 0 is still used rather than replaced; with no
      // arguments or no key, the host activity's defaultThemeId() is used.
      return arguments?.takeIf { it.containsKey("theme_id") }?.getInt("theme_id") ?: baseActivity.defaultThemeId()
    }

  open fun releaseViews() {}

  open fun isAdEnabled(): Boolean {
    // False when the fragment was built without features; otherwise the answer adManager gives for
    // that feature.
    return features?.let { adManager.isFeatureUnlocked(features) } ?: false
  }

  fun openFeature(features: FEATURES) {
    CoroutineUtils.navigateToFeature(baseActivity, features)
  }

  fun closeScreen() {
    (baseActivity as? ActivityCallback)?.onClose(this) ?: baseActivity.finish()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Logs a screen event tagged with logtag each time the host activity is created.
    adManagerLazy.logScreenEvent(logtag)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    var wrapper: Context? = null
    // A theme argument wraps the fragment context so the layout inflates with that style; without
    // it the inflater passed in is used unchanged.
    if (arguments?.containsKey("theme_id") == true) {
      wrapper = ContextThemeWrapper(context, arguments?.getInt("theme_id")!!)
    }
    var localInflater = inflater
    if (wrapper != null) {
      localInflater = LayoutInflater.from(wrapper)
    }
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return localInflater.inflate(layoutId, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Runs after super so subclasses can drop their view references once the view is gone; the
    // default does nothing.
    releaseViews()
  }

  fun showAuthError() {
    Logger2.logRuntime(logtag, "Auth failed")
    CoroutineUtils.showToastRes(baseActivity, R.string.authentication_failed)
    (baseActivity as? ActivityCallback)?.onClose(this) ?: baseActivity.finish()
  }

  fun showDependencyError(message: String) {
    // The detail goes only to the log; the user sees a generic error string.
    val errorText = "Dependent data is missing $message"
    Logger2.logRuntime(logtag, errorText)
    CoroutineUtils.showToastRes(baseActivity, R.string.some_error_occured)
    (baseActivity as? ActivityCallback)?.onClose(this) ?: baseActivity.finish()
  }

  /** Opens the settings page (ActivityNavigator.openSettings). */
  fun openSettings() = app.navigation2.ActivityNavigator.INSTANCE.openSettings(baseActivity)

  fun showMessageRes(resId: Int) {
    CoroutineUtils.showToastRes(baseActivity, resId)
  }

  fun showMessage(message: String) {
    CoroutineUtils.showToast(baseActivity, message)
  }

  protected fun buildShortcutInfo(): ActionItem {
    return ActionItem(
      R.string.home_sceen_shortcut,
      R.drawable.ic_outline_add_to_home_screen_black_24dp,
      R.id.action_create_shortcut
    )
  }
}
