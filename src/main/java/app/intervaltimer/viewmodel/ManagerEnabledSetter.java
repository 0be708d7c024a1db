/*
 * Two-argument callback that switches the pomodoro manager's sound: the first argument is unboxed
 * and written to soundEnabled, and the second is ignored. It reads the dialog's manager when it
 * runs and throws if that field was never set.
 */
package app.intervaltimer.viewmodel;

import app.pomodoro.PomodoroManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ManagerEnabledSetter extends Lambda<Unit> implements Function2<Boolean, Object, Unit> {
    public final PomodoroDialogFragment fragment;

    public ManagerEnabledSetter(PomodoroDialogFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean checked, Object other) {
        boolean it = ((Boolean) checked).booleanValue();
        PomodoroManager manager = this.fragment.manager;
        if (manager != null) {
            manager.soundEnabled = it;
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("manager");
        throw null;
    }
}
