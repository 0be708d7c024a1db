/*
 * Single-argument function that turns a FEATURES constant into its enum name. The shared instance
 * is the transform RecentFeatureSaver uses to join recent features into the stored comma-separated
 * string.
 */
package app.ads;

import in.velmevia.besuccessful.other.FEATURES;

public final class FeatureNameMapper extends kotlin.jvm.internal.Lambda<CharSequence> implements kotlin.jvm.functions.Function1<FEATURES, CharSequence> {
    public static final FeatureNameMapper instance = new FeatureNameMapper();

    public FeatureNameMapper() {
        super(1);
    }

    @Override
    public CharSequence invoke(FEATURES value) {
        FEATURES features = (FEATURES) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(features, "it");
        return features.name();
    }
}
