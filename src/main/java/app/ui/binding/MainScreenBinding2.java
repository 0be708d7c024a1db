package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import in.velmevia.besuccessful.view.ManyDrawablesImageView;

/**
 * Main screen references. header, first, second, third and fourth are nested bindings rather than
 * plain views.
 */
public final class MainScreenBinding2 {
    @NonNull
    public final ManyDrawablesImageView drawablesImage;

    @NonNull
    public final CardHeaderBinding header;

    @NonNull
    public final AppCompatCheckedTextView toolbarItem;

    @NonNull
    public final BannerBinding first;

    @NonNull
    public final ContentCardBinding second;

    @NonNull
    public final SelectableItemBinding third;

    @NonNull
    public final AppCompatCheckedTextView checkedItem;

    @NonNull
    public final ContentCardBinding fourth;

    @NonNull
    public final SwitchCompat switchItem;

    @NonNull
    public final AppCompatCheckedTextView checkedItem2;

    @NonNull
    public final ConstraintLayout root;

    /**
     * The mapping follows position: drawablesImage from glyph, header from letter, toolbarItem
     * from badge, first from orbit, checkedItem from subtitle, switchItem from hint and
     * checkedItem2 from caption. root comes from card, not container. The three
     * AppCompatCheckedTextView parameters share a type, so their order alone decides where each
     * lands.
     */
    public MainScreenBinding2(@NonNull CoordinatorLayout rootView,
            @NonNull ManyDrawablesImageView glyph, @NonNull CardHeaderBinding letter,
            @NonNull AppCompatCheckedTextView badge, @NonNull BannerBinding orbit,
            @NonNull TextView title, @NonNull ContentCardBinding panel,
            @NonNull SelectableItemBinding star, @NonNull ConstraintLayout container,
            @NonNull AppCompatCheckedTextView subtitle, @NonNull ContentCardBinding button,
            @NonNull SwitchCompat hint, @NonNull AppCompatCheckedTextView caption,
            @NonNull ConstraintLayout card, @NonNull TextView content) {
        this.drawablesImage = glyph;
        this.header = letter;
        this.toolbarItem = badge;
        this.first = orbit;
        this.second = panel;
        this.third = star;
        this.checkedItem = subtitle;
        this.fourth = button;
        this.switchItem = hint;
        this.checkedItem2 = caption;
        this.root = card;
    }
}
