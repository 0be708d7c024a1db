package app.ui.binding;

import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Typed view references for a card item whose root is a CardView.
 */
public final class CardItemBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView detail;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final TextView caption;

    @NonNull
    public final AppCompatTextView label;

    /**
     * Arguments are matched by position. Several are TextView or ImageView, so an out-of-order
     * call still compiles but binds the wrong views. Keep the order in step with the layout.
     */
    public CardItemBinding(@NonNull CardView rootView, @NonNull Space space,
            @NonNull TextView title, @NonNull ConstraintLayout container,
            @NonNull TextView subtitle, @NonNull TextView detail, @NonNull ImageView icon,
            @NonNull AppCompatImageView arrow, @NonNull ImageView badge,
            @NonNull SwitchCompat toggle, @NonNull TextView caption,
            @NonNull AppCompatTextView label) {
        this.title = title;
        this.container = container;
        this.subtitle = subtitle;
        this.detail = detail;
        this.icon = icon;
        this.arrow = arrow;
        this.badge = badge;
        this.toggle = toggle;
        this.caption = caption;
        this.label = label;
    }
}
