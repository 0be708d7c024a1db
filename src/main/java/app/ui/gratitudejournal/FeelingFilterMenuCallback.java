/*
 * Receives the item id picked from the filter menu for one chosen feeling and sends a
 * FeelingSelected filter to the fragment's view model. allTime is true only when the id is
 * R.id.action_all_time.
 */
package app.ui.gratitudejournal;

import app.gratitude.model.FeelingType;

import in.goodapp.productivity.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FeelingFilterMenuCallback extends Lambda implements Function1 {
    public final FeelingPickHandler handler;
    public final FeelingType feeling;

    public FeelingFilterMenuCallback(FeelingPickHandler handler, FeelingType feeling) {
        super(1);
        this.handler = handler;
        this.feeling = feeling;
    }

    @Override
    public Object invoke(Object o) {
        // Any other id still updates the filter, with allTime false.
        int itemId = ((Number) o).intValue();
        handler.fragment.getViewModel()
                .updateFilter(new FeelingSelected(feeling, itemId == R.id.action_all_time));
        return Unit.INSTANCE;
    }
}
