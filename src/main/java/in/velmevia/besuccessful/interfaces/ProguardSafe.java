package in.velmevia.besuccessful.interfaces;

/**
 * Marker interface for serialized model classes.
 */
public interface ProguardSafe {

}
