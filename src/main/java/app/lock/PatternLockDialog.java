/*
 * Shows a pattern prompt in a dialog and reports an AuthResult2 to a caller-supplied callback when
 * the fragment is destroyed. The four-argument constructor stores the callback, prompt model and
 * setup flag. onViewCreated then binds the pattern view and hands it the model, a check callback
 * and, in setup mode only, a reset function. The callback receives whatever result holds at
 * onDestroy, so anything that decides the outcome must write result before the dialog goes away.
 */
package app.lock;

import android.os.Bundle;
import android.view.View;

import app.model.LockPromptModel;
import app.wellevex.AuthResult2;
import app.ui.binding.PatternLockBinding2;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.view.lock_screen.PatternLockFrameLayout;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PatternLockDialog extends FeatureDialogFragment {
    public String value;
    public boolean setupMode;
    public int attempts;
    /**
     * Starts as RESULT_FAILED, so a dialog that closes without anything writing this field reports
     * failure to the listener.
     */
    public AuthResult2 result = AuthResult2.RESULT_FAILED;
    public PatternLockBinding2 binding;
    public LockPromptModel model;
    public Function1<? super AuthResult2, Unit> listener;

    public PatternLockDialog() {
        super(R.layout.pattern_lock_dialog, 2, false, "NumberLockDialogFragment", null);
    }

    /**
     * @param model    set the prompt values to be used
     * @param callback the callback listener
     */
    public PatternLockDialog(@NotNull String value, @NotNull LockPromptModel model, boolean setup, @NotNull Function1<? super AuthResult2, Unit> callback) {
        // Runs the no-argument constructor first so the layout settings apply; the null checks
        // then throw before any field is assigned.
        this();
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(callback, "listener");
        this.listener = callback;
        this.setupMode = setup;
        this.value = value;
        this.model = model;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A dialog built through the no-argument constructor, such as one restored by the
        // framework, has no listener, so it is closed with an error instead of binding views.
        if (listener != null) {
            View parent = view.findViewById(R.id.parent);
            Objects.requireNonNull(parent, "rootView");
            PatternLockFrameLayout layout = (PatternLockFrameLayout) parent;
            // The same frame layout serves as both the binding root and its pattern lock view.
            PatternLockBinding2 binding = new PatternLockBinding2(layout, layout);
            Intrinsics.checkNotNullExpressionValue(binding, "PatternLockDialogBinding…indViewById(R.id.parent))");
            this.binding = binding;
            PatternLockFrameLayout patternLock = binding.patternLock;
            LockPromptModel model = this.model;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            // Outside setup mode the third argument is null, so the prompt gets no reset action.
            patternLock.setup(model, new PatternCheckCallback(this), this.setupMode ? new PatternResetFunction(this) : null);
        } else {
            showErrorAndDismiss("Listener is not initialised");
        }
    }

    @Override
    public void onDestroy() {
        // The listener is invoked once per destroy, before super.onDestroy; with no listener only
        // super.onDestroy runs.
        Function1<? super AuthResult2, Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke(this.result);
            super.onDestroy();
            return;
        }
        super.onDestroy();
    }

    @Override
    public void releaseBindings() {
    }

    /**
     * Closes the dialog the way DialogFragment's own dismissInternal does: with allowStateLoss the
     * state may already be saved; fromOnDismiss is handled by DialogFragment itself.
     */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        // Only allowStateLoss chooses the path: true closes even after state is saved, and false
        // uses a plain dismiss. fromOnDismiss does not change which call is made.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
