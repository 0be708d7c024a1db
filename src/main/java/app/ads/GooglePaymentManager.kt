/*
 * Connects to Google Play Billing, loads SKU details, restores the purchases already owned,
 * acknowledges new ones and publishes the results to observers through LiveData. startConnection
 * marks the client ready and then runs queryPurchasesWithDelay, which fills skuDetailsMap, and
 * queryOldPurchases, which sorts owned purchases and updates the user's premium status.
 * queryOrConnect chooses between those two paths on later calls. Purchases made through
 * launchBillingFlow come back through purchasesUpdatedListener and are acknowledged on an IO
 * coroutine. The SKU arrays must be filled before connecting, because every query and premium
 * check matches against them.
 */
package app.ads

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.alarm.AlarmScheduler
import app.analytics.AnalyticsManager
import app.image.BackupResult
import app.image.ErrorResult
import app.image.GameEvent.INSTANCE as GameEvent
import app.image.Logger2
import app.image.PreparationIdle.INSTANCE as PreparationIdle
import app.prefs.SharedPrefs
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.application.PaymentFailedBroadcastReceiver
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.concurrent.TimeUnit
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.AcknowledgePurchaseParams
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import `in`.goodapp.productivity.R

/**
 * One BillingClient is built per instance, and its mutable fields are written from background
 * coroutines and billing callbacks while observers read the LiveData fields.
 */
class GooglePaymentManager(
    private val context: Context,
    @JvmField val logger: Logger2, @JvmField val user: UserManager,
    @JvmField val analytics: AnalyticsManager,
    private val sharedPref: SharedPrefs
) {
    /**
     * Lazy, so the system service is fetched only the first time launchBillingFlow schedules an
     * alarm.
     */
    private val alarmManager by lazy {
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }
    /**
     * queryOldPurchases posts the purchases left pending here, and the purchase listener reads its
     * current value as the set to fill.
     */
    @JvmField val purchasesLiveData = MutableLiveData<MutableSet<Purchase>>(LinkedHashSet())
    @JvmField val oldPurchasesLiveData = MutableLiveData<MutableSet<Purchase>>(LinkedHashSet())

    @JvmField val verifiedPurchasesLiveData = MutableLiveData<Set<Purchase>>(emptySet())
    /**
     * Carries GameEvent while a query or purchase is being handled, PreparationIdle when
     * queryOldPurchases ends, and an ErrorResult only for ITEM_ALREADY_OWNED.
     */
    @JvmField val paymentStateLiveData = MutableLiveData<BackupResult>()
    /**
     * Purchases of premiumSkus or lifetimeSkus both count as premium in hasPremiumPurchase, and
     * these two plus consumableSkus are queried as INAPP.
     */
    @JvmField var premiumSkus: Array<String> = emptyArray()
    @JvmField var lifetimeSkus: Array<String> = emptyArray()
    @JvmField var consumableSkus: Array<String> = emptyArray()
    /**
     * The only SKUs queried as SUBS, and the filter collectSubscriptionSkus applies.
     */
    @JvmField var subscriptionSkus: Array<String> = emptyArray()
    /**
     * Cleared at the start of every queryOldPurchases and refilled with consumable purchases whose
     * token is not yet in the consumed set.
     */
    @JvmField var consumablePurchases: MutableSet<Purchase> = LinkedHashSet()
    /**
     * Keyed by SKU, so a later successful query replaces the details of the same SKU and keeps the
     * others.
     */
    @JvmField val skuDetailsMap = mutableMapOf<String, SkuDetails>()
    /**
     * The shown code only ever posts false here, both on setup success and after the second setup
     * failure.
     */
    @JvmField var premiumStatusLiveData = MutableLiveData(false)
    /**
     * Allows one automatic retry of startConnection, and only a successful setup sets it back to
     * 0.
     */
    private var reconnectAttempts = 0
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Marks the state as busy before the acknowledgments start.
                paymentStateLiveData.postValue(GameEvent)
                // When the LiveData holds no value, a new empty set is filled instead, and no
                // observer sees it.
                val oldPurchases = purchasesLiveData.value ?: LinkedHashSet<Purchase>()

                // Acknowledgment suspends on a network callback, so it runs on the IO dispatcher
                // and not on the thread that delivered the update.
                GlobalScope.launch(Dispatchers.IO) {
                    // The same set is passed as both targets, so acknowledged purchases and ones
                    // that are still pending end up together in it.
                    fillVerifiedPurchases(list, oldPurchases, oldPurchases)
                }
            } else {
                // Cancellations and other failures are only logged unless the code is
                // ITEM_ALREADY_OWNED.
                handleBillingError(billingResult)
            }
        }
    /**
     * Set to true only when both SKU detail queries succeed, and queryOrConnect reloads SKU
     * details while it is false.
     */
    @JvmField var isQueryPending = false
    /**
     * Set in the setup callback and cleared on disconnect, so queryOrConnect knows whether it must
     * reconnect first.
     */
    @JvmField var isBillingReady = false
    /**
     * enablePendingPurchases lets Play return purchases in the PENDING state, and
     * fillVerifiedPurchases collects these separately.
     */
    @JvmField var billingClient: BillingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases()
        .setListener(purchasesUpdatedListener)
        .build()

    /**
     * Returns true only when Play answers OK. Any other code is logged through handleBillingError,
     * and the caller then keeps the purchase as pending.
     */
    private suspend fun acknowledgePurchase(purchase: Purchase): Boolean {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        val billingResult = withContext(Dispatchers.IO) {
            // The CompletableDeferred turns the callback into a suspending call: await resumes
            // once the callback completes it with the result.
            val deferred = CompletableDeferred<BillingResult>()
            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { result ->
                deferred.complete(result)
            }
            deferred.await()
        }

        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            handleBillingError(billingResult)
            return false
        }
        return true
    }

    /**
     * A null list returns at once and changes nothing. Purchases are handled one at a time, each
     * acknowledgment awaited before the next, and states other than PURCHASED and PENDING are
     * skipped.
     */
    private suspend fun fillVerifiedPurchases(
        list: List<Purchase>?,
        verifiedPurchases: MutableSet<Purchase>,
        pendingPurchases: MutableSet<Purchase>
    ) {

        val pending = list ?: return

        pending.forEach { purchase ->

            logger.info(
                "GooglePaymentManager",
                " ${purchase.sku} state ${purchase.purchaseState} ack ${purchase.isAcknowledged}"
            )

            // The when has no else branch, so a purchase in UNSPECIFIED_STATE lands in neither
            // set.
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    handlePurchasedState(
                        purchase,
                        verifiedPurchases,
                        pendingPurchases
                    )
                }

                Purchase.PurchaseState.PENDING -> {
                    pendingPurchases.add(purchase)
                }
            }
        }
    }


    /**
     * A purchase whose token is already in the consumed set is only logged. Otherwise it is added
     * to consumablePurchases, which queryOldPurchases then publishes.
     */
    internal fun handleConsumablePurchase(purchase: Purchase) {
        val token = purchase.purchaseToken
        val isAlreadyFulFilled = user.billingPrefs.purchaseTokenConsumedSet.contains(token)
        if (!isAlreadyFulFilled) {
            logger.info("GooglePaymentManager", "consumable purchase found ${purchase.sku}")
            consumablePurchases.add(purchase)
        } else {
            logger.info("GooglePaymentManager", "Already consumed purchase found ${purchase.sku}")
        }
    }

    /**
     * An already acknowledged purchase counts as verified without a network call. An
     * unacknowledged one is acknowledged first and, if that fails, goes to the pending set, so a
     * later query can try again.
     */
    private suspend fun handlePurchasedState(
        purchase: Purchase,
        verifiedPurchases: MutableSet<Purchase>,
        pendingPurchases: MutableSet<Purchase>
    ) {
        if (purchase.isAcknowledged) {
            verifiedPurchases.add(purchase)
        } else {
            val ack = acknowledgePurchase(purchase)
            if (ack) verifiedPurchases.add(purchase)
            if (!ack) pendingPurchases.add(purchase)
        }
    }


    /**
     * Returns true only when the flow launched with response code 0 (OK). At most once every 10
     * hours, a successful launch also schedules a broadcast to PaymentFailedBroadcastReceiver 30
     * minutes later.
     */
    fun launchBillingFlow(activity: BaseActivity, skuDetails: SkuDetails): Boolean {
        val params = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        val responseCode: BillingResult = billingClient.launchBillingFlow(activity, params)
        var success = true
        val billingResponseCode = responseCode.responseCode
        if (billingResponseCode == 0){
            success = true
        } else {
            success = false
        }
        if (success) {
            val currentTime = System.currentTimeMillis()

            // The default of 0 makes the difference huge on the first launch, so the first
            // successful launch always schedules the alarm.
            val lastNotifTime = sharedPref.prefs.getLong("last_pro_notif_time", 0L)

            val timeDifference = currentTime - lastNotifTime

            // toHours truncates: 9 h 59 min gives 9, which is below 10, so nothing is scheduled.
            // Exactly 10 h gives 10, so the alarm is set.
            val hoursDifference = TimeUnit.MILLISECONDS.toHours(timeDifference)

            val notifIntervalHours = 10
            if (hoursDifference >= notifIntervalHours) {
                // The time is stored before scheduling, so the next 10-hour window counts from
                // this launch.
                sharedPref.prefs.edit { putLong("last_pro_notif_time", currentTime) }
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.MINUTE, 30) // 30 minutes from now
                val secondNotificationTime = calendar.timeInMillis
                val newIntent = Intent(
                    context,
                    PaymentFailedBroadcastReceiver::class.java
                )
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // With a fixed request code and FLAG_CANCEL_CURRENT, a previous matching
                // PendingIntent is cancelled, so only the newest one stays valid.
                val secondPendingIntent =
                    PendingIntent.getBroadcast(
                        context,
                        -6,
                        newIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT
                    )

                // Goes to the extension at the end of this file, which passes false to
                // AlarmHelper.schedule.
                AlarmScheduler.schedule(
                    context,
                    alarmManager,
                    secondNotificationTime,
                    secondPendingIntent
                )
            }
        }
        return success
    }


    /**
     * Logs every failure. Codes other than ITEM_ALREADY_OWNED leave paymentStateLiveData
     * unchanged, so a GameEvent posted before stays the latest value.
     */
    private fun handleBillingError(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        val res = billingResult.responseCode
        logger.error("GooglePaymentManager", "Error $debugMessage and $res")
        val error = ErrorResult(context.getString(R.string.already_owned_app_purchase), 0)
        if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            paymentStateLiveData.postValue(error)
        }
    }


    /**
     * Queries INAPP purchases first and skips SUBS when they already hold a premium or lifetime
     * SKU. It counts as successful if either query returned OK, and only a successful run changes
     * the user's premium status.
     */
    private fun queryOldPurchases() {
        paymentStateLiveData.postValue(GameEvent)
        GlobalScope.launch(Dispatchers.IO) {
            // Runs on the IO coroutine, so it empties the shared set before refilling it from this
            // query.
            consumablePurchases.clear()
            val oldPurchases = LinkedHashSet<Purchase>()
            val pendingPurchases = LinkedHashSet<Purchase>()
            val inAppPurchaseResult =
                billingClient.queryPurchases(BillingClient.SkuType.INAPP)
            var isQuerySuccessful = inAppPurchaseResult.billingResult?.responseCode ==
                BillingClient.BillingResponseCode.OK
            if (isQuerySuccessful) {
                fillVerifiedPurchases(
                    inAppPurchaseResult.purchasesList,
                    oldPurchases,
                    pendingPurchases
                )
            }
            val hasPremium: Boolean
            // Because of the short-circuit, when INAPP already shows premium, subscriptions are
            // not queried and activeSubscriptions is built from in-app purchases only.
            if (isQuerySuccessful && hasPremiumPurchase(oldPurchases)) {
                hasPremium = true
            } else {
                val subPurchaseResult =
                    billingClient.queryPurchases(BillingClient.SkuType.SUBS)
                // OR, so one successful query is enough, and a failed SUBS result can still pass
                // its list, which fillVerifiedPurchases ignores when null.
                isQuerySuccessful = isQuerySuccessful ||
                    subPurchaseResult.billingResult?.responseCode == BillingClient.BillingResponseCode.OK
                if (isQuerySuccessful) {
                    fillVerifiedPurchases(
                        subPurchaseResult.purchasesList,
                        oldPurchases,
                        pendingPurchases
                    )
                }
                hasPremium = hasPremiumPurchase(oldPurchases)
            }
            // Tokens of all verified purchases of both types, passed along with the premium flag.
            val purchaseTokens = oldPurchases.map { it.purchaseToken }.toSet()
            val activeSubscriptions: Set<String> = collectSubscriptionSkus(oldPurchases)
            // When both queries fail, the user's status and the failure counter stay as they were.
            if (isQuerySuccessful) {
                if (!hasPremium) {
                    // A premium user keeps the status until several checks in a row find no purchase
                    if (user.isPremium()) {
                        // Example: a premium user with no purchase found stores 1, 2 and then 3
                        // over three runs, and on the fourth run the count is 3, so premium is
                        // removed. Only a run that finds premium resets the counter.
                        val failedCount = sharedPref.prefs.getInt("prem_fld_cnt", 0)
                        if (failedCount < 3) {
                            sharedPref.prefs.edit { putInt("prem_fld_cnt", failedCount + 1) }
                        } else {
                            user.updatePurchaseStatus(hasPremium, purchaseTokens, activeSubscriptions)
                        }
                    } else {
                        user.updatePurchaseStatus(hasPremium, purchaseTokens, activeSubscriptions)
                    }
                } else {
                    user.updatePurchaseStatus(hasPremium, purchaseTokens, activeSubscriptions)
                    sharedPref.prefs.edit { putInt("prem_fld_cnt", 0) }
                }
            }
            // Only verified purchases of consumable SKUs are checked against the consumed tokens.
            oldPurchases.forEach { purchase ->
                if (consumableSkus.contains(purchase.sku)) {
                    handleConsumablePurchase(purchase)
                }
            }
            // Posts the same set instance that the next queryOldPurchases clears.
            verifiedPurchasesLiveData.postValue(consumablePurchases)
            purchasesLiveData.postValue(pendingPurchases)
            // Posted last, after both result sets, so observers see idle only when the results are
            // in place.
            paymentStateLiveData.postValue(PreparationIdle)
        }
    }

    /**
     * Keeps the SKUs of the given purchases that appear in subscriptionSkus, and toSet merges
     * duplicates.
     */
    internal fun collectSubscriptionSkus(
        purchases: Set<Purchase>
    ): Set<String> {
        val subscriptionPurchases = mutableListOf<String>()
        purchases.forEach { purchase ->
            val sku = purchase.sku
            when {
                subscriptionSkus.contains(sku) -> {
                    subscriptionPurchases.add(purchase.sku)
                }
            }
        }
        return subscriptionPurchases.toSet()
    }

    /**
     * Returns at the first purchase whose SKU is in premiumSkus or lifetimeSkus. An empty set
     * gives false.
     */
    internal fun hasPremiumPurchase(
        purchases: Set<Purchase>
    ): Boolean {
        purchases.forEach { purchase ->
            val sku = purchase.sku
            val hasPremium = when {
                premiumSkus.contains(sku) -> {
                    true
                }

                lifetimeSkus.contains(sku) -> {
                    true
                }

                else -> {
                    false
                }
            }
            if (hasPremium) return true
        }
        return false
    }

    /**
     * Adds the returned details to skuDetailsMap. An OK result with a null list still returns
     * true.
     */
    suspend fun querySkus(
        skus: List<String>,
        type: String,
        retryCount: Int
    ): Boolean {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(ArrayList(skus))
            .setType(type)
            .build()
        val deferred = CompletableDeferred<Pair<BillingResult, List<SkuDetails>?>>()
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            deferred.complete(Pair(billingResult, skuDetailsList))
        }
        val result = deferred.await()
        return if (result.first.responseCode == BillingClient.BillingResponseCode.OK) {
            result.second?.forEach {
                skuDetailsMap[it.sku] = it
            }
            true
        } else {
            handleBillingError(result.first)
            // Retries at once with no delay, so a call that starts at 0 sends at most four
            // requests before returning false.
            if (retryCount < 3) {
                return querySkus(skus, type, retryCount + 1)
            } else {
                return false
            }

        }
    }

    /**
     * Loads SKU details rather than purchases, optionally after delayMillis, running the INAPP and
     * SUBS queries one after the other.
     */
    fun queryPurchasesWithDelay(delayMillis: Int = 0) {
        GlobalScope.launch(Dispatchers.Default) {
            delay(delayMillis.toLong())
            val inAppQueried = querySkus(
                (premiumSkus + lifetimeSkus + consumableSkus).toList(),
                BillingClient.SkuType.INAPP,
                0
            )
            val subsQueried = querySkus(subscriptionSkus.toList(), BillingClient.SkuType.SUBS, 0)
            isQueryPending = inAppQueried && subsQueried
        }
    }

    /**
     * When ready, it restores purchases on every call and reloads SKU details only if the last
     * load did not fully succeed. Otherwise it connects, and the setup callback runs both.
     */
    fun queryOrConnect() {
        if (isBillingReady) {
            queryOldPurchases()
            when {
                !isQueryPending -> {
                    queryPurchasesWithDelay()
                }
            }
        } else {
            startConnection()
        }
    }

    /**
     * Results arrive in the listener callback, possibly after this method has returned.
     */
    fun startConnection() {

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val code = billingResult.responseCode
                // On success the client is marked ready before the queries start, so a
                // queryOrConnect made meanwhile does not reconnect.
                if (code == BillingClient.BillingResponseCode.OK) {
                    reconnectAttempts = 0
                    premiumStatusLiveData.postValue(false)
                    isBillingReady = true
                    queryPurchasesWithDelay()
                    queryOldPurchases()
                } else {
                    when {
                        // Only the first failure since the last success retries. After that,
                        // failures just post false until queryOrConnect or startConnection is
                        // called again.
                        reconnectAttempts == 0 -> {
                            reconnectAttempts = 1
                            startConnection()
                        }

                        else -> {
                            premiumStatusLiveData.postValue(false)
                        }
                    }
                }
            }

            // Only clears the flag, and the next queryOrConnect call reconnects.
            override fun onBillingServiceDisconnected() {
                isBillingReady = false
            }
        })
    }

    /** Handles the updated [purchases]: purchased ones go to [verifiedPurchases], pending ones to [pendingPurchases]. */
    internal suspend fun processPurchases(purchases: List<Purchase>?, verifiedPurchases: MutableSet<Purchase>, pendingPurchases: MutableSet<Purchase>) =
        fillVerifiedPurchases(purchases, verifiedPurchases, pendingPurchases)

    /** The purchases completed and verified by the last purchase update. */
    val purchasedSet: MutableLiveData<MutableSet<Purchase>> get() = oldPurchasesLiveData

    /** The purchases still pending (not acknowledged) after the last query. */
    val badTokenSet: MutableLiveData<MutableSet<Purchase>> get() = purchasesLiveData

    /** Same as [launchBillingFlow]. */
    fun launchPurchaseFlow(activity: BaseActivity, skuDetails: SkuDetails): Boolean = launchBillingFlow(activity, skuDetails)

    /** Queries the details of [skus] of one [type] (INAPP or SUBS); see [querySkus]. */
    internal suspend fun querySkusOfType(skus: List<String>, type: String, retryCount: Int) = querySkus(skus, type, retryCount)
}

/** Sets the one-time alarm that sends [operation] at [triggerAtMillis] (inexact; see [AlarmHelper.schedule]). */
fun AlarmScheduler.Companion.schedule(context: Context, alarmManager: AlarmManager, triggerAtMillis: Long, operation: PendingIntent) =
    app.alarm.AlarmHelper.schedule(context, alarmManager, triggerAtMillis, operation, false)
