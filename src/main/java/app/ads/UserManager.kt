/*
 * Keeps the signed-in user's profile (a UserInfoJson) in memory. It stores that profile as JSON in
 * shared preferences and mirrors it to the user's Firestore "users" document, merging it with the
 * server's record from the "getUserInfo" callable. initialise runs the startup order: set the
 * creation time, read the Firebase user, merge the remote and local profiles, rebuild the unlocked
 * features, post the premium state, restore the smart notification and recent features, then
 * subscribe to messaging topics. A save runs saveUser → saveUserLocal → saveUserInfoRemote →
 * mergeRemoteLocalUser, and the merge can save again. Gating checks combine the premium sources,
 * daysSinceCreated and remote config, and several only pass once initialise has set initialised.
 */
package app.ads

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.backup.remote.RemoteUserRepository
import app.backup.remote.ReferrerFailureListener
import app.backup.remote.ReferrerSuccessListener
import app.backup.remote.RemoteSaveFailureListener
import app.backup.remote.RemoteSaveSuccessListener
import app.backup.remote.UserInfoFailureListener
import app.backup.remote.UserInfoSuccessListener
import app.remoteconfig.RemoteConfig
import app.image.Logger2
import app.prefs.BooleanHelper
import app.prefs.SharedPrefs
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.SetOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.application.RemoteUser
import `in`.velmevia.besuccessful.application.UserInfoJson
import `in`.velmevia.besuccessful.model.SmartNotifModel
import `in`.velmevia.besuccessful.other.ExploreCategory
import `in`.velmevia.besuccessful.other.FEATURES
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine

class UserManager(
    @JvmField val logger: Logger2,
    @JvmField val sharedPref: SharedPrefs,
    @JvmField val gson: Gson,
    val helper: BooleanHelper,
    val remoteRepo: RemoteUserRepository,
    val remoteConfig: RemoteConfig
) {
    /**
     * Null means signed out; isLoggedIn, getUid and every server write depend on it, and only
     * initialise and refreshUser set it.
     */
    var firebaseUser: FirebaseUser? = null
    /**
     * loadUserLocal replaces this object wholesale, while the merge and save methods change its
     * sets and fields in place.
     */
    @JvmField var userInfo: UserInfoJson = UserInfoJson()
    var remoteUser: RemoteUser = RemoteUser()
    /**
     * Whole days since userInfo.createdAt, never negative, and 0 while createdAt is unset.
     */
    var daysSinceCreated = 0
    val daysFromCreation: Int get() = daysSinceCreated
    /**
     * Features unlocked by bought feature SKUs; updateUnlockedFeatures only adds to it, and only
     * initialise clears it.
     */
    val unlockedItems = mutableSetOf<FEATURES>()
    val premiumLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val featureSkusLiveData = MutableLiveData<Set<String>>(setOf())
    val loggedInLiveData = MutableLiveData(false)
    val timepassLiveData = MutableLiveData(false)
    val keySaved = MutableLiveData(false)
    val smartNotifLiveData = MutableLiveData<SmartNotifModel>()
    @JvmField val recentFeaturesLiveData = MutableLiveData<List<FEATURES>>()

    fun updateUnlockedFeatures() {
        // Each bought SKU is matched to the ExploreCategory with that sku and adds all its items;
        // a SKU with no matching category unlocks nothing.
        userInfo.featureSkus.forEach { s -> ExploreCategory.values().firstOrNull { it.sku == s }?.let { unlockedItems.addAll(it.items) } }
        featureSkusLiveData.postValue(featureSkusOrEmpty())
    }

    suspend fun saveUserLocal() {
        // Holds the lock while serialising, writing preferences and starting the upload, so two
        // concurrent saves cannot interleave their JSON.
        synchronized(this) {
            val r = gson.toJson(userInfo) ?: "{}"

            sharedPref.preferences.edit {
                putString("goodapp_user", r)
            }

            updateUnlockedFeatures()
            // Uploads the same JSON string just written locally, so the local and server copies
            // match.
            saveUserInfoRemote(r)
        }
    }

    fun updateDaysSinceCreated() {
        // toDays truncates: a createdAt 3 days and 20 hours ago gives 3.
        daysSinceCreated = if (userInfo.createdAt == 0L) 0 else TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - userInfo.createdAt).toInt()
        // A device clock set earlier than createdAt gives a negative difference, which is clamped
        // to 0.
        if (daysSinceCreated <= 0) daysSinceCreated = 0
    }

    /**
     * Returns createdAt moved forward by days calendar days at the same time of day, or 0 while
     * createdAt is unset; for example, 30 January 10:00 plus 3 gives 2 February 10:00.
     */
    fun expiryMillis(days: Int): Long {
        if (userInfo.createdAt == 0L) {
            return 0L
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = userInfo.createdAt
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.timeInMillis
    }

    /**
     * Set only at the end of initialise; shouldShowAds and wasPro stay false until then.
     */
    var initialised = false

    /**
     * Truncates to whole seconds: 90,500 ms ahead gives 90, and a time already past gives 0.
     */
    fun secondsUntil(millis: Long): Int {
        val diff = millis - System.currentTimeMillis()
        if (diff > 0L) {
            return TimeUnit.MILLISECONDS.toSeconds(diff).toInt()
        }
        return 0
    }

    fun getSmartNotifModel(): SmartNotifModel {
        // The fallback model is not posted, so later calls each get a new default.
        return smartNotifLiveData.value ?: SmartNotifModel()
    }

    fun recordFeatureTimepass(feature: String) {
        sharedPref.preferences.edit {
            // The key uses the feature string as given; isFeatureLimitReached reads it back with
            // the FEATURES name, so callers must pass that name.
            putLong("timepass_cnnt_tmstmp_$feature", System.currentTimeMillis())
        }
        timepassLiveData.postValue(true)
    }

    /** The local user was uploaded once since the server last gave no info for it. */
    @Volatile private var uploadedWithoutRemoteInfo = false

    /**
     * Reloads the stored profile, fetches the server's record, and folds the server fields into
     * userInfo.
     */
    suspend fun mergeRemoteLocalUser() {
        loadUserLocal()
        initRemoteUser()
        // Uploading saves the user, and saving merges again: while the server gives no info (a
        // failed call reads the same), the local user is uploaded once instead of in a loop.
        if (isLoggedIn() && remoteUser.info == null && uploadedWithoutRemoteInfo) return
        uploadedWithoutRemoteInfo = remoteUser.info == null

        if (isLoggedIn()) {
            val rInfo = remoteUser.info
            if (rInfo != null) {
                logger.log("GoodAppUser", "mergeLocaUserInfo called")
                // A server creation time wins over the local one, and a profile with neither gets
                // the current time.
                if (rInfo.createdAt != 0L) {
                    userInfo.createdAt = rInfo.createdAt
                }
                if (userInfo.createdAt == 0L) {
                    userInfo.createdAt = System.currentTimeMillis()
                }
                // Each set becomes the union of both sides, so a merge never drops a local SKU or
                // token.
                if (rInfo.featureSkus != userInfo.featureSkus) userInfo.featureSkus = (userInfo.featureSkus + rInfo.featureSkus).toMutableSet()
                if (rInfo.purchaseTokens != userInfo.purchaseTokens) userInfo.purchaseTokens = (userInfo.purchaseTokens + rInfo.purchaseTokens).toMutableSet()
                if (userInfo.purchaseTokenConsumedSet != rInfo.purchaseTokenConsumedSet) userInfo.purchaseTokenConsumedSet = (userInfo.purchaseTokenConsumedSet + rInfo.purchaseTokenConsumedSet).toMutableSet()
                // The merge can only turn premium on; a server record without premium never posts
                // false.
                if (rInfo.isPremium && premiumLiveData.value == false) premiumLiveData.postValue(rInfo.isPremium)
                // A server record without a creation time is overwritten by the local profile,
                // which now has one.
                if ((rInfo.createdAt == 0L)) {
                    GlobalScope.launch(Dispatchers.IO) { saveUserLocal() }
                }
            } else {
                GlobalScope.launch(Dispatchers.IO) { saveUserLocal() }
            }
        }
    }

    suspend fun initialise() {
        withContext(Dispatchers.IO) {
            logger.log("GoodAppUser", "initialise called")
            saveCreatedAt(System.currentTimeMillis())
            tryCatch {
                // If reading the auth user throws, firebaseUser keeps its old value and no
                // logged-in state is posted.
                firebaseUser = FirebaseAuth.getInstance().currentUser
                loggedInLiveData.postValue(firebaseUser != null)
            }
            mergeRemoteLocalUser()
            // Clearing first makes the unlocked set match the merged SKUs rather than also keeping
            // ones from before.
            unlockedItems.clear()
            updateUnlockedFeatures()

            // Posts only the locally stored premium flags; isPremium() still counts the server's
            // premium through remoteUser.
            premiumLiveData.postValue(helper.isPremium() || helper.isPremiumUnlocked())
            updateDaysSinceCreated()

            // The smart notification saved by an earlier run, so the check below keeps it.
            withContext(Dispatchers.Main) { UserSmartNotifUpdater(this@UserManager).update() }
            // Without a saved model, or with one that lists no features, a default model is saved
            // and posted.
            if (smartNotifLiveData.value == null || smartNotifLiveData.value?.features?.isEmpty() == true) {
                GlobalScope.launch(Dispatchers.Default) { saveSmartNotifFeatures(SmartNotifModel()) }
            }
            // A comma-separated list of FEATURES names; blank entries and names with no matching
            // constant are skipped, so "X,,Q" gives just X when only X is a constant.
            val recentUsdFturs = sharedPref.preferences.getString("recent_usd_fturs", "") ?: ""
            if (recentUsdFturs.isNotEmpty()) {
                val list = mutableListOf<FEATURES>()
                recentUsdFturs.split(",").forEach { s ->
                    if (s.isNotEmpty()) {
                        list.addAll(FEATURES.values().firstOrNull { it.name == s.trim() }?.let { listOf(it) }
                            ?: listOf())
                    }
                }
                // Posted only when something was stored; otherwise the live data keeps no value.
                recentFeaturesLiveData.postValue(list)
            }

            val messaging = FirebaseMessaging.getInstance()
            // Every user is in topic_all and in exactly one of topic_pro and topic_non_pro,
            // leaving the other.
            messaging.subscribeToTopic("topic_all")
            if (isPremium()) {
                messaging.subscribeToTopic("topic_pro")
                messaging.unsubscribeFromTopic("topic_non_pro")
            } else {
                messaging.subscribeToTopic("topic_non_pro")
                messaging.unsubscribeFromTopic("topic_pro")
            }

            // Set last, so the checks gated on it see the merged profile and the premium state.
            initialised = true
        }
    }

    fun pingUser() {
        // Signed-out users send nothing; the merge write changes only the ping field of the
        // document.
        getUid()?.let { uid ->
            val ping = System.currentTimeMillis()
            remoteRepo.firestore.collection("users").document(uid).set(mapOf("ping" to ping), SetOptions.merge())
        }
    }

    fun observe(owner: LifecycleOwner, observer: Observer<in Boolean>) {
        premiumLiveData.observe(owner, observer)
    }

    fun savePremium(isPremium: Boolean, purchaseTokens: Set<String>, featureSkus: Set<String>) {
        logger.log("GoodAppUser", "save premium called")

        // was_pro is only ever set to true here, so wasPro later reports a user who lost premium.
        if (isPremium) {
            sharedPref.preferences.edit {
                putBoolean("was_pro", isPremium)
            }
        }
        // When the premium flag and both sets already match, nothing is stored or posted.
        if (isPremium == helper.isPremium() && featureSkus == userInfo.featureSkus && purchaseTokens == userInfo.purchaseTokens) {
            logger.log("GoodAppUser", "save premium - no change $isPremium $featureSkus $purchaseTokens")
            return
        }
        userInfo.isPremium = isPremium
        // Tokens and SKUs accumulate; a call with fewer than before removes none.
        userInfo.purchaseTokens.addAll(purchaseTokens)
        userInfo.featureSkus.addAll((featureSkus))

        // The time premium began is recorded once, at the first premium save.
        if (isPremium && userInfo.becomeProAt == 0L) {
            userInfo.becomeProAt = System.currentTimeMillis()
        }
        // Bit 20 of the helper holds the bought premium flag that helper.isPremium() and the check
        // above read.
        helper.setBitValue(isPremium, 20)
        premiumLiveData.postValue(isPremium || helper.isPremiumUnlocked())

        saveUser()
    }

    /**
     * A config value of 0 or less means day 3: with the default 0, a user on day 3 or later is
     * blocked, while with 7 a user on day 5 is not.
     */
    fun isContentBlocked() = daysSinceCreated >= remoteConfig.getLong("block_free_users_content", 0L).toInt().let { if (it <= 0) 3 else it }

    fun isLoggedIn() = firebaseUser != null
    fun getUid() = firebaseUser?.uid
    fun getUserId() = getUid()
    fun getDisplayName() = firebaseUser?.displayName ?: ""
    /** The display name as a property, for the screens that read it so. */
    @get:JvmName("displayNameValue") val displayName: String get() = getDisplayName()

    /**
     * Premium if any source says so: the posted state, the server's record, or either local flag.
     */
    fun isPremium(): Boolean = premiumLiveData.value == true || remoteUser.isPremium || helper.isPremium() || helper.isPremiumUnlocked()

    fun isNotPremium() = !isPremium()

    /** Free users past the content-block day see locked content (premium users never do). */
    fun isContentLocked() = isNotPremium() && isContentBlocked()

    /**
     * The stored purchase state: consumed purchase tokens among it.
     */
    val billingPrefs: UserInfoJson get() = userInfo

    /**
     * What the store reports on start: premium or not, the purchase tokens and the feature SKUs.
     */
    fun updatePurchaseStatus(hasPremium: Boolean, purchaseTokens: Set<String>, featureSkus: Set<String>) =
        savePremium(hasPremium, purchaseTokens, featureSkus)
    fun hasFeature(feature: FEATURES) = (isPremium() || unlockedItems.contains(feature))

    fun isFeatureLocked(feature: FEATURES) = (!hasFeature(feature))
    fun isUnlocked(feature: FEATURES) = hasFeature(feature)
    fun isPlainFreeUser() = isNotPremium() && featureSkusOrEmpty().isEmpty()

    /**
     * True only after initialise, for a non-premium user who once saved premium.
     */
    fun wasPro() = initialised && isNotPremium() && sharedPref.preferences.getBoolean("was_pro", false)

    fun shouldShowAds(): Boolean {
        // With the default ad_days of 1, ads start on day 2 (daysSinceCreated > 1); the
        // "pro_remove_ads" SKU turns them off.
        return initialised && !isPremium() && !userInfo.featureSkus.contains("pro_remove_ads") && daysSinceCreated > remoteConfig.getLong("ad_days", 1L).toInt()
    }

    fun isFeatureAdLocked(feature: FEATURES): Boolean {
        return shouldShowAds() && !unlockedItems.contains(feature)
    }

    /**
     * With pre_discounted 7 this matches days 0, 7, 14…; with 0 or less it matches only the day
     * equal to the value.
     */
    fun isPreDiscountDay() = isNotPremium() && featureSkusOrEmpty().isEmpty() && isIntervalDay(daysSinceCreated, remoteConfig.getLong("pre_discounted", 0L))

    /**
     * Offset 1 shifts the days: free_trial_day 7 matches days 1, 8, 15…, while 0 matches only day
     * 0, since the offset is ignored there.
     */
    fun isFreeTrialDay() = isNotPremium() && featureSkusOrEmpty().isEmpty() && isIntervalDay(daysSinceCreated, remoteConfig.getLong("free_trial_day", 0L), 1)

    fun saveUser() {
        // Returns at once; the save runs later on a background thread, and callers are not told
        // when it ends.
        GlobalScope.launch(Dispatchers.Default) { saveUserLocal() }
    }

    fun getGoogleSignInClient(context: Context): GoogleSignInClient {
        val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        // Requests an ID token for the web client ID so the Google account can sign in to
        // Firebase, plus the email.
        val getString = context.getString(R.string.default_web_client_id)
        builder.requestIdToken(getString)
        builder.requestEmail()

        return GoogleSignIn.getClient(context, builder.build())
    }

    fun loadUserLocal() {
        // With nothing stored, the current userInfo is kept.
        val r = sharedPref.preferences.getString("goodapp_user", null)
        if (r != null) {
            tryCatch {
                // A parse failure is logged and leaves userInfo and daysSinceCreated unchanged.
                userInfo = gson.fromJson(r, UserInfoJson::class.java)
                updateDaysSinceCreated()
            }
        }
    }

    /**
     * Runs block; an exception in it is logged and does not stop the caller.
     */
    private inline fun tryCatch(block: () -> Unit) {
        // Only Exception is caught; Errors still propagate to the caller.
        try {
            block()
        } catch (e: Exception) {
            logger.logException(e, "GoodAppUser")
        }
    }

    private fun isIntervalDay(daysSinceCreated: Int, nthDay: Long, dayOffset: Int = 0): Boolean {
        val offsetDayToFilter = nthDay.toInt()
        // For a positive n, the check is the day number modulo n against the offset: day 15 with n
        // 7 gives remainder 1, so the offset 1 matches.
        return if (offsetDayToFilter <= 0) daysSinceCreated == offsetDayToFilter else daysSinceCreated % offsetDayToFilter == dayOffset
    }

    fun saveMessagingToken(token: String) {
        // An empty token or the one already held is ignored; the token goes straight to the server
        // document and is not saved locally here.
        if (token.length > 0 && token != userInfo.messagingToken) {
            userInfo.messagingToken = token
            getUid()?.let { uid ->
                remoteRepo.firestore.collection("users").document(uid).set(mapOf("message_token" to token), SetOptions.merge())
            }
        }
    }

    fun saveCreatedAt(createdAt: Long) {
        // Only the first call sets the time; later calls change nothing and save nothing.
        if (userInfo.createdAt == 0L) {
            userInfo.createdAt = createdAt
            updateDaysSinceCreated()
            logger.log("GoodAppUser", "saveCreatedAt called, saving info")
            saveUser()
        }
    }
    fun featureSkusOrEmpty() = userInfo.featureSkus ?: setOf()
    suspend fun initRemoteUser() {
        if (!isLoggedIn()) {
            return
        }
        // Suspends until one of the listeners resumes the continuation with the server's record or
        // null.
        val result = suspendCoroutine<RemoteUser?> { continuation ->
            val task = remoteRepo.functions.getHttpsCallable("getUserInfo").call()
            task.addOnSuccessListener(UserInfoSuccessListener(continuation, remoteRepo))
            task.addOnFailureListener(UserInfoFailureListener(continuation, remoteRepo))
        }
        if (result != null) {
            // Bit 26 of the helper holds the premium flag granted by the server.
            helper.setBitValue(result.isPremium, 26)
            remoteUser = result
        } else {
            // A null result resets remoteUser, so a stale record from a signed-out or failed fetch
            // does not count toward premium.
            remoteUser = RemoteUser()
        }
    }
    fun saveUserInfoRemote(r: String) {
        firebaseUser?.let { user ->
            val userId = user.uid
            // The referrer field is written only when one is stored, so an empty value never
            // overwrites the server's.
            val referrer = sharedPref.getReferrer()
            val createdAt = userInfo.createdAt
            val isPremium = userInfo.isPremium
            val premiumAt = userInfo.becomeProAt
            remoteRepo.logger.log("RemoteUserRepository", "saveUserInfo called")
            // "info" carries the whole profile JSON; createdAt, isPremium and premiumAt are copied
            // beside it as separate fields.
            val fields: MutableMap<String, Any> = mutableMapOf("info" to r, "createdAt" to createdAt, "isPremium" to isPremium, "premiumAt" to premiumAt)
            if (referrer.isNotEmpty()) {
                fields["referrer"] = referrer
            }
            // The merge write leaves other fields of the document, such as ping and message_token,
            // as they were.
            val task = remoteRepo.firestore.collection("users").document(userId).set(fields, SetOptions.merge())
            task.addOnSuccessListener(RemoteSaveSuccessListener(remoteRepo))
            task.addOnFailureListener(RemoteSaveFailureListener(remoteRepo))

            // The merge starts as soon as the write is sent, not after it finishes.
            GlobalScope.launch(Dispatchers.IO) {
                mergeRemoteLocalUser()
            }
        } ?: logger.log("GoodAppUser", "can not save in remote, not logged in")
    }
    fun saveSmartNotifFeatures(smartNotifModel: SmartNotifModel) {
        GlobalScope.launch(Dispatchers.Default) {
            // featuresName is filled from the features list before serialising, so the stored JSON
            // carries the names.
            smartNotifModel.featuresName = smartNotifModel.features.joinToString(",") { it.name }
            tryCatch {
                val r = gson.toJson(smartNotifModel)

                sharedPref.preferences.edit {
                    putString("smart_notif", r)
                }

                // The local copy is always written; the server copy only for a signed-in user.
                getUid()?.let { uid -> remoteRepo.saveSmartNotif(uid, r) }
            }
            // Posted even when serialising or storing threw, so the live data reflects the model
            // as passed.
            smartNotifLiveData.postValue(smartNotifModel)
        }
    }

    suspend fun getReferredPoints(): Int? {
        // A signed-out user gets null without any query.
        val result = getUid()?.let { uid ->
            suspendCoroutine<Int?> { continuation ->
                val task = remoteRepo.firestore.collection("referrer").document(uid).get()
                task.addOnSuccessListener(ReferrerSuccessListener(continuation))
                task.addOnFailureListener(ReferrerFailureListener(continuation))
            }
        }
        // Only a non-null value that differs from the stored points is saved.
        if (result != null && result != userInfo.referPoints) {
            userInfo.referPoints = result
            saveUser()
        }

        return result

    }

    /** The flags that hold the premium bits (20 bought, 26 granted by the server). */
    val purchaseHelper: BooleanHelper get() = helper

    /** Subscription feature SKUs bought by a user who is not premium: they unlock their features. */
    fun onNewFeatureSkuBought(featureSkus: Set<String>) {
        // The unlocked features are rebuilt when saveUserLocal runs updateUnlockedFeatures.
        userInfo.featureSkus.addAll(featureSkus)
        saveUser()
    }

    /** The smart notification settings, as live data. */
    @JvmField val smartNotifSettings: MutableLiveData<SmartNotifModel> = smartNotifLiveData

    /** Observes the premium state. */
    fun observePremium(owner: LifecycleOwner, observer: Observer<in Boolean>) = premiumLiveData.observe(owner, observer)

    /** The last premium state posted (null before the first). */
    fun getState(): Boolean? = premiumLiveData.value

    /**
     * The daily timepass use of [feature] is spent: the feature is locked for this user and was
     * already used today (the timestamp [recordFeatureTimepass] stores).
     */
    fun isFeatureLimitReached(feature: FEATURES): Boolean = isFeatureLocked(feature) &&
        sharedPref.preferences.getLong("timepass_cnnt_tmstmp_${feature.name}", 0L) >= app.image.DateFormatter.todayStartMillis()

    /**
     * Same result as isFeatureLimitReached.
     */
    fun isQuotaExhausted(feature: FEATURES) = isFeatureLimitReached(feature)

    fun isDailyQuotaUsed(feature: FEATURES) = isFeatureLimitReached(feature)

    /** The pro upsell applies: the user is not premium. */
    fun shouldShowUpsell() = isNotPremium()

    /**
     * Same result as isFreeTrialDay.
     */
    fun isFreeTrialEligible() = isFreeTrialDay()

    /** The high-moment upsell may be offered for [feature]: it is locked for this user. */
    fun canShowHighMoment(feature: FEATURES) = isFeatureLocked(feature)

    fun isAdsEnabled() = shouldShowAds()

    /** The feature SKUs the user bought. */
    fun getPurchasedSkus(): Set<String> = featureSkusOrEmpty()

    /** The feature SKUs the user bought (see [featureSkusOrEmpty]). */
    val features: Set<String> get() = featureSkusOrEmpty()

    /** The points of the users who joined through this user (see [getReferredPoints]). */
    suspend fun getReferrerCount(): Int? = getReferredPoints()

    /** Reads the server's record of the user and stores the local one there. */
    suspend fun syncWithServer() {
        // The fetch runs first, so the save's upload and merge see the fresh server record.
        initRemoteUser()
        saveUserLocal()
    }

    /** Re-reads the signed-in user and the server's record of them (after a login or a logout). */
    suspend fun refreshUser() {
        // A failed auth read leaves the previous user in place, and the server fetch below uses
        // it.
        tryCatch {
            firebaseUser = FirebaseAuth.getInstance().currentUser
            loggedInLiveData.postValue(firebaseUser != null)
        }
        initRemoteUser()
        // Posts only the local premium flags, as initialise does; bit 26 was just updated by
        // initRemoteUser.
        premiumLiveData.postValue(helper.isPremium() || helper.isPremiumUnlocked())
    }
}

/** Stores the smart notification features [json] of the user [uid] on the server. */
fun RemoteUserRepository.saveSmartNotif(uid: String, json: String) = saveFavoriteNotif(uid, json)

