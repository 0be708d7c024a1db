/*
 * Holds typed references to the icons, the favourite heart and the row layout of an action bar,
 * found by id under one root view. bind looks up nine child views in a fixed order and casts the
 * root to LinearLayout. It passes the root in two slots, so the constructor keeps ten of its
 * eleven arguments. When a lookup returns null, control leaves the labeled block with id still set
 * to that view's id, and the method throws NullPointerException naming that resource.
 */
package app.ui.binding;

import in.goodapp.productivity.R;

public final class ActionsBinding {

    public final androidx.appcompat.widget.AppCompatImageView actionCopy;

    public final androidx.appcompat.widget.AppCompatImageView actionFont;

    public final androidx.appcompat.widget.AppCompatImageView actionNext;

    public final androidx.appcompat.widget.AppCompatImageView actionPrevious;

    public final androidx.appcompat.widget.AppCompatImageView actionShare;

    public final androidx.appcompat.widget.AppCompatImageView actionTheme;

    public final android.widget.LinearLayout actions;

    public final in.velmevia.besuccessful.ui.common.LittleHeartFavAnimationView favouriteHeart;

    public final androidx.appcompat.widget.AppCompatImageView menu;

    public final androidx.appcompat.widget.AppCompatImageView soundSwitch;

    /**
     * rootLayout is not kept. toolbarLayout comes from the eighth parameter; bind passes the root
     * itself there.
     */
    public ActionsBinding(
            android.widget.LinearLayout rootLayout,
            androidx.appcompat.widget.AppCompatImageView copyIcon,
            androidx.appcompat.widget.AppCompatImageView fontIcon,
            androidx.appcompat.widget.AppCompatImageView nextIcon,
            androidx.appcompat.widget.AppCompatImageView previousIcon,
            androidx.appcompat.widget.AppCompatImageView shareIcon,
            androidx.appcompat.widget.AppCompatImageView themeIcon,
            android.widget.LinearLayout toolbarLayout,
            in.velmevia.besuccessful.ui.common.LittleHeartFavAnimationView favouriteHeart,
            androidx.appcompat.widget.AppCompatImageView menuIcon,
            androidx.appcompat.widget.AppCompatImageView soundIcon) {
        // Parameters map to fields by position only. The six AppCompatImageView parameters share
        // one type, so swapping two of them in a call still compiles and silently binds the wrong
        // icon.
        this.actionCopy = copyIcon;
        this.actionFont = fontIcon;
        this.actionNext = nextIcon;
        this.actionPrevious = previousIcon;
        this.actionShare = shareIcon;
        this.actionTheme = themeIcon;
        this.actions = toolbarLayout;
        this.favouriteHeart = favouriteHeart;
        this.menu = menuIcon;
        this.soundSwitch = soundIcon;
    }

    /**
     * Precondition: rootView must contain all nine ids and must itself be a LinearLayout. If a
     * view carries the right id but is of another class, the generic findViewById assignment
     * throws ClassCastException instead of the missing-view message.
     */
    public static ActionsBinding bind(android.view.View rootView) {
        // id of the view being looked up, reported if it is missing
        int id;
        // Each null check breaks out of this block. A normal finish returns from inside it, so the
        // code after the block runs only when a view is missing.
        through:
        {
            id = R.id.action_copy;
            // findViewById tests the root itself and then searches its descendants, so the first
            // match found in that search is the one taken.
            androidx.appcompat.widget.AppCompatImageView copyIcon = rootView.findViewById(id);
            if (copyIcon == null) {
                break through;
            }

            id = R.id.action_font;
            androidx.appcompat.widget.AppCompatImageView fontIcon = rootView.findViewById(id);
            if (fontIcon == null) {
                break through;
            }

            id = R.id.action_next;
            androidx.appcompat.widget.AppCompatImageView nextIcon = rootView.findViewById(id);
            if (nextIcon == null) {
                break through;
            }

            id = R.id.action_previous;
            androidx.appcompat.widget.AppCompatImageView previousIcon = rootView.findViewById(id);
            if (previousIcon == null) {
                break through;
            }

            id = R.id.action_share;
            androidx.appcompat.widget.AppCompatImageView shareIcon = rootView.findViewById(id);
            if (shareIcon == null) {
                break through;
            }

            id = R.id.action_theme;
            androidx.appcompat.widget.AppCompatImageView themeIcon = rootView.findViewById(id);
            if (themeIcon == null) {
                break through;
            }

            // The cast comes after the first six lookups and before favourite_heart. A root that
            // is not a LinearLayout throws ClassCastException here, and only if those six views
            // were found.
            android.widget.LinearLayout rootLayout = (android.widget.LinearLayout) rootView;
            // favourite_heart is checked after the cast above, so for this and the two ids below,
            // the type of the root is already settled before a missing view can be reported.
            id = R.id.favourite_heart;
            in.velmevia.besuccessful.ui.common.LittleHeartFavAnimationView favouriteHeart = rootView.findViewById(id);
            if (favouriteHeart == null) {
                break through;
            }

            id = R.id.menu;
            androidx.appcompat.widget.AppCompatImageView menuIcon = rootView.findViewById(id);
            if (menuIcon == null) {
                break through;
            }

            // This is the last lookup. Only when all nine views are non-null does control reach
            // the return below.
            id = R.id.sound_switch;
            androidx.appcompat.widget.AppCompatImageView soundIcon = rootView.findViewById(id);
            if (soundIcon == null) {
                break through;
            }

            // rootLayout fills both the root slot and toolbarLayout, so the actions field is
            // the root view itself.
            return new ActionsBinding(rootLayout, copyIcon, fontIcon, nextIcon, previousIcon, shareIcon, themeIcon, rootLayout, favouriteHeart, menuIcon, soundIcon);
        }
        // getResourceName turns the int id into its package:id/name form. For example, a layout
        // without the copy icon stops at the first check, and the message ends in id/action_copy.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned. Views after the missing one are not looked up at
        // all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
