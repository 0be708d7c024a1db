/*
 * Stores the code from number lock setup as the fragment's lock. A null code means setup ended
 * without one: the fragment shows a not-configured message and turns the lock off. Otherwise
 * LOCK_TYPE_NUMBER becomes the current lock and takes the code, then the config is saved and the
 * type is marked selected.
 */
package app.lock;

import app.wellevex.LockType;

import in.goodapp.productivity.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NumberLockSetter extends Lambda<Unit> implements Function1<String, Unit> {
    public final AppWelleVexFragment owner;

    public NumberLockSetter(AppWelleVexFragment appWelleVexFragment) {
        super(1);
        this.owner = appWelleVexFragment;
    }

    @Override
    public Unit invoke(String obj) {
        String str = (String) obj;
        if (str == null) {
            AppWelleVexFragment appWelleVexFragment = this.owner;
            appWelleVexFragment.showMessageRes(R.string.lock_not_configured);
            appWelleVexFragment.disableLock();
        } else {
            AppWelleVexFragment appWelleVexFragment2 = this.owner;
            LockType lockType = LockType.LOCK_TYPE_NUMBER;
            appWelleVexFragment2.lock = lockType;
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            // The code lives on the shared enum constant, so every holder of LOCK_TYPE_NUMBER sees
            // it and it replaces any earlier code.
            lockType.value = str;
            appWelleVexFragment2.saveLockConfig();
            appWelleVexFragment2.updateLockSelection(lockType);
        }
        return Unit.INSTANCE;
    }
}
