package app.ui.binding;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScrollContainerBinding {
    public final LinearLayout result;
    public final HorizontalScrollView scrollview;

    /**
     * Only the LinearLayout, kept as result, and the scroll view are stored. Both
     * ConstraintLayouts are dropped.
     */
    public ScrollContainerBinding(ConstraintLayout constraintLayout, LinearLayout optionsContain, HorizontalScrollView optionsScrollview, ConstraintLayout optionsLayout) {
        this.result = optionsContain;
        this.scrollview = optionsScrollview;
    }

}
