/*
 * A one-argument callback that animates the captured view rather than its argument. The view jumps
 * down by its own height, then SlideEndRunnable slides it back and calls action.
 */
package app.image;

import android.view.View;

public final class SlideOutAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 $action;
    public final View $view;

    public SlideOutAction(View view, kotlin.jvm.functions.Function1 action) {
        super(1);
        this.$view = view;
        this.$action = action;
    }

    @Override
    public kotlin.Unit invoke(Object obj) {
        // The argument must be a non-null View, or the cast or the check throws, but it is never
        // used afterwards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        // jump below the view's own height, then slide back in
        this.$view.animate().translationY((float) this.$view.getHeight()).setDuration(0).withEndAction(new SlideEndRunnable(this)).start();
        return kotlin.Unit.INSTANCE;
    }
}
