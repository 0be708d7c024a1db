/*
 * Receives the item id picked from the filter menu for one chosen journal category and sends a
 * JournalContextSelected filter to the fragment's view model. allTime is true only when the id is
 * R.id.action_all_time.
 */
package app.ui.gratitudejournal;

import app.gratitude.model.JournalCategory;

import in.goodapp.productivity.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextFilterMenuCallback extends Lambda implements Function1 {
    public final ContextPickerHandler handler;
    public final JournalCategory journalContext;

    public ContextFilterMenuCallback(ContextPickerHandler handler, JournalCategory journalContext) {
        super(1);
        this.handler = handler;
        this.journalContext = journalContext;
    }

    @Override
    public Object invoke(Object o) {
        // Any other id, including an unknown one, still updates the filter, with allTime false.
        int itemId = ((Number) o).intValue();
        handler.fragment.getViewModel()
                .updateFilter(new JournalContextSelected(journalContext, itemId == R.id.action_all_time));
        return Unit.INSTANCE;
    }
}
