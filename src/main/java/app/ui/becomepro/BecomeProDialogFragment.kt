/*
 * Runs the upgrade screen. onViewCreated injects dependencies, starts the billing connection,
 * shows a loader, a random heading and a presell panel over the plan cards, then wires observers
 * and listeners. The view model's family LiveData feeds the payment card controller and hides the
 * loader. Payment state from both the view model and the billing manager goes to
 * handlePaymentState, and a non-empty purchased set leads to onBecomeProSuccess, which logs
 * analytics and dismisses. Confetti waits while the presell panel is visible and plays when
 * hidePresell runs. Small listener classes pick a branch by index and call back into the fragment.
 */
package app.ui.becomepro

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ads.GooglePaymentManager
import app.ads.UserManager as User
import app.ui.dialog.FeatureDialogFragment
import app.remoteconfig.RemoteConfig
import app.image.AppLogger
import app.ui.becomepro.AttentionAnimator
import app.image.NotificationIds as Illustrations
import app.image.ErrorResult as PaymentError
import app.image.GameEvent.INSTANCE as PaymentPending
import app.image.BackupResult as PaymentState
import app.ui.binding.LargeScreenBinding
import app.ui.binding.RecyclerPanelBinding
import app.model.SpacerItem.INSTANCE as BottomSpaceItem
import app.model.CardStyle
import app.model.ConfirmationDialogModel
import app.model.ContentPosition
import app.model.HeaderItem
import app.model.IllustrationItem
import app.model.LayoutType
import app.model.PlanSelectionModel as ProFamily
import app.model.SubscriptionProductInfo as ProductItem
import app.model.RichCardItem
import app.navigation2.IntentFactory
import app.prefs.SharedPrefs
import app.ui.adapter.DefaultIconProvider
import app.ui.adapter.FeatureAdapter
import app.ui.callbacks.BackPressHandler
import app.dialog.ActionItem
import app.dialog.ConfirmationDialogFragment
import app.ui.explainer.ExplainerFactory
import app.util.setAutoSizeText
import app.util.setOnMultiTapListener
import app.util.setTextAnimated
import app.util.showActionSheet
import com.android.billingclient.api.Purchase
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.ui.pro_user.BecomeProPaymentCardsViewController
import java.util.Locale
import javax.inject.Inject

/**
 * Dialog fragment used to upgrade a user
 * to Pro version
 */
class BecomeProDialogFragment :
    FeatureDialogFragment(R.layout.become_pro_layout, 2, false, "BecomeProDialogFragment"),
    BackPressHandler {

    /**
     * Set when playConfetti is asked to run while the presell panel still covers the screen.
     * hidePresell reads it so the deferred confetti plays once the panel is gone.
     */
    private var confettiPending: Boolean = false
    /**
     * Assigned in onViewCreated. The positive CTA listener asks it for the selected card, so no
     * click can be handled before that assignment.
     */
    private lateinit var paymentCardViewController: BecomeProPaymentCardsViewController
    /**
     * Bound in onViewCreated from the content_parent_cons_lay child. Every handler, observer and
     * companion helper reads it, so none of them may run before the binding.
     */
    private lateinit var views: LargeScreenBinding
    /**
     * Injected fields are filled by the presenter call in onViewCreated, not at construction, so
     * they cannot be read before that call.
     */
    @Inject
    lateinit var viewModel: BecomeProViewModel
    @Inject
    lateinit var sharedPref: SharedPrefs
    @Inject
    lateinit var remoteConfig: RemoteConfig
    @Inject
    lateinit var presellHelper: ExplainerFactory
    /**
     * Holds the stored "pr_cnt" value as it was before this open. The preference is then written
     * back one higher: with 3 earlier opens, prCount is 3 and the stored value becomes 4.
     */
    private var prCount: Int = 0
    @Inject
    lateinit var googlePaymentManager: GooglePaymentManager
    /**
     * Stays empty unless other code sets it. onBecomeProSuccess logs a coupon event only when it
     * is non-empty.
     */
    internal var couponCode = ""
    /** The user, as the voucher flow names it. */
    internal val userManager get() = user
    /** The dialog's view, where the voucher flow shows its messages. */
    internal val rootView: View get() = requireView()

    override fun releaseBindings() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first because the next lines already use googlePaymentManager, remoteConfig,
        // viewModel and sharedPref.
        presenter.injectBecomeProDialogFragment(this)
        googlePaymentManager.queryOrConnect()
        views = LargeScreenBinding.bind(view.findViewById(R.id.content_parent_cons_lay))

        // The loader stays up until the family observer gets its first model or a non-pending
        // payment state hides it.
        views.genericLoaderParent.genericLoaderParent.visibility = View.VISIBLE  //just to show loader first time

        // A failure while building the heading is logged and swallowed, so the rest of the screen
        // still gets set up.
        try {
            showSuccessHeading(this)
        } catch (e: Exception) {
            AppLogger.instance.logException(e, "GoodAppException")
        }

        // The controller's callback receives a chosen product. It starts payment at once only when
        // the "auto_pymnt_page" flag is true (default false); otherwise payment waits for the
        // positive CTA.
        paymentCardViewController =
            BecomeProPaymentCardsViewController(
                lifecycleScope,
                user,
                lifecycle,
                remoteConfig,
                views,
                analytics,
                baseActivity
            ) { itemDetails ->
                //auto payment not enabled by default
                if (remoteConfig.getBooleanValFromConfig("auto_pymnt_page", false)) {
                    startPayment(itemDetails)
                }
            }

        // If the arguments are missing or have no "family" key, the view model gets an empty
        // string.
        viewModel.mFamilyWhoReferredUser = arguments?.getString("family", "") ?: ""
        // On each model: play or defer confetti if requested, hand the model to the card
        // controller, then hide the loader.
        viewModel.family.observe(this, Observer<ProFamily> {
            if (it.showConfetti) playConfetti()
            paymentCardViewController.setModel(it)
            views.genericLoaderParent.genericLoaderParent.visibility = View.GONE
        })
        // Index 0 and index 1 both call handlePaymentState, so the view model and the billing
        // manager drive the same overlay and dialog logic.
        viewModel.state.observe(this, PaymentStateObserver(0, this))
        viewModel.refresh(true)

        ////// Google payment init
        googlePaymentManager.paymentStateLiveData.observe(this, PaymentStateObserver(1, this))

        // Index 0 shows the issue CTA once the bad token set is non-empty.
        googlePaymentManager.badTokenSet.observe(this, SetObserver(0, this))
        // The purchased set is reset to empty before observing, so the first value the observer
        // gets is empty and cannot trigger onBecomeProSuccess from a set left over from an earlier
        // open.
        googlePaymentManager.purchasedSet.setValue(LinkedHashSet<Purchase>())
        googlePaymentManager.purchasedSet.observe(this, SetObserver(1, this))

        ////// Google payment init -- end

        views.becomeProPresell.presellRecyclerView
            .visibility = View.GONE
        val presellTransition = androidx.transition.AutoTransition()

        // On a free trial day the CTA reads as the free trial offer instead of see plans. Either
        // way it only hides the presell panel.
        views.becomeProPresell.seePlansCta.setText(
            if (user.isFreeTrialDay()) R.string.free_trial
            else R.string.see_plans
        )
        views.becomeProPresell.seePlansCta.setOnClickListener { hidePresell() }
        setupPresell(views.becomeProPresell, user, baseActivity)

        views.becomeProPresell.becomeProPresellParent.visibility = View.VISIBLE
        // The pitch text view is shown only when the remote string is non-empty, and it keeps its
        // layout text otherwise.
        val presellString = remoteConfig.getStringValFromConfig("pre_sell")
        val showPresellPitch = presellString.isNotEmpty()
        if (showPresellPitch) {
            views.becomeProPresell.presellPitch.text = presellString
        }
        views.becomeProPresell.presellPitch.isVisible = showPresellPitch
        // Posted to the panel's queue, so the runnable and its transition run after onViewCreated
        // has returned.
        views.becomeProPresell.becomeProPresellParent.post(ShowPresellRunnable(this, presellTransition))

        // The index selects the action: 2 pays with the selected card, 0 dismisses, 1 opens the
        // options sheet.
        views.positiveCTA.setOnClickListener(ClickListener(2, this))
        views.negativeCTA.setOnClickListener(ClickListener(0, this))
        views.actionMenu.setOnClickListener(ClickListener(1, this))

        views.confettiLottie.addAnimatorListener(ConfettiAnimationListener(this))

        prCount = sharedPref.prefs.getInt("pr_cnt", 0)
        sharedPref.prefs.edit { putInt("pr_cnt", prCount + 1) }
        // Remote flags choose the optional groups: levels default to shown, lights default to
        // hidden.
        views.levelsGroup.isVisible =
            (remoteConfig.getBooleanValFromConfig("level_exp", true))
        views.lightsGroup.isVisible =
            (remoteConfig.getBooleanValFromConfig("lights_on_pro", false))
        views.waitOverlay.visibility = View.GONE

        // Premium users get the change-plan text and users who were Pro get the former-Pro text.
        // In both cases the terms group is hidden; for other users the text view is hidden.
        val showPlanChange = user.isPremium() || user.wasPro()
        if (showPlanChange) {
            views.proPlanChangeTv.setText(
                if (user.isPremium()) R.string.pro_users_can_change_the_plan else R.string.user_was_pro_description
            )
            views.termsGroup.visibility = View.GONE
        }
        views.proPlanChangeTv.isVisible = showPlanChange
    }

    //region Payment handling
    internal fun handlePaymentState(paymentState: PaymentState?) {
        // Only the pending state shows the wait overlay and loader and disables both CTAs. Any
        // other state, null included, hides them and enables the CTAs.
        views.waitOverlay.visibility =
            if (paymentState == PaymentPending) View.VISIBLE else View.GONE
        views.positiveCTA.isEnabled = paymentState != PaymentPending
        views.negativeCTA.isEnabled = paymentState != PaymentPending
        views.genericLoaderParent.genericLoaderParent.visibility =
            if (paymentState != PaymentPending) View.GONE else View.VISIBLE

        // A null state fails this type check, so only an error result opens the dialog with its
        // message and the restart action.
        if (paymentState is PaymentError) {
            analytics.logPaymentEvent("payment_item_error")
            ConfirmationDialogFragment.Companion.show(
                baseActivity,
                ConfirmationDialogModel(
                    R.string.some_error_occured,
                    R.string.ok,
                    R.string.restart_app,
                    false,
                    0,
                    paymentState.message,
                    0, null, RestartAppAction(this), 0
                )
            )
        }
    }

    //called once a purchase has gone through
    internal fun onBecomeProSuccess() {
        // Opens the activity IntentFactory builds for this id and theme first, then logs analytics
        // and dismisses this dialog last.
        baseActivity.startActivity(IntentFactory.createIntent(29, themeId, baseActivity))

        // Users who already own some features log a separate success event from users who own
        // none.
        if (user.features.size > 0) {
            analytics.logPaymentEvent("become_pro_features_success")
        } else {
            analytics.logPaymentEvent("become_pro_success")
        }
        // The account age is part of the event name, e.g. daysSinceCreated 12 gives
        // "become_pro_user_age_12".
        analytics.logPaymentEvent("become_pro_user_age_" + user.daysSinceCreated)
        val openedFrom = arguments?.getString("opened_from")
        if (openedFrom != null) analytics.logPaymentEvent("become_pro_success_opened_from_$openedFrom")
        // If the family value is null, the event ends in "family_" followed by nothing.
        analytics.logPaymentEvent("become_pro_success_family_" + (viewModel.family.value?.family ?: ""))
        if (couponCode.isNotEmpty()) {
            // The coupon is lowercased with the default locale, so "SAVE10" logs
            // "become_pro_success_coupon_save10".
            analytics.logPaymentEvent("become_pro_success_coupon_${couponCode.lowercase(Locale.getDefault())}")
        }
        dismissFromActivity()
    }

    /**
     * A null item or one without skuDetails falls through to the "sku_load_failed" event and a
     * toast. If launchBillingFlow returns false, an error dialog is shown instead. The return
     * keeps both billing outcomes from also logging the load failure.
     */
    fun startPayment(itemDetails: ProductItem?) {
        if (itemDetails != null) {
            val skuDetails = itemDetails.skuDetails
            if (skuDetails != null) {
                if (googlePaymentManager.launchBillingFlow(baseActivity, skuDetails)) {
                    val sku = skuDetails.sku
                    analytics.logPaymentEvent("pay_clicked_${sku}")

                } else {
                    analytics.logPaymentEvent("pay_click_error")
                    ConfirmationDialogFragment.Companion.show(
                        baseActivity,
                        ConfirmationDialogModel(
                            R.string.some_error_occured,
                            R.string.ok,
                            0,
                            false, R.string.pay_click_err_details, "", 0, null, null, 0
                        )
                    )
                }
                return
            }
        }
        analytics.logPaymentEvent("sku_load_failed")
        showToast(R.string.could_not_load_price)
    }
    //endregion

    //region Confetti

    private fun playConfetti() {
        // While the presell panel is visible, the animation is only marked pending; hidePresell
        // replays this method after hiding the panel.
        if (views.becomeProPresell.becomeProPresellParent.visibility == View.VISIBLE) {
            confettiPending = true
            return
        }
        confettiPending = false
        views.confettiLottie.visibility = View.VISIBLE
        views.confettiLottie.playAnimation()

    }


    fun hidePresell() {
        // Animates the panel's removal, then plays confetti only if a request came in while the
        // panel was shown.
        androidx.transition.TransitionManager.beginDelayedTransition(views.becomeProPresell.becomeProPresellParent, androidx.transition.AutoTransition())
        views.becomeProPresell.becomeProPresellParent.visibility = View.GONE
        if (confettiPending) playConfetti() else return
    }

    /**
     * Back is consumed only to close a visible presell panel. Returning false lets the caller
     * handle back as usual.
     */
    override fun onBackPressed(): Boolean {
        return if (views.becomeProPresell.becomeProPresellParent
                .visibility==View.VISIBLE
        ) {
            hidePresell()
            true
        } else {
            false
        }
    }

    companion object {
        /** Unused markers that the listeners of this screen read. */
        const val initialIndex = 0
        const val defaultCode = 0

        /**
         * Exposes the private binding to callers outside the fragment, as a static method for
         * Java.
         */
        @JvmStatic
        fun getViews(fragment: BecomeProDialogFragment): LargeScreenBinding = fragment.views

        /**
         * Picks a random heading and shows it animated, auto-sized between 12 and 18. It runs
         * before the card controller exists and only needs remoteConfig, user and the binding.
         */
        fun showSuccessHeading(fragment: BecomeProDialogFragment) =
            with(fragment) {
                val string = headingText(remoteConfig, user, baseActivity)
                views.successHeading.setAutoSizeText(12, 18)
                views.successHeading.setTextAnimated(string)
            }

        /**
         * Picks one of six strings at random and formats it with the display name plus ", ", or
         * with an empty string when the name is empty. For example, a name "X" yields "X, " in the
         * format argument.
         */
        private fun headingText(remoteConfig: RemoteConfig, user: User, baseActivity: Activity): String =
            baseActivity.getString(
                listOf(
                    R.string.stay_happy_healthy_productive_pro_screen,
                    R.string.give_the_gift_of_success_to_yourself,
                    R.string.self_improvement_is_a_journey,
                    R.string.self_improvement_plant_analogy,
                    R.string.investment_vs_expense,
                    R.string.personal_growth_no_price_affirmation
                ).random(),
                if (user.displayName.isEmpty()) "" else "${user.displayName}, "
            )

        /**
         * Fills the presell list with a fixed sequence: a heading, then illustration and plain
         * card pairs. The last pair uses a random illustration and one of the same random
         * messages, and a spacer item ends the list.
         */
        private fun setupPresell(presell: RecyclerPanelBinding, user: User, baseActivity: BaseActivity) {
            val adapter = FeatureAdapter(baseActivity, "pro_pre_sell")
            adapter.setIconProvider(DefaultIconProvider())
            adapter.setItems(
                listOf(
                    HeadingItem(R.string.plenty_of_reasons_to_become_pro, layoutType = LayoutType.LAYOUT_2),
                    IllustrationItem("", R.drawable.illus_colorful_rocket),
                    RichCardItem(
                        0,
                        R.string.complete_productivity_at_one_place,
                        R.string.complete_productivity_at_one_place_subheading,
                        contentPosition = ContentPosition.NONE,
                        layoutType = LayoutType.LAYOUT_2,
                        style = CardStyle.PLAIN
                    ),
                    IllustrationItem("", R.drawable.illus_color_man_with_piggies),
                    RichCardItem(
                        0,
                        R.string.pre_sell_price_heading,
                        R.string.pre_sell_price_sub_heading,
                        contentPosition = ContentPosition.NONE,
                        layoutType = LayoutType.LAYOUT_2,
                        style = CardStyle.PLAIN
                    ),
                    IllustrationItem("", R.drawable.illus_two_woman_with_tiles),
                    RichCardItem(
                        0,
                        R.string.presell_battery_app_management,
                        R.string.presell_battery_app_management_subheading,
                        contentPosition = ContentPosition.NONE,
                        layoutType = LayoutType.LAYOUT_2,
                        style = CardStyle.PLAIN
                    ),
                    IllustrationItem("", R.drawable.illus_red_black_woman_with_tag),
                    RichCardItem(
                        0,
                        R.string.presell_prices_can_change_heading,
                        R.string.presell_prices_can_change_subheading,
                        contentPosition = ContentPosition.NONE,
                        layoutType = LayoutType.LAYOUT_2,
                        style = CardStyle.PLAIN
                    ),
                    IllustrationItem("", Illustrations.randomDrawable()),
                    RichCardItem(
                        0,
                        R.string.one_last_thing,
                        R.string.blank,
                        content = baseActivity.getString(
                            listOf(
                                R.string.stay_happy_healthy_productive_pro_screen,
                                R.string.give_the_gift_of_success_to_yourself,
                                R.string.self_improvement_is_a_journey,
                                R.string.self_improvement_plant_analogy,
                                R.string.investment_vs_expense,
                                R.string.personal_growth_no_price_affirmation
                            ).random(),
                            if (user.displayName.isNotEmpty()) "${user.displayName}, " else ""
                        ),
                        contentPosition = ContentPosition.NONE,
                        layoutType = LayoutType.LAYOUT_2,
                        style = CardStyle.PLAIN
                    ),
                    BottomSpaceItem
                )
            )
            presell.presellRecyclerView.adapter = adapter
        }
    }
    //endregion

    class PaymentStateObserver(private val index: Int, private val owner: BecomeProDialogFragment)
    : Observer<PaymentState> {
        /**
         * The index chooses the branch; both current branches forward the state unchanged.
         */
        override fun onChanged(paymentState: PaymentState) =
            when(index) {
                0 ->owner.handlePaymentState(paymentState)
                1 ->owner.handlePaymentState(paymentState)
                else -> throw NullPointerException()
            }
    }

    class SetObserver(private val index: Int, private val owner: BecomeProDialogFragment)
    : Observer<Set<Any>> {
        /**
         * Index 0 (bad tokens) wires and shows the issue CTA; index 1 (purchases) reports success.
         * An empty set does nothing in either case, so a shown issue CTA is never hidden again
         * here.
         */
        override fun onChanged(tokenSet: Set<Any>) {
            when(index) {
                0 ->
            if(tokenSet.isNotEmpty()) {
                owner.views.issueCTA.setOnClickListener{
                    IssueClickListener(owner).onClick(it)
                }
                owner.views.issueCTA.visibility = View.VISIBLE
            }
                1 ->
            if(tokenSet.isNotEmpty()) {
                owner.onBecomeProSuccess()
            }
                else -> throw NullPointerException()
            } }
    }

    /**
     * One class serves all three buttons; the index given at construction fixes which branch runs.
     */
    class ClickListener(private val index: Int, private val owner: BecomeProDialogFragment)
        : View.OnClickListener {
        override fun onClick(it: View?) {
            when(index) {
                0 -> owner.dismissFromActivity()
                1 -> {
                    val activityContext = owner.baseActivity
                    // Builds the options sheet entries; features and refer-earn are always
                    // appended after the six base items.
                    val choices = mutableListOf(
                        ActionItem(R.string.buy_selected_features, R.drawable.ic_shopping_bag_black_24dp, R.id.action_selected_feature_pro),
                        ActionItem(R.string.discount_coupon, R.drawable.ic_discount_filled_black_24dp, R.id.action_discount),
                        ActionItem(R.string.good_app_voucher, R.drawable.ic_gooda_gift_filled_black_24dp, R.id.action_goodapp_gift),
                        ActionItem(R.string.play_store_gift_code, R.drawable.ic_play_store_filled_black_24dp, R.id.action_playstore_gift),
                        ActionItem(
                            R.string.troubleshoot,
                            R.drawable.ic_exclamation_error_24dp,
                            R.id.action_troubleshoot
                        ),
                        ActionItem(
                            R.string.manage_in_play_store,
                            R.drawable.ic_settings_filled_black_24dp,
                            R.id.action_manage
                        )
                    )
                    choices.add(
                            ActionItem(
                                    R.string.features,
                                    R.drawable.ic_info_filled_black_24dp,
                                    R.id.action_features
                            )
                    )
                    choices.add(
                            ActionItem(
                                    R.string.refer_earn,
                                    R.drawable.ic_refer_filled_black_24dp,
                                    R.id.action_refer_earn
                            )
                    )
                    // The chosen entry's id is handled by OptionsMenuHandler with this fragment as
                    // its owner.
                    showActionSheet(activityContext, choices, OptionsMenuHandler(owner))
                }
                2 -> {
                    // With no plan selected, a toast asks the user to pick one and the lifetime
                    // plan is highlighted, and no payment starts.
                    val c = owner.paymentCardViewController.getSelectedCard()
                    if (c == null) {
                        owner.showToast(R.string.select_plan)
                        with(AttentionAnimator) { owner.views.lifetimePlanCl.highlight() }
                        return
                    }
                    owner.startPayment(c)
                }
                else -> throw NullPointerException()
            }
        }
    }
}
