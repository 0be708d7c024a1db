/*
 * Walks the user through choosing a numeric PIN and hands the result to a listener when the dialog
 * is destroyed. onViewCreated binds the keypad and calls showPinSetup, which installs a
 * PinSetupRef. The first entry posts a PinPromptRunnable that sets the keypad up for confirmation,
 * and a matching second entry writes pin through PinConfirmCallback. onDestroy passes pin, or null
 * if no match was confirmed, to the listener.
 */
package app.lock;

import android.os.Bundle;
import android.view.View;

import app.model.LockPromptModel;
import app.ui.binding.NumberLockBinding;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.view.lock_screen.NumberLockFrameLayout;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PinSetupDialog extends FeatureDialogFragment {
    public static final int REQUEST_NONE = 0;
    /**
     * Receives the chosen PIN or null from onDestroy; without it the view shows an error and
     * closes.
     */
    public Function1<? super String, Unit> listener;
    /**
     * Stays null until the two entries match.
     */
    public String pin;
    public NumberLockBinding views;

    /**
     * Keypad callback for the first entry: it only schedules the confirmation prompt 400 ms later,
     * and the entered code travels in that runnable, not in the dialog.
     */
    public final class PinSetupRef extends Lambda<Unit> implements Function1<String, Unit> {
        public final PinSetupDialog fragment;

        public PinSetupRef(PinSetupDialog pinSetupDialog) {
            super(1);
            this.fragment = pinSetupDialog;
        }

        @Override
        public Unit invoke(String obj) {
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "it");
            PinSetupDialog.viewsOf(this.fragment).keypad.postDelayed(new PinPromptRunnable(this, str), 400L);
            return Unit.INSTANCE;
        }
    }

    public PinSetupDialog() {
        // Uses the same layout and tag as the number lock dialog.
        super(R.layout.num_lock_dialog, 2, false, "NumberLockDialogFragment", null);
    }

    /**
     * Returns the binding, throwing if onViewCreated has not stored it yet.
     */
    public static final NumberLockBinding viewsOf(PinSetupDialog pinSetupDialog) {
        NumberLockBinding numberLockBinding = pinSetupDialog.views;
        if (numberLockBinding != null) {
            return numberLockBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }

    @Override
    public void onDestroy() {
        Function1<? super String, Unit> lVar = this.listener;
        if (lVar != null) {
            // The listener runs before super.onDestroy; a dialog closed after only the first entry
            // passes null.
            lVar.invoke(this.pin);
            super.onDestroy();
            return;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (this.listener != null) {
            View findViewById = view.findViewById(R.id.parent);
            Objects.requireNonNull(findViewById, "rootView");
            NumberLockFrameLayout numberLockFrameLayout = (NumberLockFrameLayout) findViewById;
            NumberLockBinding numberLockBinding = new NumberLockBinding(numberLockFrameLayout, numberLockFrameLayout);
            Intrinsics.checkNotNullExpressionValue(numberLockBinding, "NumLockDialogBinding.bin\u2026indViewById(R.id.parent))");
            this.views = numberLockBinding;
            showPinSetup();
            return;
        }
        showErrorAndDismiss("Listener is not initialised");
    }

    @Override
    public void releaseBindings() {
    }

    /**
     * Installs the first-step prompt on the keypad with no reset action.
     */
    public final void showPinSetup() {
        NumberLockBinding numberLockBinding = this.views;
        if (numberLockBinding != null) {
            numberLockBinding.keypad.setup(new LockPromptModel(R.drawable.ic_lock_filled_white_24dp, R.string.set_up_pin), new PinSetupRef(this), null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
    }
}
