/*
 * Base type for journal filter events. The constructor's argument is ignored, and every subclass
 * shown passes null.
 */
package app.ui.gratitudejournal;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class JournalEvent {
    public JournalEvent(DefaultConstructorMarker marker) {}
}
