/*
 * Binds a stats card whose root is a ConstraintLayout with two included banner layouts, each bound
 * by BannerBinding, a motivation image inside a card, quote texts, an icon and a close control.
 * bind checks ids in a fixed order, builds each nested banner as soon as its view is found, and
 * passes the root plus every found view to the constructor, which keeps them by position.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.goodapp.productivity.R;

public final class StatsCardBinding2 {
    /**
     * breakItemView and dailyStat are both BannerBinding; the constructor receives them as header
     * and footer, so only argument order tells the break_item_view and daily_stat includes apart.
     */
    @NonNull
    public final BannerBinding breakItemView;

    @NonNull
    public final ConstraintLayout breakParentConst;

    /**
     * An ImageView found under close_cta; the constructor takes it as frame.
     */
    @NonNull
    public final ImageView closeCta;

    @NonNull
    public final BannerBinding dailyStat;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView motivationImage;

    /**
     * One of two CardView slots: this one is panel, while the view found under status goes to the
     * status parameter, so swapping those arguments would expose the wrong card.
     */
    @NonNull
    public final CardView motivationImageCard;

    @NonNull
    public final AppCompatTextView quoteTv;

    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatTextView userQuote;

    /**
     * Each field takes the parameter in its own position, not one with a matching name. breakParentConst comes
     * from group, closeCta from frame, motivationImage from button, motivationImageCard from panel rather than status, and
     * title from description.
     */
    public StatsCardBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView banner,
            @NonNull TextView hint, @NonNull BannerBinding header,
            @NonNull ConstraintLayout group, @NonNull ImageView frame,
            @NonNull BannerBinding footer, @NonNull ImageView image, @NonNull ImageView button,
            @NonNull CardView panel, @NonNull AppCompatTextView headline, @NonNull CardView status,
            @NonNull TextView description, @NonNull AppCompatTextView caption) {
        this.breakItemView = header;
        this.breakParentConst = group;
        this.closeCta = frame;
        this.dailyStat = footer;
        this.icon = image;
        this.motivationImage = button;
        this.motivationImageCard = panel;
        this.quoteTv = headline;
        this.title = description;
        this.userQuote = caption;
    }

    /** Looks up each view by its id; the first one missing throws, naming its id. */
    public static StatsCardBinding2 bind(android.view.View rootView) {
        // id is assigned before each lookup, so after a break it still holds the id that failed.
        int id;
        missingId:
        {
            id = R.id.banner;
            TextView banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.hint;
            TextView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }
            // The include is fetched as a plain View and checked for null before
            // BannerBinding.bind is called on it.
            id = R.id.break_item_view;
            android.view.View breakItemViewView = rootView.findViewById(id);
            if (breakItemViewView == null) {
                break missingId;
            }
            // The first nested banner is built before break_parent_const is looked up; a failure
            // inside it surfaces ahead of any later missing id.
            BannerBinding breakItemView = BannerBinding.bind(breakItemViewView);
            id = R.id.break_parent_const;
            ConstraintLayout breakParentConst = rootView.findViewById(id);
            if (breakParentConst == null) {
                break missingId;
            }
            id = R.id.close_cta;
            ImageView closeCta = rootView.findViewById(id);
            if (closeCta == null) {
                break missingId;
            }
            id = R.id.daily_stat;
            android.view.View dailyStatView = rootView.findViewById(id);
            if (dailyStatView == null) {
                break missingId;
            }
            BannerBinding dailyStat = BannerBinding.bind(dailyStatView);
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.motivation_image;
            ImageView motivationImage = rootView.findViewById(id);
            if (motivationImage == null) {
                break missingId;
            }
            id = R.id.motivation_image_card;
            CardView motivationImageCard = rootView.findViewById(id);
            if (motivationImageCard == null) {
                break missingId;
            }
            id = R.id.quote_tv;
            AppCompatTextView quoteTv = rootView.findViewById(id);
            if (quoteTv == null) {
                break missingId;
            }
            // status is a required CardView; it fills the slot between quoteTv and title.
            id = R.id.status;
            CardView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.user_quote;
            AppCompatTextView userQuote = rootView.findViewById(id);
            if (userQuote == null) {
                break missingId;
            }
            // The arguments follow the constructor's positional order, with the root first; the
            // ConstraintLayout cast of the root happens only after all lookups succeeded.
            return new StatsCardBinding2((ConstraintLayout) rootView, banner, hint, breakItemView,
                breakParentConst, closeCta, dailyStat, icon, motivationImage, motivationImageCard,
                quoteTv, status, title, userQuote);
        }
        // getResourceName gives the full resource name, so a missing quote view yields a message
        // ending in id/quote_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
