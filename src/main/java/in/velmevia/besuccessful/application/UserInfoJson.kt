package `in`.velmevia.besuccessful.application

/**
 * The user's record, kept as JSON in the prefs (goodapp_user) and in the remote user document:
 * when the user was created and became pro, the purchases and unlocked feature SKUs, the
 * messaging token and the referral points. Every field has a default, so Gson can read a record
 * that lacks some of them.
 */
data class UserInfoJson(
    var createdAt: Long = 0L,
    var isPremium: Boolean = false,
    var becomeProAt: Long = 0L,
    var featureSkus: MutableSet<String> = mutableSetOf(),
    var purchaseTokens: MutableSet<String> = mutableSetOf(),
    var purchaseTokenConsumedSet: MutableSet<String> = mutableSetOf(),
    var messagingToken: String? = null,
    var referPoints: Int = 0
)
