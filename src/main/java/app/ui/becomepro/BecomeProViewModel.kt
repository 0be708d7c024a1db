/*
 * Holds the state behind the pro purchase screen. runJob picks a plan banner, and showBanner turns
 * that plan into a PlanSelectionModel posted to bannerState. The choice follows a fixed priority:
 * last coupon, recent referee, free-trial day, pre-discount day, then the normal plan. The normal
 * case also starts a one-time background check that may swap in a referrer plan. applyCoupon and
 * applyGoodAppVoucher post GameEvent and PreparationIdle to eventState around their remote
 * lookups. Plan keys resolve to ProPlan through findPlan, and product details come from the
 * payment manager's sku map.
 */
package app.ui.becomepro

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.GooglePaymentManager
import app.ads.UserManager
import app.analytics.AnalyticsManager
import app.backup.remote.RemoteVoucherRepository
import app.image.BackupResult
import app.image.GameEvent.INSTANCE as GameEvent
import app.image.PreparationIdle.INSTANCE as PreparationIdle
import app.model.PlanSelectionModel
import app.model.PlanSet
import app.model.ProPlan
import app.model.SubscriptionProductInfo
import app.prefs.SharedPrefs
import app.remoteconfig.RemoteConfig
import app.viewmodel.BaseViewModel
import com.google.gson.JsonObject
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.repository.remote.RemoteResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Locale

class BecomeProViewModel(
        @JvmField val user: UserManager,
        val context: Context,
        private val paymentManager: GooglePaymentManager,
        private val analytics: AnalyticsManager,
        private val sharedPref: SharedPrefs,
        private val remoteConfig: RemoteConfig,
        private val remoteVoucherRepository: RemoteVoucherRepository,
) : BaseViewModel("BecomeProViewModel") {
    /**
     * Shared placeholder that getSkuModel returns when the payment manager has no details for a
     * sku. It is built once, on first use.
     */
    val emptySku: SubscriptionProductInfo by lazy {
        SubscriptionProductInfo(null)
    }
    /**
     * When not empty, runJob tries this coupon before every other case.
     */
    var lastCoupon = ""
    private val bannerState = MutableLiveData<PlanSelectionModel>()

    val planSelectionState: MutableLiveData<PlanSelectionModel>
        get() = bannerState
    /**
     * Set once the background referrer count lookup has started, so the lookup runs at most once
     * per view model. referrerPlanKey keeps the plan it found for later rebuilds.
     */
    private var referrerDiscountChecked = false
    private var referrerPlanKey = ""
    private val eventState = MutableLiveData<BackupResult>()

    fun getEventState(): MutableLiveData<BackupResult> {
        return eventState
    }

    /** The payment event state, as the pro screen reads it. */
    val state: MutableLiveData<BackupResult> get() = eventState
    /** The plan selection (banner) the pro screen shows. */
    val family: MutableLiveData<PlanSelectionModel> get() = bannerState
    /** The family code of the user who referred this one, passed in the screen's arguments. */
    var mFamilyWhoReferredUser = ""

    /** Rebuilds the banner: [startJob]. */
    fun refresh(safe: Boolean) = startJob(safe)

    override suspend fun runJob() {

        // findPlan never returns null, so any non-empty lastCoupon wins. An unknown coupon shows
        // the NORMAL_MAX banner.
        val proPlan: ProPlan? = if (lastCoupon.isNotEmpty()) findPlan(lastCoupon) else null

        if (proPlan != null) {
            showBanner(
                maxPlan = ProPlan.LIFETIME_MAX,
                plan = proPlan,
                heading = proPlan.messageResId,
                subheading = proPlan.extraFlags
            )

        } else if (user.sharedPref.getReferrer()
                .isNotEmpty() && user.daysSinceCreated <= 1
        ) {
            // This branch needs a stored referrer and an account at most one day old. A stored
            // referrer name, if any, becomes the heading text in place of the plan's message.
            val p = findPlan("referee")
            val name = sharedPref.prefs.getString("referrer_name", "")?:""
            val referrerName =
                if (name.isEmpty()) "" else context.getString(
                    R.string.referee_discount_applied_with_name,
                    name
                )

            showBanner(
                maxPlan = ProPlan.NORMAL_MAX,
                plan = p,
                headingStr = referrerName,
                heading = p.messageResId,
                subheading = p.extraFlags
            )

            analytics.logPaymentEvent("referee_discount_shown")

        } else if (user.isFreeTrialDay()) {

            val p = findPlan("freetrial")
            // Seconds until the expiry time for day daysSinceCreated + 1, passed in the titleRes
            // slot. The pre-discount branch passes the same value as descriptionRes instead.
            val countDownTill =
                user.secondsUntil(user.expiryMillis(user.daysSinceCreated + 1))

            showBanner(
                maxPlan = ProPlan.LIFETIME_MAX,
                plan = p,
                heading = p.messageResId,
                subheading = p.extraFlags,
                titleRes = countDownTill
            )

        } else if (user.isPreDiscountDay()) {
            val p = findPlan("discount1")
            val countDownTill =
                user.secondsUntil(user.expiryMillis(user.daysSinceCreated + 1))

            showBanner(
                maxPlan = ProPlan.NORMAL_MAX,
                plan = p,
                heading = p.messageResId,
                subheading = p.extraFlags,
                descriptionRes = countDownTill
            )

        } else {

            val p = findPlan("normal")

            showBanner(
                maxPlan = ProPlan.LIFETIME_MAX,
                plan = p,
                heading = p.messageResId,
                subheading = p.extraFlags
            )

            // The result of this lookup replaces the normal banner just posted. For example, a
            // count of 25 maps to referrer2, while a count of 2 maps to no key and the normal
            // banner stays.
            if (!referrerDiscountChecked) {
                viewModelScope.launch(Dispatchers.IO) {
                    // Mark as checked immediately to avoid running twice
                    referrerDiscountChecked = true

                    val count = user.getReferrerCount()
                    if (count != null) {
                        val referrerKey = when {
                            count >= 50 -> "referrer3"
                            count >= 20 -> "referrer2"
                            count >= 3 -> "referrer1"
                            else -> ""
                        }
                        if (referrerKey.isNotEmpty()) {
                            referrerPlanKey = referrerKey
                            applyPlanByKey(referrerKey)
                            analytics.logPaymentEvent("referrer_discount_shown")
                        }
                    }
                }
            } else if (referrerPlanKey.isNotEmpty()) {
                // Later rebuilds reapply the referrer plan found earlier, because the normal
                // banner above has just replaced it.
                applyPlanByKey(referrerPlanKey)
            }

        }

    }

    /**
     * Resolves the coupon to a plan key, then shows that plan. Returns whether the result differs
     * from the normal_max plan.
     */
    suspend fun applyCoupon(coupon: String): Boolean = withContext(Dispatchers.IO) {

        var code: String
        val couponsJson =
            remoteConfig.getString(
                "coupons"
            )

        if (couponsJson.isNotEmpty()) {

            code = try {
                val jsonObject = JSONObject(couponsJson)
                // The coupons config is a JSON object keyed by lowercased coupon. A missing key or
                // bad JSON throws inside the try and yields an empty code, which sends the lookup
                // to the repository.
                jsonObject.getString(coupon.lowercase(Locale.getDefault())) ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }

        } else {
            code = ""
        }

        if (code.isEmpty()) {
            // when code is not found from Remote config, then only fetch Coupon from Firestore

            eventState.postValue(GameEvent)

            // The repository lookup is bracketed by GameEvent before and PreparationIdle after on
            // eventState.
            code = remoteVoucherRepository.getCouponCode(
                coupon.lowercase(Locale.getDefault())
            )

            eventState.postValue(PreparationIdle)

        }

        val applied = applyPlanByKey(code)

        // A coupon that changes nothing triggers a remote config refresh before false is returned.
        if (!applied) {
            remoteConfig.refresh()
        }

        return@withContext applied

    }


    /**
     * Shows the plan for the key against NORMAL_MAX prices, but only when it differs from the plan
     * found for "normal_max". An empty or unknown key resolves to NORMAL_MAX, so it is reported as
     * applied only if that differs from the "normal_max" lookup.
     */
    private fun applyPlanByKey(key: String): Boolean {
        val planAlreadySelected = findPlan("normal_max")
        val plan = findPlan(key)
        val updated = planAlreadySelected != plan
        if(updated) {
            showBanner(
                maxPlan = ProPlan.NORMAL_MAX,
                plan = plan,
                heading = plan.messageResId,
                subheading = plan.extraFlags,
            )
        }
        return updated
    }

    /**
     * heading is a string resource used only when headingStr is empty. A resource id of 0 means no
     * text.
     */
    fun showBanner(
        @StringRes subheading: Int = 0,
        @StringRes heading: Int = 0,
        headingStr: String = "",
        maxPlan: ProPlan,
        plan: ProPlan,
        titleRes: Int = 0,
        descriptionRes: Int = 0,
    ) {
        val lifetimeMax: String = if (headingStr.isEmpty() && heading != 0) {
            context.getString(heading)
        } else {
            headingStr
        }

        val subHeading: String =
            if (subheading != 0) context.getString(subheading) else ""

        // Each set holds five entries, one per term. A plan with no sku for a term leaves that
        // entry null, and a sku without loaded details maps to emptySku.
        val maxNormal = PlanSet(
            getSkuModelOrNull(maxPlan.monthSku),
            getSkuModelOrNull(maxPlan.threeMonthSku),
            getSkuModelOrNull(maxPlan.sixMonthSku),
            getSkuModelOrNull(maxPlan.yearSku),
            getSkuModelOrNull(maxPlan.lifetimeSku)
        )

        val discounted = PlanSet(
            getSkuModelOrNull(plan.monthSku),
            getSkuModelOrNull(plan.threeMonthSku),
            getSkuModelOrNull(plan.sixMonthSku),
            getSkuModelOrNull(plan.yearSku),
            getSkuModelOrNull(plan.lifetimeSku)
        )

        // True only when both six-month entries exist, the discounted one has details, and those
        // details differ from the max plan's. For example, a missing six-month sku on either side
        // gives false.
        val discountApplied =
            discounted.sixMonths?.skuDetails?.let { details ->
                maxNormal.sixMonths?.let { it.skuDetails != details }
            } ?: false

        // postValue is used because the referrer coroutine and applyCoupon reach this method on
        // the IO dispatcher.
        bannerState.postValue(PlanSelectionModel(
            lifetimeMax, subHeading, maxNormal, discounted, discountApplied,
            titleRes, descriptionRes, plan.planName
        ))

    }

    /**
     * Posts the same markers as applyCoupon around the voucher request and returns the repository
     * response as is, without touching the banner.
     */
    suspend fun applyGoodAppVoucher(voucherCode: String): RemoteResponse<JsonObject> {

        eventState.postValue(GameEvent)

        val response = remoteVoucherRepository.applyVoucher(voucherCode)

        eventState.postValue(PreparationIdle)

        return response
    }

    /**
     * Compares planName, lowercased in the default locale, with each ProPlan's planName. Empty or
     * unmatched names give NORMAL_MAX, so callers never get null.
     */
    private fun findPlan(planName: String): ProPlan {
        if (planName.isEmpty()) return ProPlan.NORMAL_MAX

        return ProPlan.values().firstOrNull { it.planName == planName.lowercase(Locale.getDefault()) }
            ?: ProPlan.NORMAL_MAX
    }

    fun getSkuModel(sku: String): SubscriptionProductInfo {
        val skuDetails = paymentManager.skuDetailsMap[sku]
        return skuDetails?.let { SubscriptionProductInfo(it) } ?: emptySku
    }

    /**
     * A null sku means the plan has no product for that term and yields null. A non-null sku
     * always yields a model, possibly emptySku.
     */
    fun getSkuModelOrNull(sku: String?): SubscriptionProductInfo? {
        return sku?.let { key -> getSkuModel(key) }
    }

}
