/*
 * Reacts to a menu item id chosen on the balance view. The chart id launches chart loading on the
 * fragment's view lifecycle scope. Any other id opens a confirmation dialog offering to carry the
 * current balance forward. Accepting it runs CarryForwardAction, which reads the fragment and
 * balance back from this handler.
 */
package app.ixromex;

import app.base.CoroutineUtils;
import app.model.ConfirmationDialogModel;
import app.ui.base.BaseFragment;
import app.dialog.ConfirmationDialogFragment;
import app.dialog.ConfirmationDialogFragment.DialogBuilder;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuActionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final CounterController fragment;
    public final double balance;

    public MenuActionHandler(CounterController fragment, double balance) {
        super(1);
        this.fragment = fragment;
        this.balance = balance;
    }

    @Override
    public Unit invoke(Integer num) {
        if (num.intValue() == R.id.action_chart) {
            CounterController counterController = fragment;
            int requestCode = CounterController.requestCode;
            CoroutineUtils.launch(counterController.getViewLifecycleScope(), null, null, (scope, continuation) -> ComparisonChartsCoroutineKt.ComparisonChartsCoroutine(counterController, continuation), 3, null);
        } else {
            CounterController counterController = fragment;
            double amount = balance;
            // The label depends on the sign: a positive balance reads as income, and zero or
            // negative as expense.
            String typeLabel = counterController.getString(amount > ((double) 0) ? R.string.income : R.string.expense);
            // The signed balance goes into the text. For example, -250.0 becomes the expense label
            // followed by "-250.0", while CarryForwardAction saves 250.0.
            String amountText = typeLabel + ' ' + amount;
            DialogBuilder dialogHelper = ConfirmationDialogFragment.Companion;
            BaseFragment context = fragment;
            BaseActivity baseActivity = context.getBaseActivity();
            String message = fragment.getString(R.string.carry_forward_balance_next_month, amountText);
            int titleId = R.string.carry_forward_balance;
            int yesId = R.string.yes;
            int cancelId = R.string.cancel;
            // The balance is a final field fixed when this handler was built, so the carried
            // amount is that value even if the balance changes while the dialog is open.
            CarryForwardAction carryForwardAction = new CarryForwardAction(this, amountText);
            dialogHelper.show(baseActivity, new ConfirmationDialogModel(titleId, yesId, cancelId, false, 0, message, 0, carryForwardAction, null, 344));
        }
        return Unit.INSTANCE;
    }
}
