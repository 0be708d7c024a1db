/*
 * Holds an on flag, a stored features-name string and a transient list of FEATURES values that
 * starts as Kotlin's shared empty list.
 */
package in.velmevia.besuccessful.model;

import in.velmevia.besuccessful.interfaces.ProguardSafe;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.List;

import kotlin.collections.EmptyList;

public final class SmartNotifModel implements ProguardSafe {
    private boolean isOn;
    private String featuresName;
    private transient List<? extends FEATURES> features;

    public SmartNotifModel() {
        featuresName = "";
        features = EmptyList.INSTANCE;
    }

    public final boolean isOn() {
        return isOn;
    }

    public final void setOn(final boolean isOn) {
        this.isOn = isOn;
    }

    public final String getFeaturesName() {
        return featuresName;
    }

    public final void setFeaturesName(String featuresName) {
        this.featuresName = featuresName;
    }

    /**
     * Casts the wildcard list to List<FEATURES> without copying it, so callers may receive the
     * initial EmptyList, which is read-only.
     */
    public final List<FEATURES> getFeatures() {
        return (List<FEATURES>) features;
    }

    public final void setFeatures(List<? extends FEATURES> features) {
        this.features = features;
    }
}
