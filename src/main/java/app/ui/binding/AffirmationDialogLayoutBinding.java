/*
 * Holds direct references to the affirmation dialog's views so that callers avoid repeated
 * lookups. There is no bind method, so the caller must pass the views in their declared order.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class AffirmationDialogLayoutBinding {
    public final ConstraintLayout quoteContentCl;
    public final AppCompatTextView quoteTv;
    public final ImageView badge;
    public final TextPairBinding sharedFromGoodAppTv;
    public final ImageView icon;

    /**
     * Only five of the nine views are kept. constraintLayout, constraintLayout2, appCompatTextView
     * and movietemplateBinding are not stored, and quoteContentCl is the third ConstraintLayout argument.
     */
    public AffirmationDialogLayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView,
                   GenericLoaderBinding movietemplateBinding, ConstraintLayout constraintLayout3, ImageView imageView2, AppCompatTextView appCompatTextView2, TextPairBinding textpairBinding) {
        // Fields come from position alone: imageView becomes the badge and imageView2 the icon.
        // Swapping the two ImageView arguments still compiles, and the two fields swap with them.
        this.badge = imageView;
        this.quoteContentCl = constraintLayout3;
        this.icon = imageView2;
        this.quoteTv = appCompatTextView2;
        this.sharedFromGoodAppTv = textpairBinding;
    }

}
