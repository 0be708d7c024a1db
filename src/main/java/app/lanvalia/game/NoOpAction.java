/*
 * Shared zero-argument callback that does nothing and returns Unit, for places that need a
 * Function0 but no action.
 */
package app.lanvalia.game;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
