/*
 * Runs a two-step pattern setup in a dialog and passes the confirmed pattern to a listener when
 * the fragment is destroyed. onViewCreated binds the pattern view and starts the first step. That
 * step's callback switches the prompt to verification and installs PatternMatchListener with the
 * first pattern, which either stores the pattern and dismisses or calls showSetupPattern to start
 * over. The listener field must be assigned before the view is created, since no constructor here
 * sets it.
 */
package app.lock;

import android.os.Bundle;
import android.view.View;

import app.model.LockPromptModel;
import app.ui.binding.PatternLockBinding2;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.view.lock_screen.PatternLockFrameLayout;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PatternSetupDialog extends FeatureDialogFragment {
    public static final int defaultCount = 0;
    public PatternLockBinding2 binding;
    public Function1<? super String, Unit> listener;
    /**
     * Stays null until both entries match, so a dialog closed early reports null to the listener.
     */
    public String pattern;

    public PatternSetupDialog() {
        super(R.layout.pattern_lock_dialog, 2, false, "NumberLockDialogFragment", null);
    }


    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Without a listener nothing can receive the pattern, so the dialog shows an error and
        // closes instead of binding.
        if (listener != null) {
            View parent = view.findViewById(R.id.parent);
            Objects.requireNonNull(parent, "rootView");
            PatternLockFrameLayout layout = (PatternLockFrameLayout) parent;
            PatternLockBinding2 binding = new PatternLockBinding2(layout, layout);
            Intrinsics.checkNotNullExpressionValue(binding, "PatternLockDialogBinding…indViewById(R.id.parent))");
            this.binding = binding;

            this.showSetupPattern();
        } else {
            this.showErrorAndDismiss("Listener is not initialised");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Function1<? super String, Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke(pattern);
            super.onDestroy();
            return;
        }
        super.onDestroy();
    }


    /**
     * Needs the binding set in onViewCreated and throws if called before the view exists. Each
     * call replaces the pattern view's prompt and callback, so after a mismatch the user starts
     * again from the first entry.
     */
    public final void showSetupPattern() {
        PatternLockBinding2 views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }

        // first entry of the pattern, then ask for it again to verify
        final class PatternSetupListener extends Lambda<Unit> implements Function1<String, Unit> {
            PatternSetupListener() {
                super(1);
            }

            @Override
            public Unit invoke(String pattern) {
                Intrinsics.checkNotNullParameter(pattern, "it");
                PatternSetupDialog dialog = PatternSetupDialog.this;
                dialog.showToast(R.string.verify_pattern);
                PatternLockBinding2 views = dialog.binding;
                if (views == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                // Null as the third argument gives the verify prompt no reset action.
                views.patternLock.setup(new LockPromptModel(R.drawable.ic_lock_filled_white_24dp, R.string.verify_pattern), new PatternMatchListener(dialog, pattern), null);
                return Unit.INSTANCE;
            }
        }

        views.patternLock.setup(new LockPromptModel(R.drawable.ic_lock_filled_white_24dp, R.string.set_up_pattern), new PatternSetupListener(), null);
    }

    @Override
    public void releaseBindings() {
    }

}
