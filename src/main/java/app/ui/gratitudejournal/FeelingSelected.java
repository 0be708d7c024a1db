/*
 * Filter event that carries the picked feeling and whether the filter covers all time. The feeling
 * must not be null; this is checked at construction.
 */
package app.ui.gratitudejournal;

import app.gratitude.model.FeelingType;

import kotlin.jvm.internal.Intrinsics;

public final class FeelingSelected extends JournalEvent {
    public final FeelingType feeling;
    public final boolean allTime;

    public FeelingSelected(FeelingType feeling, boolean allTime) {
        super(null);
        Intrinsics.checkNotNullParameter(feeling, "feeling");
        this.feeling = feeling;
        this.allTime = allTime;
    }
}
