/*
 * Holds store product ids in two arrays, and two empty arrays. Since final fixes only the
 * references, elements can still be reassigned. monthSkus contains "sub_month" and three six-month
 * ids but no three-month id.
 */
package app.model;

public final class ProductIds {
    public static final ProductIds instance = new ProductIds();
    public static final String[] monthSkus = new String[]{
        "sub_month",
        "sub_6_month",
        "sub_6_month_free_trial",
        "sub_6_months_dis_1"
    };
    public static final String[] lifetimeSkus = new String[]{
        "pro_lifetime_max",
        "pro_lifetime",
        "pro_lifetime_dis_1",
        "pro_lifetime_dis_2"
    };
    public static final String[] emptyMonthSkus = new String[0];
    public static final String[] emptyLifetimeSkus = new String[0];

    public ProductIds() {
    }
}
