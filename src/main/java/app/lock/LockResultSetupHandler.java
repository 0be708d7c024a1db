/*
 * Reacts to a BackupResult by either disabling the lock on the owning fragment or showing its auth
 * error. It keeps only the owner reference.
 */
package app.lock;

import app.image.BackupResult;
import app.image.PreparationReady;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LockResultSetupHandler extends Lambda<Unit> implements Function1<BackupResult, Unit> {
    public final AppWelleVexFragment owner;

    public LockResultSetupHandler(AppWelleVexFragment appWelleVexFragment) {
        super(1);
        this.owner = appWelleVexFragment;
    }

    @Override
    public Unit invoke(BackupResult obj) {
        BackupResult backupResult = (BackupResult) obj;
        // A null result throws here, before any fragment method runs.
        Intrinsics.checkNotNullParameter(backupResult, "it");
        // PreparationReady.INSTANCE disables the lock. Any other result only shows the auth error and
        // leaves the lock unchanged.
        if (Intrinsics.areEqual(backupResult, PreparationReady.INSTANCE)) {
            AppWelleVexFragment appWelleVexFragment = this.owner;
            appWelleVexFragment.disableLock();
        } else {
            this.owner.showAuthError();
        }
        return Unit.INSTANCE;
    }
}
