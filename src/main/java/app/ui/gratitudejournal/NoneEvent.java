/*
 * Journal event with no payload, shared through INSTANCE.
 */
package app.ui.gratitudejournal;

public final class NoneEvent extends JournalEvent {
    public static final NoneEvent INSTANCE = new NoneEvent();

    public NoneEvent() {
        super(null);
    }
}
