/*
 * Groups the subscription products offered for five durations. Any of them may be null, since the
 * constructor checks nothing. It uses identity equality.
 */
package app.model;

public final class PlanSet {
    public final SubscriptionProductInfo monthly;
    public final SubscriptionProductInfo threeMonths;
    public final SubscriptionProductInfo sixMonths;
    public final SubscriptionProductInfo yearly;
    public final SubscriptionProductInfo lifetime;

    public PlanSet(
            final SubscriptionProductInfo monthly, final SubscriptionProductInfo threeMonths,
            final SubscriptionProductInfo sixMonths, final SubscriptionProductInfo yearly,
            final SubscriptionProductInfo lifetime
    ) {
        this.monthly = monthly;
        this.threeMonths = threeMonths;
        this.sixMonths = sixMonths;
        this.yearly = yearly;
        this.lifetime = lifetime;
    }
}
