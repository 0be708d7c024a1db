package app.ads;

import in.velmevia.besuccessful.other.FEATURES;

/**
 * Turns each feature into its enum constant name, so renaming a constant changes the saved text.
 */
public final class FeatureNameMapper extends r1.p.b.k implements r1.p.a.l<FEATURES, CharSequence> {
    public static final FeatureNameMapper instance = new FeatureNameMapper();

    public FeatureNameMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        FEATURES features = (FEATURES) value;
        r1.p.b.j.e(features, "it");
        return features.name();
    }
}
