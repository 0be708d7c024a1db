package app.home;

import android.view.View;

/**
 * Accepts any view and does nothing with it.
 */
public final class NoOpViewListener extends r1.p.b.k implements r1.p.a.l<View, r1.k> {
    public static final NoOpViewListener INSTANCE = new NoOpViewListener();

    public NoOpViewListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        r1.p.b.j.e((View) obj, "it");
        return r1.k.a;
    }
}
