package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.velmevia.besuccessful.view.connect_dots.SwipeLanvaLiaGridView;

import in.goodapp.productivity.R;

public final class LanvaLiaGridBinding {
    @NonNull
    public final ConstraintLayout lanvaLiaGame;

    @NonNull
    public final SwipeLanvaLiaGridView gridConnectDotView;

    /**
     * lanvaLiaGame comes from the second argument, rootView_. Both leading parameters are
     * ConstraintLayout, so their order matters.
     */
    public LanvaLiaGridBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootView_,
            @NonNull SwipeLanvaLiaGridView gridLanvaLiaView) {
        this.lanvaLiaGame = rootView_;
        this.gridConnectDotView = gridLanvaLiaView;
    }

    /** Looks up each view by its id; the first one missing throws, naming its id. */
    public static LanvaLiaGridBinding bind(android.view.View rootView) {
        int id;
        missingId:
        {
            id = R.id.grid_connect_dot_view;
            SwipeLanvaLiaGridView gridConnectDotView = rootView.findViewById(id);
            if (gridConnectDotView == null) {
                break missingId;
            }
            return new LanvaLiaGridBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView,
                gridConnectDotView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
