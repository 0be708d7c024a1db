/*
 * Filter event that carries the picked journal category and whether the filter covers all time.
 * The category must not be null; this is checked at construction.
 */
package app.ui.gratitudejournal;

import app.gratitude.model.JournalCategory;

import kotlin.jvm.internal.Intrinsics;

public final class JournalContextSelected extends JournalEvent {
    public final JournalCategory context;
    public final boolean allTime;

    public JournalContextSelected(JournalCategory context, boolean allTime) {
        super(null);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.allTime = allTime;
    }
}
