/*
 * Enumerates pricing variants. Each constant names the store product ids for monthly, three-month,
 * six-month, yearly and lifetime purchases, a plan name, an optional message resource and a flags
 * value. The shorter constructors chain into the full one with zero defaults. Every constant uses
 * the six- or seven-argument form, so extraFlags is 0 for all of them.
 */
package app.model;

import androidx.annotation.StringRes;
import in.goodapp.productivity.R;

public enum ProPlan {
    /**
     * LIFETIME_MAX carries only a lifetime id. Its subscription ids are null, so readers must
     * handle a null for each duration.
     */
    LIFETIME_MAX(
        null,
        null,
        null,
        null,
        "pro_lifetime_max",
        "lifetime_max"
    ), NORMAL(
        "sub_month",
        "sub_3_months",
        "sub_6_month",
        null,
        "pro_lifetime",
        "normal"
    ), NORMAL_MAX(
        "sub_month",
        "sub_3_months",
        "sub_6_month",
        null,
        "pro_lifetime_max",
        "normal_max"
    ), FREE_TRIAL(
        "sub_month",
        "sub_3_months",
        "sub_6_month_free_trial",
        null,
        "pro_lifetime",
        "freetrial"
    ), DISCOUNT_1(
        "sub_month",
        "sub_3_months",
        "sub_6_months_dis_1",
        null,
        "pro_lifetime_dis_1",
        "discount1",
        R.string.x_discount_applied
    ), DISCOUNT_2(
        "sub_month",
        "sub_3_months",
        "sub_6_months_dis_1",
        null,
        "pro_lifetime_dis_2",
        "discount2",
        R.string.x_discount_applied
    ), REFERRER_1(
        "sub_month",
        "sub_3_months",
        "sub_6_months_dis_1",
        null,
        "pro_lifetime_dis_1",
        "referrer1",
        R.string.referrer_discount_applied
    ), REFERRER_2(
        "sub_month",
        "sub_3_months",
        "sub_6_months_dis_1",
        null,
        "pro_lifetime_dis_2",
        "referrer2",
        R.string.referrer_discount_applied
    ), REFERRER_3(
        "sub_month",
        "sub_3_months",
        "sub_6_months_dis_1",
        null,
        "pro_lifetime_dis_2",
        "referrer3",
        R.string.referrer_discount_applied
    ), REFEREE(
        "sub_month",
        "sub_3_months",
        "sub_6_months_dis_1",
        null,
        "pro_lifetime_dis_1",
        "referee",
        R.string.referee_discount_applied
    ),
    ;

    public final String monthSku;
    public final String threeMonthSku;
    public final String sixMonthSku;
    /**
     * Null in every constant, so no plan here offers a yearly product.
     */
    public final String yearSku;
    public final String lifetimeSku;
    public final String planName;
    @StringRes
    public final int messageResId;
    public final int extraFlags;

    /**
     * Leaves messageResId and extraFlags at 0.
     */
    private ProPlan(
            final String monthSku, final String threeMonthSku, final String sixMonthSku,
            final String yearSku, final String lifetimeSku, final String planName
    ) {
        this(monthSku, threeMonthSku, sixMonthSku, yearSku, lifetimeSku, planName, 0, 0);
    }

    /**
     * Leaves extraFlags at 0.
     */
    private ProPlan(
            final String monthSku, final String threeMonthSku, final String sixMonthSku,
            final String yearSku, final String lifetimeSku, final String planName,
            @StringRes final int messageResId
    ) {
        this(monthSku, threeMonthSku, sixMonthSku, yearSku, lifetimeSku, planName, messageResId, 0);
    }

    private ProPlan(
            final String monthSku, final String threeMonthSku, final String sixMonthSku,
            final String yearSku, final String lifetimeSku, final String planName,
            @StringRes final int messageResId,
            final int extraFlags
    ) {
        this.monthSku = monthSku;
        this.threeMonthSku = threeMonthSku;
        this.sixMonthSku = sixMonthSku;
        this.yearSku = yearSku;
        this.lifetimeSku = lifetimeSku;
        this.planName = planName;
        this.messageResId = messageResId;
        this.extraFlags = extraFlags;
    }
}
