package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.base.lazyFast
import app.base.showToast
import app.ui.callbacks.ActivityCallback
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.application.BeSuccessfullApplication
import `in`.velmevia.besuccessful.other.FEATURES

/**
 * The mode value picks the window size in onStart: 1 gives full width with wrapped height, 2 gives
 * full screen and allows the ad banner, and any other value leaves the default size.
 */
open class FeatureDialogFragment(
    @param:LayoutRes @JvmField protected val layoutRes: Int,
    private val mode: Int = 0,
    private val isAdEnabled: Boolean = true,
    private val logtag: String,
    feature: FEATURES? = null
) : DialogFragment() {

    /** The feature whose ads this dialog may show (kept under its own name, so Java subclasses may have a feature field). */
    private val dialogFeature: FEATURES? = feature

    /** The form Java subclasses call, with Kotlin's default mask: bit 2 mode, 4 isAdEnabled, 16 feature take their defaults. */
    constructor(layoutRes: Int, mode: Int, isAdEnabled: Boolean, logtag: String, feature: FEATURES?, mask: Int) : this(layoutRes,
        if (mask and 2 != 0) 0 else mode, if (mask and 4 != 0) true else isAdEnabled, logtag, if (mask and 16 != 0) null else feature)

    /** The form some screens use: the window [behaviour] (the mode above) and the log [tag]; ads stay enabled. */
    constructor(layoutRes: Int, behaviour: Int, tag: String) : this(layoutRes, behaviour, true, tag)

    @get:JvmName("adManagerValue") @set:JvmName("adManagerAssign") lateinit var adManager: app.ads.AdManager
    lateinit var user: app.ads.UserManager
    private val activity by lazyFast { getActivity() as BaseActivity }
    val adHolder: app.analytics.AnalyticsManager by lazyFast { getBaseActivity().adHolder }
    val viewLifecycleScope by lazyFast { viewLifecycleOwner.lifecycleScope }
    /** The analytics the screens log to: the host activity's. */
    @get:JvmName("analyticsValue") val analytics: app.analytics.AnalyticsManager get() = adHolder
    fun getAnalytics(): app.analytics.AnalyticsManager = adHolder
    fun getAnalyticsManager(): app.analytics.AnalyticsManager = adHolder
    fun getUserManager(): app.ads.UserManager = user
    /** The scope UI work is launched in: the view lifecycle's. */
    val uiScope: LifecycleCoroutineScope get() = viewLifecycleScope
    val presenter: app.di.AppComponent2 by lazyFast {
        (context?.applicationContext as BeSuccessfullApplication).getAppComponent()
            .AppComponent2(app.di.FragmentModule(this))
    }


    /****************************************
     *          Initialisation / Binding  Methods */

    /**
     * A function that releases the binding of this fragment. Empty if a binding object is not being used
     */
    open fun releaseBindings() {}

    fun applyFeature(feature: FEATURES) {
        createShortcut(feature)
    }

    /**
     * This method dismisses this fragment appropiately from the activity
     */
    fun dismissFromActivity() {
        val callback = getBaseActivity() as? ActivityCallback
        return when {
            callback != null -> callback.removeDialog(this)
            else -> dismiss()
        }

    }


    /****************************************
     *                Getters */


    fun getAdManager(): app.ads.AdManager = adManager
    fun setAdManager(manager: app.ads.AdManager) { adManager = manager }

    fun getBaseActivity() = activity
    /** The host activity for Kotlin subclasses, which read it as a property. */
    @get:JvmName("baseActivityValue") val baseActivity: BaseActivity get() = activity
    fun getHostActivity(): BaseActivity = activity
    /**
     * A "theme_id" argument wins over the activity theme; with no arguments the activity theme is
     * used.
     */
    open fun getThemeId(): Int = arguments?.getInt("theme_id", getBaseActivity().getThemeId())
        ?: getBaseActivity().getThemeId()
    /** The theme id as a property, for the Kotlin screens that read it so. */
    @get:JvmName("themeIdValue") val themeId: Int get() = getThemeId()

    /** The theme, under the name BaseActivity gives it (getThemeColor). */
    fun getThemeColor(): Int = getThemeId()



    /**
     * A helper function to create themed context
     * @return [ContextThemeWrapper] A themed context wrapper
     */
    fun createThemedContext(): ContextThemeWrapper {
        return ContextThemeWrapper(context, getThemeId())
    }


    /****************************************
     *                LifeCycle Methods */

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adHolder.logScreenEvent(logtag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Guarantees a non-null arguments bundle so later getInt lookups always have a bundle to
        // read.
        if (arguments == null) arguments = Bundle()

    }

    /**
     * Creates the dialog and gives its window a fade animation.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {


        return super.onCreateDialog(savedInstanceState).apply {
            try {

                // Any failure while setting the fade animation is logged and the dialog is still
                // returned.
                this.window?.attributes?.windowAnimations =
                    R.style.DialogFadeWindowAnimation
            } catch (exception: Exception) {
                exception.maxPrint()
            }
        }
    }

    /**
     * Final so every subclass gets the card wrapper; subclasses supply content only through
     * layoutRes.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val themedInflater =
            LayoutInflater.from(ContextThemeWrapper(context, getThemeId()))
        val wrapper = themedInflater.inflate(
            R.layout.base_dialog_layout,
            container, false
        )
        // Inflated with container as parent for layout params but not attached, then added to the
        // card below.
        val inflate =
            themedInflater.inflate(layoutRes, container, false)
        // Assumes base_dialog_layout holds a CardView with id cardview; otherwise addView throws a
        // NullPointerException.
        val view = wrapper.findViewById<CardView>(R.id.cardview)
        view.addView(inflate)
        return wrapper
    }

    override fun onDestroy() {
        super.onDestroy()
        val callback = getBaseActivity() as? ActivityCallback
        // Runs on every destroy, including after dismissFromActivity already removed this dialog,
        // so removeDialog is reached twice on that path.
        callback?.removeDialog(this@FeatureDialogFragment)
    }

    override fun onDestroyView() {

        super.onDestroyView()
        releaseBindings()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created, so sizing is skipped when there
        // is no dialog.
        if (dialog != null)
            when (mode) {
                1 -> {
                    applyWindowLayout(height = ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                2 -> {
                    applyWindowLayout()
                }
            }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injects only once; a recreated view reuses the managers already injected.
        if (!(this::adManager.isInitialized)) presenter.injectFeatureDialogFragment(this)
        val parent = view.findViewById<View>(R.id.ad_view_parent)
        parent?.apply {
            // The banner shows only in mode 2, with ads enabled, and when the ad manager reports
            // the feature as unlocked.
            val canBeShown =
                (mode == 2 && isAdEnabled && getAdManager().isFeatureUnlocked(
                    dialogFeature
                ))
            if (canBeShown) {
                getAdManager().loadBanner(findViewById(R.id.ad_view))
                setOnClickListener { applyGoPrimeAction(getBaseActivity()) }
            }
            // Hidden with GONE so the ad slot takes no space when no banner is loaded.
            visibility = if (canBeShown) View.VISIBLE else View.GONE
        }
    }


    /****************************************
     *          Utilities / Methods  Used to show quick
     *
     * */
    fun getLifecycleScope(): LifecycleCoroutineScope {
        return viewLifecycleScope
    }


    /**
     * A function that logs the message, shows a toast and dismisses the dialog
     * @param [message] the message to be logged
     */
    fun showErrorAndDismiss(message: String) {
        IllegalStateException("$message $logtag").maxPrint()
        showToast(R.string.try_again)
        dismissFromActivity()
    }

    /**
     * A function that shows a toast
     * @param [resId] the resource id for the string that is to be shown in the toast
     */
    fun showToast(resId: Int) {
        // Skips the toast when the fragment is not visible, since a themed context is built from
        // the current context.
        if (isVisible) {
            createThemedContext().showToast(resId)
        }

    }

    /** The names some screens use for showToast and dismissFromActivity. */
    fun showMessage(resId: Int) = showToast(resId)

    fun close() = dismissFromActivity()
    fun closeDialog() = dismissFromActivity()
    fun dismissDialog() = dismissFromActivity()

    /** Pins a launcher shortcut that opens the feature's screen (as BaseFragment.createShortcut). */
    fun createShortcut(feature: FEATURES) = app.base.CoroutineUtils.createShortcut(getBaseActivity(), feature.intentCode, null, getString(feature.heading), feature.shortcutIcon, feature.name)
    fun createHomeShortcut(feature: FEATURES) = createShortcut(feature)


    /**
     * Gives the dialog window the given size and a transparent background
     * @param width the width
     * @param height the heigth
     */
    fun applyWindowLayout(
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.MATCH_PARENT
    ) = try {
        dialog?.window?.setLayout(
            width,
            height
        )
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

    } catch (exception: Exception) {
        exception.printStackTrace()
        exception.maxPrint()
    }

    companion object {

        /**
         * Replaces any existing arguments, so values set earlier are lost; call before adding
         * other arguments.
         */
        fun withThemeId(dialog: app.ui.dialog.FeatureDialogFragment, themeId: Int): app.ui.dialog.FeatureDialogFragment = dialog.apply {
            arguments = Bundle().apply {
                putInt("theme_id", themeId)
            }
        }

        fun withFeature(dialog: app.ui.dialog.FeatureDialogFragment, feature: FEATURES): app.ui.dialog.FeatureDialogFragment {
            // Only the feature theme is stored; the feature itself is not passed to the dialog.
            withThemeId(dialog, feature.theme)
            return dialog

        }
    }
}
