/*
 * A callback registered on an AppPickerView that re-renders the owning DateTimeRangeView whenever
 * it is invoked.
 */
package app.restriction.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshListener extends Lambda<Unit> implements Function1<String, Unit> {

    public final DateTimeRangeView owner;

    public RefreshListener(DateTimeRangeView owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(String label) {
        // The label argument is ignored, because refresh reads the current selectedLabel from the
        // picker itself.
        this.owner.refresh();

        return Unit.INSTANCE;
    }

}
