/*
 * Shared BlockConfig built with null, reached through instance.
 */
package app.model;

public final class EmptyItem2 extends BlockConfig {
    public static final EmptyItem2 instance = new EmptyItem2();

    public EmptyItem2() {
        super(null);
    }
}
