/*
 * Value holder for a list of favourite features. It equals another only when the two lists are
 * equal element by element, in order.
 */
package app.ui.adapter;

import in.velmevia.besuccessful.other.FEATURES;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FavFeaturesModel
{
    public final List<FEATURES> features;

    public FavFeaturesModel(List<? extends FEATURES> features) {
        Intrinsics.checkNotNullParameter(features, "features");
        // The unchecked cast keeps the caller's list reference, so later changes to that list also
        // change this model's equality and hash.
        this.features = (List<FEATURES>) features;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FavFeaturesModel) {
                FavFeaturesModel favFeaturesModel = (FavFeaturesModel) obj;
                return Intrinsics.areEqual(this.features, favFeaturesModel.features);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<FEATURES> list = this.features;
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        return "FavFeatures(features=" + this.features + ")";
    }
}
