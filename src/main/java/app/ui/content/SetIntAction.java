/*
 * One-argument callback that unboxes its argument as a Number to an int, passes it to the
 * fragment's onActionSelected and returns Unit. An argument that is not a Number throws
 * ClassCastException.
 */
package app.ui.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetIntAction extends Lambda implements Function1 {
    public final BaseContentFragment fragment;

    public SetIntAction(BaseContentFragment baseContentFragment) {
        super(1);
        this.fragment = baseContentFragment;
    }

    @Override
    public Object invoke(Object obj) {
        this.fragment.onActionSelected(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
