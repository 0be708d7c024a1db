package app.ui.gratitudejournal;

import app.wellevex.AuthResult2;
import app.wellevex.BiometricLockManager;
import app.ui.base.BaseFragment;

import in.goodapp.productivity.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the auth result for the settings action. Ordinal 0 (RESULT_MATCHED) opens settings, ordinal 2
 * (RESET) starts biometric auth, and other results do nothing. The checks use ordinals, so reordering AuthResult2
 * changes what happens here.
 */
public final class ActionClickHandler extends Lambda implements Function1 {
    public final TaskListController fragment;

    public ActionClickHandler(TaskListController fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        AuthResult2 result = (AuthResult2) o;
        Intrinsics.checkNotNullParameter(result, "it");
        int ordinal = result.ordinal();
        if (ordinal != 0) {
            if (ordinal == 2) {
                TaskListController fragment = this.fragment;
                new BiometricLockManager(fragment.getBaseActivity())
                        .authenticate(fragment, R.string.please_authenticate_to_change_settings, new LockStateHandler(fragment));
            }
        } else {
            BaseFragment fragment = this.fragment;
            fragment.openSettings();
        }
        return Unit.INSTANCE;
    }
}
