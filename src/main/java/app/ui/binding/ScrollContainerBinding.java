package app.ui.binding;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScrollContainerBinding {
    public final LinearLayout content;
    public final HorizontalScrollView scrollView;

    /**
     * Only the LinearLayout, kept as content, and the scroll view are stored. Both
     * ConstraintLayouts are dropped.
     */
    public ScrollContainerBinding(ConstraintLayout constraintLayout, LinearLayout optionsContain, HorizontalScrollView optionsScrollview, ConstraintLayout optionsLayout) {
        this.content = optionsContain;
        this.scrollView = optionsScrollview;
    }

}
