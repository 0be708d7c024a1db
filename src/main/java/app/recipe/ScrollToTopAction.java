/*
 * Posted to the recipe list after a header pick, it scrolls the recycler back to its first item.
 * It reads the owner's binding when it runs, not when posted, and throws if that binding was never
 * set.
 */
package app.recipe;

import app.ui.binding.ToolbarListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ScrollToTopAction extends Lambda<Unit> implements Function0<Unit> {
    public final ContentRepository owner;

    public ScrollToTopAction(@NotNull ContentRepository owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        ToolbarListBinding views = this.owner.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        } else {
            views.recycler.scrollToPosition(0);
        }
        return Unit.INSTANCE;
    }
}
