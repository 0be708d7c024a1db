/*
 * Runs when the carry-forward confirmation is accepted. It builds an entry titled with the
 * carry-forward string, dated one hour after the view model's endTime, with the balance without
 * its sign as the amount. It saves that entry through the fragment and shows an "added" message
 * with the amount text.
 */
package app.ixromex;

import in.goodapp.productivity.R;

import java.util.Calendar;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CarryForwardAction extends Lambda<Unit> implements Function0<Unit> {
    public final MenuActionHandler handler;
    public final String amountText;

    public CarryForwardAction(MenuActionHandler handler, String amountText) {
        super(0);
        this.handler = handler;
        this.amountText = amountText;
    }

    @Override
    public Unit invoke() {
        CounterController counterController = handler.fragment;
        double balance = handler.balance;
        String text = amountText;
        Calendar instance = Calendar.getInstance();
        IxroMexViewModel ixroMexViewModel = counterController.viewModel;
        if (ixroMexViewModel != null) {
            instance.setTimeInMillis(ixroMexViewModel.endTime);
            // Field 11 is Calendar.HOUR_OF_DAY, so the time moves forward one hour; an endTime at
            // 10:00 gives 11:00.
            instance.add(11, 1);
            String title = counterController.getString(R.string.carry_forward_balance);
            // The stored amount has no sign, so the sign travels in the second argument. A
            // positive balance passes -9, the code the income handler uses, and zero or negative
            // passes -10, the expense handler's code; for example, -250.0 saves 250.0 with -10.
            float abs = (float) Math.abs(balance);
            counterController.saveEntry(new IxroMexContent(0, title, abs, instance.getTimeInMillis(), ""), balance > ((double) 0) ? -9 : -10);
            counterController.showMessage(counterController.getString(R.string.added) + ' ' + text);
            return Unit.INSTANCE;
        }
        // Reached when the fragment's viewModel is still null, before anything is saved or shown.
        throw new UninitializedPropertyAccessException("viewModel");
    }
}
