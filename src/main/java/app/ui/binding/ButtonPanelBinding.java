package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonPanelBinding {
    public final QaButtonsBinding content;
    public final ImageView frame;
    public final MaterialButton item;
    public final TextView level;
    public final TextView label;
    public final TextView panel;
    public final ConstraintLayout result;
    public final ActionsBinding title;

    /**
     * title holds the ActionsBinding, content the QaButtonsBinding and result is avatarLayout. The
     * first ConstraintLayout is not stored, so no root view is exposed.
     */
    public ButtonPanelBinding(ConstraintLayout constraintLayout, ActionsBinding questionbuttonsBinding,
                       TextView textView, ImageView imageView, ConstraintLayout avatarLayout,
                       TextView textView2, MaterialButton materialButton, QaButtonsBinding qaButtonsBinding2,
                       TextView textView3) {
        this.title = questionbuttonsBinding;
        this.label = textView;
        this.frame = imageView;
        this.result = avatarLayout;
        this.panel = textView2;
        this.item = materialButton;
        this.content = qaButtonsBinding2;
        this.level = textView3;
    }
}
