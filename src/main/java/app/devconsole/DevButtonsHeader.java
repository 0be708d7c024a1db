/*
 * One shared instance that DevButtonsDelegate recognises by its type.
 */
package app.devconsole;

public final class DevButtonsHeader {

    public static final DevButtonsHeader INSTANCE;

    static {
        DevButtonsHeader instance = new DevButtonsHeader();
        INSTANCE = instance;
    }
}
