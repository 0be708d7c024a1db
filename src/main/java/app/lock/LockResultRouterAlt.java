/*
 * Routes an AuthResult2 to the owning fragment exactly as LockResultRouter does: ordinal 0 leads
 * to the explainer, 2 to biometric authentication, and any other ordinal to the auth error.
 */
package app.lock;

import app.wellevex.AuthResult2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LockResultRouterAlt extends Lambda<Unit> implements Function1<AuthResult2, Unit> {
    public final AppWelleVexFragment owner;

    public LockResultRouterAlt(AppWelleVexFragment appWelleVexFragment) {
        super(1);
        this.owner = appWelleVexFragment;
    }

    @Override
    public Unit invoke(AuthResult2 obj) {
        AuthResult2 authResult2 = (AuthResult2) obj;
        Intrinsics.checkNotNullParameter(authResult2, "it");
        // Ordinal 1 and every ordinal from 3 upward take the middle branch, because the test is
        // not-equal-to-2 rather than equal-to-1.
        int ordinal = authResult2.ordinal();
        if (ordinal == 0) {
            AppWelleVexFragment appWelleVexFragment = this.owner;
            appWelleVexFragment.showExplainerIfNeeded();
        } else if (ordinal != 2) {
            AppWelleVexFragment appWelleVexFragment2 = this.owner;
            appWelleVexFragment2.showAuthError();
        } else {
            AppWelleVexFragment.authenticateBiometric(this.owner);
        }
        return Unit.INSTANCE;
    }
}
