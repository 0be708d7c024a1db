/*
 * Binds a layout whose root is a ConstraintLayout containing a letter grid view found under
 * grid_word_maker_view. The grid is exposed under two field names and the root as miroNexGame.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.view.word_maker.SwipeWordMakerGridView;

public final class WordGameBinding {
    @NonNull
    public final SwipeWordMakerGridView gridWordMakerView;

    @NonNull
    public final ConstraintLayout miroNexGame;

    /** The letter grid under the name the tutorial reads (the same view as gridWordMakerView). */
    @NonNull
    public final SwipeWordMakerGridView gridView;

    /**
     * miroNexGame comes from rootView_. bind passes the same view for both rootView and rootView_.
     */
    public WordGameBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwipeWordMakerGridView gridWordMakerView,
            @NonNull ConstraintLayout rootView_) {
        this.miroNexGame = rootView_;
        this.gridWordMakerView = gridWordMakerView;
        this.gridView = gridWordMakerView;
    }

    /**
     * bind requires only the grid. It casts the root to ConstraintLayout after that lookup, so a
     * root of another class passes the lookup and then throws ClassCastException.
     */
    @NonNull
    public static WordGameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.grid_word_maker_view;
            SwipeWordMakerGridView gridWordMakerView = (SwipeWordMakerGridView) rootView.findViewById(id);
            if (gridWordMakerView == null) {
                break missingId;
            }

            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            return new WordGameBinding((ConstraintLayout) rootView, gridWordMakerView, rootView_);
        }
        // getResourceName gives the full resource name, so a missing grid yields a message ending
        // in id/grid_word_maker_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
