/*
 * No-argument function that does nothing and returns Unit; it holds no state, so the one shared
 * instance can be reused.
 */
package app.image;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpClickListener extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpClickListener instance = new NoOpClickListener();

    public NoOpClickListener() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
