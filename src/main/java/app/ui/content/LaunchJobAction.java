/*
 * No-argument callback for a content fragment. Each time it is invoked it launches a
 * ShareCoroutine in the fragment's lifecycle scope and returns Unit, so the coroutine is bound to
 * that fragment's lifecycle.
 */
package app.ui.content;

import app.base.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchJobAction extends Lambda implements Function0 {
    public final BaseContentFragment this$0;

    public LaunchJobAction(BaseContentFragment baseContentFragment) {
        super(0);
        this.this$0 = baseContentFragment;
    }

    @Override
    public Object invoke() {
        CoroutineUtils.launch$default(this.this$0.getLifecycleScope(), null, null, new ShareCoroutine(this, null), 3, null);
        return Unit.INSTANCE;
    }
}
