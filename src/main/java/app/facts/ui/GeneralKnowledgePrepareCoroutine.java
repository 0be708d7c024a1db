/*
 * Stores only the fragment. Each invoke forwards it with the caller's continuation, so one
 * instance can be launched more than once.
 */
package app.facts.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The launch block for the start button: runs GeneralKnowledgePrepareCoroutine (the suspend
 * extension in GeneralKnowledgePrepareCoroutine.kt) on the held fragment.
 */
public final class GeneralKnowledgePrepareCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final GeneralKnowledgeConfigFragment fragment;

    public GeneralKnowledgePrepareCoroutine(GeneralKnowledgeConfigFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The extension's return, either its result or the suspension marker, goes back unchanged,
        // so resumption runs through continuation.
        return GeneralKnowledgePrepareCoroutineKt.GeneralKnowledgePrepareCoroutine(fragment, continuation);
    }
}
