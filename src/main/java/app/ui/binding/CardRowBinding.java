package app.ui.binding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardRowBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView space;
    public final ImageView title;
    public final TextPairBinding content;
    public final ImageView decoration;

    /**
     * Only five of the nine views are kept. constraintLayout, constraintLayout2, appCompatTextView
     * and movietemplateBinding are not stored, and root is the third ConstraintLayout argument.
     */
    public CardRowBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView,
                   GenericLoaderBinding movietemplateBinding, ConstraintLayout constraintLayout3, ImageView imageView2, AppCompatTextView appCompatTextView2, TextPairBinding textpairBinding) {
        this.title = imageView;
        this.root = constraintLayout3;
        this.decoration = imageView2;
        this.space = appCompatTextView2;
        this.content = textpairBinding;
    }

}
