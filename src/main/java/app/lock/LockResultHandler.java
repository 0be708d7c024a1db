/*
 * Turns one BackupResult into exactly one call on the owning fragment. It keeps no state besides
 * the owner reference and always returns Unit.
 */
package app.lock;

import app.image.BackupResult;
import app.image.PreparationReady;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LockResultHandler extends Lambda<Unit> implements Function1<BackupResult, Unit> {
    public final AppWelleVexFragment owner;

    public LockResultHandler(AppWelleVexFragment appWelleVexFragment) {
        super(1);
        this.owner = appWelleVexFragment;
    }

    @Override
    public Unit invoke(BackupResult obj) {
        BackupResult backupResult = (BackupResult) obj;
        // A null result throws here, before either fragment method can run.
        Intrinsics.checkNotNullParameter(backupResult, "it");
        // Only PreparationReady.INSTANCE counts as success. Every other BackupResult shows the auth error
        // instead of the explainer.
        if (Intrinsics.areEqual(backupResult, PreparationReady.INSTANCE)) {
            AppWelleVexFragment appWelleVexFragment = this.owner;
            appWelleVexFragment.showExplainerIfNeeded();
        } else {
            AppWelleVexFragment appWelleVexFragment2 = this.owner;
            appWelleVexFragment2.showAuthError();
        }
        return Unit.INSTANCE;
    }
}
