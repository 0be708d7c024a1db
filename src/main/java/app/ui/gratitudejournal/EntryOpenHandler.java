/*
 * Receives a tapped gratitude entry and launches ShowEntriesCoroutine in the fragment's coroutine
 * scope with that fragment and entry. It returns at once, and the work of showing the entries
 * happens inside the coroutine.
 */
package app.ui.gratitudejournal;

import app.alarm.data.GratitudeEntity;
import app.base.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryOpenHandler extends Lambda implements Function1 {
    public final TaskListController fragment;

    public EntryOpenHandler(TaskListController fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        GratitudeEntity entry = (GratitudeEntity) o;
        Intrinsics.checkNotNullParameter(entry, "it");
        TaskListController fragment = this.fragment;
        CoroutineUtils.launch(fragment.getCoroutineScope(), null, null, new ShowEntriesCoroutine(fragment, entry, null), 3, null);
        return Unit.INSTANCE;
    }
}
