/*
 * Holds what a plan picker shows: heading and subheading strings, a main and an optional
 * alternative PlanSet, a highlight flag, title and description resource ids and a family string.
 * It has no equals override, so two instances are equal only when they are the same object.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import kotlin.jvm.internal.Intrinsics;

public final class PlanSelectionModel {
    public final String heading;
    public final String subheading;
    public final PlanSet plans;
    public final PlanSet altPlans;
    public final boolean highlighted;
    @StringRes
    public final int titleRes;
    @StringRes
    public final int descriptionRes;
    public final String family;

    public PlanSelectionModel(
        @NonNull final String heading,
        @NonNull final String subheading,
        @NonNull final PlanSet plans,
        final PlanSet altPlans,
        final boolean highlighted,
        @StringRes final int titleRes,
        @StringRes final int descriptionRes,
        @NonNull final String family
    ) {
        // Only altPlans goes unchecked, so it is the one reference field that may be null.
        Intrinsics.checkNotNullParameter(heading, "heading");
        Intrinsics.checkNotNullParameter(subheading, "subheading");
        Intrinsics.checkNotNullParameter(plans, "plans");
        Intrinsics.checkNotNullParameter(family, "family");
        this.heading = heading;
        this.subheading = subheading;
        this.plans = plans;
        this.altPlans = altPlans;
        this.highlighted = highlighted;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.family = family;
    }
}
