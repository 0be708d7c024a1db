package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a stats card's views under field names that differ from the constructor's parameter names.
 */
public final class StatsCardBinding2 {
    @NonNull
    public final BannerBinding header;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final BannerBinding footer;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatTextView titleLabel;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final AppCompatTextView subtitleLabel;

    /**
     * Each field takes the parameter in its own position, not one with a matching name. root comes
     * from group, icon from frame, badge from button, card from panel rather than status, and
     * valueText from description.
     */
    public StatsCardBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView banner,
            @NonNull TextView hint, @NonNull BannerBinding header,
            @NonNull ConstraintLayout group, @NonNull ImageView frame,
            @NonNull BannerBinding footer, @NonNull ImageView image, @NonNull ImageView button,
            @NonNull CardView panel, @NonNull AppCompatTextView headline, @NonNull CardView status,
            @NonNull TextView description, @NonNull AppCompatTextView caption) {
        this.header = header;
        this.root = group;
        this.icon = frame;
        this.footer = footer;
        this.thumbnail = image;
        this.badge = button;
        this.card = panel;
        this.titleLabel = headline;
        this.valueText = description;
        this.subtitleLabel = caption;
    }
}
