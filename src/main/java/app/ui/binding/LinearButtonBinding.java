/*
 * Binds a layout with a LinearLayout root that holds share and OK buttons, several text views, a
 * ConstraintLayout, and an included upper-half layout that gets its own binding. bind finds each
 * child by id, binds the included view through MiroNexUpperHalfBinding.bind, and passes everything
 * with the root to the constructor, which keeps a subset as fields.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import in.goodapp.productivity.R;

public final class LinearButtonBinding {
    @NonNull
    public final MaterialButton actionShare;

    @NonNull
    public final LinearLayout contentParentLinLay;

    @NonNull
    public final TextView gameSummaryTv;

    @NonNull
    public final MaterialButton okBtn;

    /**
     * Built from the view with id word_wizard_upper_half, not from an id that matches this field's
     * name.
     */
    @NonNull
    public final MiroNexUpperHalfBinding miroNexUpperHalf;

    /**
     * actionShare is playButton, gameSummaryTv is errorHint and okBtn is cancelButton. contentParentLinLay is the
     * third argument, not header, though both are LinearLayout, so their order matters.
     */
    public LinearButtonBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton playButton,
            @NonNull LinearLayout header, @NonNull LinearLayout container,
            @NonNull TextView pinText, @NonNull TextView errorHint, @NonNull TextView progressText,
            @NonNull ConstraintLayout parent, @NonNull MaterialButton cancelButton,
            @NonNull MiroNexUpperHalfBinding body) {
        this.actionShare = playButton;
        // contentParentLinLay takes container, the fourth parameter. The third, header, receives
        // the root from bind, so swapping the two LinearLayout arguments would store the root here
        // instead of the content_parent_lin_lay child.
        this.contentParentLinLay = container;
        this.gameSummaryTv = errorHint;
        this.okBtn = cancelButton;
        this.miroNexUpperHalf = body;
    }

    /** Looks up each view by its id; the first one missing throws, naming its id. */
    public static LinearButtonBinding bind(android.view.View rootView) {
        // id is assigned before each lookup so that, after a break, it names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.action_share;
            MaterialButton actionShare = rootView.findViewById(id);
            if (actionShare == null) {
                break missingId;
            }
            id = R.id.content_parent_lin_lay;
            LinearLayout contentParentLinLay = rootView.findViewById(id);
            if (contentParentLinLay == null) {
                break missingId;
            }
            id = R.id.pin_text;
            TextView pinText = rootView.findViewById(id);
            if (pinText == null) {
                break missingId;
            }
            id = R.id.game_summary_tv;
            TextView gameSummaryTv = rootView.findViewById(id);
            if (gameSummaryTv == null) {
                break missingId;
            }
            id = R.id.progress_text;
            TextView progressText = rootView.findViewById(id);
            if (progressText == null) {
                break missingId;
            }
            id = R.id.parent;
            ConstraintLayout parent = rootView.findViewById(id);
            if (parent == null) {
                break missingId;
            }
            id = R.id.ok_btn;
            MaterialButton okBtn = rootView.findViewById(id);
            if (okBtn == null) {
                break missingId;
            }
            // The included layout is found by id first, and only a non-null view reaches the
            // nested bind. Nothing here catches what that bind throws, so its exceptions pass
            // straight out.
            id = R.id.word_wizard_upper_half;
            android.view.View miroNexUpperHalfView = rootView.findViewById(id);
            if (miroNexUpperHalfView == null) {
                break missingId;
            }
            MiroNexUpperHalfBinding miroNexUpperHalf = MiroNexUpperHalfBinding.bind(miroNexUpperHalfView);
            // The root appears twice, as rootView and as header, while contentParentLinLay is the
            // child found separately by id.
            return new LinearButtonBinding((LinearLayout) rootView, actionShare,
                (LinearLayout) rootView, contentParentLinLay, pinText, gameSummaryTv, progressText,
                parent, okBtn, miroNexUpperHalf);
        }
        // getResourceName gives the full resource name, so a missing OK button yields a message
        // ending in id/ok_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
