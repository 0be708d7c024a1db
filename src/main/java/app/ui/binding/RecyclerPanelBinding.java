package app.ui.binding;

/**
 * Panel binding holding a title, a RecyclerView and an action button.
 */
public final class RecyclerPanelBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.recyclerview.widget.RecyclerView listView;

    public final com.google.android.material.button.MaterialButton actionButton;

    /**
     * rootLayout is taken from the second parameter; the first, rootView, is not kept.
     */
    public RecyclerPanelBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView titleText, androidx.recyclerview.widget.RecyclerView listView, com.google.android.material.button.MaterialButton actionButton) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.listView = listView;
        this.actionButton = actionButton;
    }
}
