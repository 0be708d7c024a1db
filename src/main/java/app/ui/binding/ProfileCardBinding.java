/*
 * Keeps five references from a profile card: a title text, a content ConstraintLayout, a
 * background image, a nested TextPairBinding and a caption. The class has no bind method, so the
 * caller supplies every view and nested binding.
 */
package app.ui.binding;

public final class ProfileCardBinding {

    public final android.widget.TextView titleText;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final android.widget.ImageView imageView;

    public final app.ui.binding.TextPairBinding footerBinding;

    public final androidx.appcompat.widget.AppCompatTextView captionText;

    /**
     * Eleven parameters, five stored. contentLayout is filled from headerLayout, not layoutTitle,
     * and imageView from bg. The ActionsBinding, GenericLoaderBinding, subtitle and errorText
     * arguments are accepted and not kept.
     */
    public ProfileCardBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            app.ui.binding.ActionsBinding dialogActionsGeneric,
            android.widget.TextView titleText,
            androidx.constraintlayout.widget.ConstraintLayout layoutTitle,
            androidx.appcompat.widget.AppCompatTextView subtitle,
            androidx.constraintlayout.widget.ConstraintLayout headerLayout,
            app.ui.binding.GenericLoaderBinding errorBinding,
            android.widget.TextView errorText,
            android.widget.ImageView bg,
            app.ui.binding.TextPairBinding footerBinding,
            androidx.appcompat.widget.AppCompatTextView captionText) {
        this.titleText = titleText;
        this.contentLayout = headerLayout;
        this.imageView = bg;
        this.footerBinding = footerBinding;
        this.captionText = captionText;
    }
}
