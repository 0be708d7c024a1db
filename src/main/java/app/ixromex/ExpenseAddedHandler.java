/*
 * Receives a newly entered expense. It logs the "money_diary_expense_entry" event through the
 * fragment's ad manager, then saves the entry with code -10, the same code the carry-forward
 * action uses for a zero or negative balance.
 */
package app.ixromex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExpenseAddedHandler extends Lambda<Unit> implements Function1<IxroMexContent, Unit> {
    public final CounterController fragment;

    public ExpenseAddedHandler(CounterController counterController) {
        super(1);
        this.fragment = counterController;
    }

    @Override
    public Unit invoke(IxroMexContent ixroMexContent) {
        IxroMexContent content = ixroMexContent;
        fragment.getAdManager().logEvent("money_diary_expense_entry");
        fragment.saveEntry(content, -10);
        return Unit.INSTANCE;
    }
}
