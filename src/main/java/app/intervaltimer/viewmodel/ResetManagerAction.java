/*
 * Zero-argument callback that resets the pomodoro dialog's manager. It keeps the dialog rather
 * than the manager, so it uses whatever manager is set when it runs and throws if none was ever
 * set.
 */
package app.intervaltimer.viewmodel;

import app.pomodoro.PomodoroManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetManagerAction extends Lambda<Unit> implements Function0<Unit> {
    public final PomodoroDialogFragment fragment;

    public ResetManagerAction(PomodoroDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        PomodoroManager manager = this.fragment.manager;
        if (manager != null) {
            manager.reset();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("manager");
        throw null;
    }
}
