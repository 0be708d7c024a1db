/*
 * Asks for a numeric code, compares it with a stored value and reports an AuthResult2 to a
 * listener when the fragment is destroyed. The four-argument constructor sets the listener,
 * expected value, model and cancel flag. onViewCreated binds the keypad and gives it a
 * PinCheckCallback, plus a ResetFunction when cancellable; these write result and attempts and
 * call dismissInternal. onDestroy then passes the final result on. A dialog made with the
 * no-argument constructor has no listener, so it shows an error and closes instead of binding.
 */
package app.lock;

import android.os.Bundle;
import android.view.View;

import app.model.LockPromptModel;
import app.wellevex.AuthResult2;
import app.ui.binding.NumberLockBinding;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.view.lock_screen.NumberLockFrameLayout;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NumberLockDialogFragment extends FeatureDialogFragment {
    /**
     * Wrong entries so far, raised by PinCheckCallback; when it reaches 10 the dialog closes.
     */
    public int attempts;
    public boolean cancellable;
    public NumberLockBinding views;
    public String value;
    /**
     * Starts as RESULT_FAILED, so a dialog closed without a match or a reset reports failure.
     */
    public AuthResult2 result = AuthResult2.RESULT_FAILED;
    public LockPromptModel model;
    public Function1<? super AuthResult2, Unit> listener;

    public NumberLockDialogFragment() {
        super(R.layout.num_lock_dialog, 2, false, "NumberLockDialogFragment", null);
    }

    /**
     * Calls the no-argument constructor first for the layout and tag, then rejects a null value,
     * model or listener before storing anything.
     */
    public NumberLockDialogFragment(String str, LockPromptModel lockPromptModel, boolean z, Function1<? super AuthResult2, Unit> lVar) {
        this();
        Intrinsics.checkNotNullParameter(str, "value");
        Intrinsics.checkNotNullParameter(lockPromptModel, "model");
        Intrinsics.checkNotNullParameter(lVar, "listener");
        this.listener = lVar;
        this.value = str;
        this.cancellable = z;
        this.model = lockPromptModel;
    }

    /**
     * Builds a bundle that holds the given theme id under the key theme_id.
     */
    public static final Bundle createArgs(int themeId) {
        Bundle bundle = new Bundle();
        bundle.putInt("theme_id", themeId);
        return bundle;
    }

    @Override
    public void onDestroy() {
        Function1<? super AuthResult2, Unit> lVar = this.listener;
        if (lVar != null) {
            // The listener runs before super.onDestroy. If the listener is missing, only
            // super.onDestroy runs.
            lVar.invoke(this.result);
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
        // With no listener there is nothing to report to, so the keypad is never bound.
        if (this.listener != null) {
            View findViewById = view.findViewById(R.id.parent);
            Objects.requireNonNull(findViewById, "rootView");
            NumberLockFrameLayout numberLockFrameLayout = (NumberLockFrameLayout) findViewById;
            NumberLockBinding numberLockBinding = new NumberLockBinding(numberLockFrameLayout, numberLockFrameLayout);
            Intrinsics.checkNotNullExpressionValue(numberLockBinding, "NumLockDialogBinding.bin\u2026indViewById(R.id.parent))");
            this.views = numberLockBinding;
            NumberLockFrameLayout numberLockFrameLayout2 = numberLockBinding.keypad;
            LockPromptModel lockPromptModel = this.model;
            ResetFunction resetFunction = null;
            // model comes from the same constructor as listener, so a null model here throws
            // rather than building a keypad with no prompt.
            if (lockPromptModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            Function1 pinCheckCallback = new PinCheckCallback(this);
            // Only a cancellable dialog gets a reset hook; otherwise the keypad receives null for
            // it.
            if (this.cancellable) {
                resetFunction = new ResetFunction(this);
            }
            numberLockFrameLayout2.setup(lockPromptModel, pinCheckCallback, resetFunction);
            return;
        }
        showErrorAndDismiss("Listener is not initialised");
    }

    @Override
    public void releaseBindings() {
    }

    /** Closes the dialog as DialogFragment's own dismissInternal does (as in PatternLockDialog). */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        // With allowStateLoss false, as the keypad callbacks pass it, plain dismiss runs.
        if (allowStateLoss) dismissAllowingStateLoss(); else dismiss();
    }
}
