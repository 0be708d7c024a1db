package app.billing

import `in`.velmevia.besuccessful.other.ExploreCategory

/**
 * The Play product ids the payment manager is given at start-up (InitialiseSingletonsPrepTask):
 * what it queries, and how it files the purchases it finds.
 */
object SkuConstants {
    /** Pro plans (the become-pro plan list). */
    @JvmField val subSkus = arrayOf("sub_month", "sub_3_months", "sub_6_month", "sub_6_month_free_trial", "sub_6_months_dis_1")

    /** Lifetime pro. */
    @JvmField val proSkus = arrayOf("pro_lifetime", "pro_lifetime_max", "pro_lifetime_dis_1", "pro_lifetime_dis_2")

    /** Bought again each time they are used: the paid parental-lock reset. */
    @JvmField val consumableSkus = arrayOf("reset_parental_lock")

    /** Unlock one explore category's features each (its sku), or remove the ads. */
    @JvmField val featureProSkus = ExploreCategory.values().map { it.sku }.toTypedArray() + "pro_remove_ads"
}
