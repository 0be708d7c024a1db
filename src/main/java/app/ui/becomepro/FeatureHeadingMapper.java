/*
 * Mapping function that turns a FEATURES value into its localized heading string, using the
 * context of the BecomeProFeaturesLoader held as loader. Kinds 0 and 1 behave the same, and any
 * other kind throws from invoke.
 */
package app.ui.becomepro;

import in.velmevia.besuccessful.other.FEATURES;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeatureHeadingMapper extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Must be a BecomeProFeaturesLoader, since it is cast on every call.
     */
    public final /* synthetic */ Object loader;
    /**
     * Stored but not read by invoke.
     */
    public final /* synthetic */ Object result;
    /**
     * Selects the branch; only 0 and 1 are handled.
     */
    public final /* synthetic */ int kind;

    public FeatureHeadingMapper(int i, Object obj, Object obj2) {
        super(1);
        kind = i;
        loader = obj;
        result = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                FEATURES features = (FEATURES) obj;
                Intrinsics.checkNotNullParameter(features, "it");
                // The heading id is resolved against the loader's context at call time, so the
                // text follows that context's current locale.
                String string = ((BecomeProFeaturesLoader) loader).context.getString(features.getHeading());
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(it.heading)");
                return string;
            }

            case 1: {
                FEATURES features = (FEATURES) obj;
                Intrinsics.checkNotNullParameter(features, "it");
                String string2 = ((BecomeProFeaturesLoader) loader).context.getString(features.getHeading());
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(it.heading)");
                return string2;
            }

            default:
                throw  null;
        }
    }
}
