/*
 * Binds an upper-half layout by id to a MiroNexOwlLottie and two TextViews. bind checks owl,
 * plus_score and word in that order and throws NullPointerException with the resource name as soon
 * as one is missing, without a shared labeled block. After the three lookups, it casts the root to
 * ConstraintLayout and passes it into both layout slots, neither of which the constructor keeps.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.ui.word_games.MiroNexOwlLottie;

public final class MiroNexUpperHalfBinding {

    public final MiroNexOwlLottie owl;

    public final TextView plusScore;

    public final TextView word;

    public MiroNexUpperHalfBinding(ConstraintLayout rootView,
                                      MiroNexOwlLottie owlView,
                                      TextView plusScoreText,
                                      TextView wordText,
                                      ConstraintLayout rootLayout) {
        this.owl = owlView;
        this.plusScore = plusScoreText;
        this.word = wordText;
    }

    /**
     * Each check throws directly, so the reported id is always the one whose lookup just returned
     * null.
     */
    public static MiroNexUpperHalfBinding bind(View root) {
        // The explicit cast throws ClassCastException if the view under owl has another class. A
        // null passes the cast and reaches the check below.
        MiroNexOwlLottie owlView = (MiroNexOwlLottie) root.findViewById(R.id.owl);
        if (owlView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.owl));
        }

        TextView plusScoreText = (TextView) root.findViewById(R.id.plus_score);
        if (plusScoreText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.plus_score));
        }

        TextView wordText = (TextView) root.findViewById(R.id.word);
        if (wordText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.word));
        }

        // The cast comes after the three lookups, so a root of another type fails only when all
        // three children exist.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        return new MiroNexUpperHalfBinding(
                rootLayout,
                owlView,
                plusScoreText,
                wordText,
                rootLayout
        );
    }
}
