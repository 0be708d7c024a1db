package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.lazyFast
import app.base.showToast
import app.image.Logger2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.application.BeSuccessfullApplication

/**
 * A simplified BottomSheet fragment for simple and lightweight UI.
 */

open class BaseBottomSheetDialogFragment(private val layoutId: Int) : BottomSheetDialogFragment() {


    /**
     * Cast fails with ClassCastException if the host activity is not a BaseActivity; resolved once
     * on first access.
     */
    private val activity by lazyFast { getActivity() as BaseActivity }
    @get:JvmName("presenterValue") private val presenter by lazyFast {
        (context?.applicationContext as BeSuccessfullApplication).getAppComponent()
            .AppComponent2(app.di.FragmentModule(this))
    }


    lateinit var adBanner: app.analytics.AnalyticsManager
    private lateinit var user: app.ads.UserManager

    /**
     * Releases the binding of this fragment. Called from [onDestroyView].
     */
    open fun releaseBindings() {
        // Default implementation always throws, so every subclass must override this or destroying
        // the view crashes.
        throw NullPointerException()
    }


    /****************************************
     *             Getters
     */
    fun getBaseActivity(): BaseActivity = activity
    fun getPresenter(): app.di.AppComponent2 = presenter

    /**
     * Throws UninitializedPropertyAccessException if read before user has been assigned.
     */
    fun getUser(): app.ads.UserManager = user
    fun setUser(manager: app.ads.UserManager) { user = manager }


    /****************************************
     *          Utilities / Methods  Used to show quick
     * */

    /** The name the upsell dialogs use for [showErrorAndDismiss]. */
    fun dismissWithError(message: String) = showErrorAndDismiss(message)

    /**
     * A function that logs the message, shows a toast and dismisses the dialog
     * @param [message] the message to be logged
     */
    fun showErrorAndDismiss(message: String) {
        Logger2.log("BaseBottomSheetDialogFragment", "Dependent data is missing $message")
        showToast(R.string.try_again)
        // Dismisses after the toast is queued, so the toast still shows once the sheet is gone.
        dismiss()
    }

    /**
     * A function that shows a toast
     * @param [resId] the resource id for the string that is to be shown in the toast
     */
    fun showToast(resId: Int) {
        getBaseActivity().showToast(resId)
    }


    /****************************************
     *          LifeCycle Methods */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(layoutId, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so bindings are released only once the view has been torn down.
        releaseBindings()
    }
}
