/*
 * Holds the views of one layout in final fields, set once by the constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonPanelBinding {
    public final QaButtonsBinding qaButtonsLl;
    public final ImageView closeCta;
    public final MaterialButton ctaShowReport;
    public final TextView questionTv;
    public final TextView categoryTv;
    public final TextView countTv;
    public final ConstraintLayout contentParentConsLay;
    public final ActionsBinding actions;

    /**
     * actions holds the ActionsBinding, qaButtonsLl the QaButtonsBinding and contentParentConsLay is avatarLayout. The
     * first ConstraintLayout is not stored, so no root view is exposed.
     */
    public ButtonPanelBinding(ConstraintLayout constraintLayout, ActionsBinding questionbuttonsBinding,
                       TextView textView, ImageView imageView, ConstraintLayout avatarLayout,
                       TextView textView2, MaterialButton materialButton, QaButtonsBinding qaButtonsBinding2,
                       TextView textView3) {
        this.actions = questionbuttonsBinding;
        // Arguments are matched by position. The first TextView becomes categoryTv, the second
        // countTv and the third questionTv, so reordering arguments at a call site swaps the texts
        // silently.
        this.categoryTv = textView;
        this.closeCta = imageView;
        this.contentParentConsLay = avatarLayout;
        this.countTv = textView2;
        this.ctaShowReport = materialButton;
        this.qaButtonsLl = qaButtonsBinding2;
        this.questionTv = textView3;
    }
}
