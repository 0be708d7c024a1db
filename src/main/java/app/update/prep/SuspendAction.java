/*
 * One-method contract for an action run as a suspend call that completes with Unit through the
 * given continuation.
 */
package app.update.prep;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object execute(Continuation<? super Unit> continuation);
}
