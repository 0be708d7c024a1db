/*
 * Binds a game summary layout whose root is a ConstraintLayout with share and OK buttons, score
 * and summary texts, and an owl animation view. bind looks up each id in order and passes the root
 * in both the rootView and container slots, so contentParent ends up being the root itself.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import in.velmevia.besuccessful.ui.word_games.MiroNexOwlLottie;

import in.goodapp.productivity.R;

public final class WordTapSummaryBinding {
    @NonNull
    public final MaterialButton actionShare;

    @NonNull
    public final ConstraintLayout contentParent;

    @NonNull
    public final TextView gameSummaryTv;

    @NonNull
    public final MaterialButton okBtn;

    /**
     * A project Lottie subclass; the view under R.id.owl must be that class or a subclass for the
     * implicit cast in bind.
     */
    @NonNull
    public final MiroNexOwlLottie owl;

    /**
     * contentParent is taken from the container argument, not from rootView. A caller that wants the
     * inflated root in that field must pass it as container.
     */
    public WordTapSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton primaryButton, @NonNull ConstraintLayout container,
            @NonNull TextView score, @NonNull TextView label, @NonNull TextView title,
            @NonNull TextView subtitle, @NonNull MaterialButton secondaryButton,
            @NonNull MiroNexOwlLottie owlAnimation) {
        this.actionShare = primaryButton;
        this.contentParent = container;
        // gameSummaryTv comes from label, the fifth parameter. score, label, title and subtitle
        // are four adjacent TextView slots, so their order alone decides which view becomes the
        // summary.
        this.gameSummaryTv = label;
        this.okBtn = secondaryButton;
        this.owl = owlAnimation;
    }

    /** Looks up each view by its id; the first one missing throws, naming its id. */
    public static WordTapSummaryBinding bind(android.view.View rootView) {
        // id is assigned before each lookup, so after a break it still holds the id that failed.
        int id;
        missingId:
        {
            id = R.id.action_share;
            MaterialButton actionShare = rootView.findViewById(id);
            if (actionShare == null) {
                break missingId;
            }
            id = R.id.score;
            TextView score = rootView.findViewById(id);
            if (score == null) {
                break missingId;
            }
            // This view reaches the constructor in the label slot; moving it one place in the
            // argument list would make score or title the summary field.
            id = R.id.game_summary_tv;
            TextView gameSummaryTv = rootView.findViewById(id);
            if (gameSummaryTv == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.ok_btn;
            MaterialButton okBtn = rootView.findViewById(id);
            if (okBtn == null) {
                break missingId;
            }
            id = R.id.owl;
            MiroNexOwlLottie owl = rootView.findViewById(id);
            if (owl == null) {
                break missingId;
            }
            return new WordTapSummaryBinding((ConstraintLayout) rootView, actionShare,
                (ConstraintLayout) rootView, score, gameSummaryTv, title, subtitle, okBtn, owl);
        }
        // getResourceName gives the full resource name, so a missing owl yields a message ending
        // in id/owl.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
