package app.image;

import android.view.View;

/**
 * Hides the view below itself, slides it back up, and calls the wrapped action only once the slide
 * ends.
 */
public final class SlideOutAction extends r1.p.b.k implements r1.p.a.l<View, r1.k> {
    public final r1.p.a.l $action;
    public final View $view;

    public SlideOutAction(View view, r1.p.a.l action) {
        super(1);
        this.$view = view;
        this.$action = action;
    }

    @Override
    public r1.k invoke(Object obj) {
        r1.p.b.j.e((View) obj, "it");
        // jump below the view's own height, then slide back in
        this.$view.animate().translationY((float) this.$view.getHeight()).setDuration(0).withEndAction(new SlideEndRunnable(this)).start();
        return r1.k.a;
    }
}
