/*
 * A zero-argument function that forwards to the view model's createRestrictionListener. It reads
 * that field when invoked, so the listener may be assigned after construction; a null listener
 * throws UninitializedPropertyAccessException.
 */
package app.reset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateRestrictionInvoker extends Lambda<Unit> implements Function0<Unit> {
    public final RestrictionViewModel viewModel;

    public CreateRestrictionInvoker(RestrictionViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        Function0<Unit> listener = this.viewModel.createRestrictionListener;
        if (listener != null) {
            listener.invoke();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("createRestrictionListener");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
