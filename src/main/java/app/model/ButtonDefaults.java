/*
 * Holds one shared instance and carries no state or behaviour.
 */
package app.model;

public final class ButtonDefaults {
    public static final ButtonDefaults INSTANCE = new ButtonDefaults();
}
