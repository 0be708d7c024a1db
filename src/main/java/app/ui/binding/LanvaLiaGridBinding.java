package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.velmevia.besuccessful.view.connect_dots.SwipeLanvaLiaGridView;

public final class LanvaLiaGridBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SwipeLanvaLiaGridView gridView;

    /**
     * root comes from the second argument, rootView_. Both leading parameters are
     * ConstraintLayout, so their order matters.
     */
    public LanvaLiaGridBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootView_,
            @NonNull SwipeLanvaLiaGridView gridLanvaLiaView) {
        this.root = rootView_;
        this.gridView = gridLanvaLiaView;
    }
}
