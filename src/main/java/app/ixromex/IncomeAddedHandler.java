/*
 * Receives a newly entered income. It logs the "money_diary_income_entry" event through the
 * fragment's ad manager, then saves the entry with code -9, the same code the carry-forward action
 * uses for a positive balance.
 */
package app.ixromex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IncomeAddedHandler extends Lambda<Unit> implements Function1<IxroMexContent, Unit> {
    public final CounterController fragment;

    public IncomeAddedHandler(CounterController counterController) {
        super(1);
        this.fragment = counterController;
    }

    @Override
    public Unit invoke(IxroMexContent ixroMexContent) {
        IxroMexContent content = ixroMexContent;
        fragment.getAdManager().logEvent("money_diary_income_entry");
        fragment.saveEntry(content, -9);
        return Unit.INSTANCE;
    }
}
