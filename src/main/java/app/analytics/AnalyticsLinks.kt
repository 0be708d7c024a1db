package app.analytics

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * createShortLink with the default source ("suite") and medium ("android") and no description,
 * for Kotlin callers: suspends until the link is made.
 */
suspend fun AnalyticsManager.createShortLinkWithDefaults(campaign: String): String =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        AnalyticsManager.`createShortLinkWithDefaults$default`(this, campaign, null, null, null, continuation, 14)
    }
