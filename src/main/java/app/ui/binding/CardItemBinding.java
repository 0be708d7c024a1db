/*
 * Holds fixed references to the views of a card item, all handed in by the caller. Nothing here
 * looks views up, so the caller alone decides which view lands in each field.
 */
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

public final class CardItemBinding {
    @NonNull
    public final TextView category;

    @NonNull
    public final ConstraintLayout contentParentConsLay;

    @NonNull
    public final TextView frequency;

    @NonNull
    public final TextView heading;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatImageView illus;

    @NonNull
    public final ImageView menu;

    @NonNull
    public final SwitchCompat onOffSwitch;

    @NonNull
    public final TextView preferredTime;

    @NonNull
    public final AppCompatTextView streakTv;

    /**
     * Fields take parameters by position, not by name: category from title, frequency from
     * subtitle, heading from detail, illus from arrow, menu from badge, preferredTime from caption
     * and streakTv from label. Four TextView parameters sit among them, so passing two of them in
     * swapped order compiles silently and swaps the fields.
     */
    public CardItemBinding(@NonNull CardView rootView, @NonNull Space space,
            @NonNull TextView title, @NonNull ConstraintLayout container,
            @NonNull TextView subtitle, @NonNull TextView detail, @NonNull ImageView icon,
            @NonNull AppCompatImageView arrow, @NonNull ImageView badge,
            @NonNull SwitchCompat toggle, @NonNull TextView caption,
            @NonNull AppCompatTextView label) {
        this.category = title;
        this.contentParentConsLay = container;
        this.frequency = subtitle;
        this.heading = detail;
        this.icon = icon;
        this.illus = arrow;
        this.menu = badge;
        this.onOffSwitch = toggle;
        this.preferredTime = caption;
        this.streakTv = label;
    }
}
