/*
 * Binds a large ConstraintLayout screen by id: an action icon, Lottie views, two nested bindings
 * for a presell panel and a loader, buttons, constraint Groups, linear layouts and many text
 * views. bind walks 46 ids in a fixed order. For become_pro_presell and generic_loader_parent, it
 * finds the sub-root and builds a nested binding from it before moving on. The constructor takes
 * 48 arguments, two of them the root itself, and keeps 33 in final fields. The first null lookup
 * breaks out of the labeled block, and the method throws NullPointerException with that id's
 * resource name.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import in.goodapp.productivity.R;

public final class LargeScreenBinding {

    /**
     * Found under action_menu; the constructor receives it in the slot named closeIcon.
     */
    public final AppCompatImageView actionMenu;

    /**
     * A nested binding built by RecyclerPanelBinding.bind from the view with id
     * become_pro_presell. That view must therefore be a ConstraintLayout holding presell_pitch,
     * presell_recycler_view and see_plans_cta.
     */
    public final RecyclerPanelBinding becomeProPresell;

    /**
     * The Lottie view from confetti_lottie; the constructor names its slot syncIcon.
     */
    public final LottieAnimationView confettiLottie;

    /**
     * A nested binding produced by GenericLoaderBinding.bind from the view with id
     * generic_loader_parent.
     */
    public final GenericLoaderBinding genericLoaderParent;

    /**
     * A MaterialButton found under issueCTA and passed in the slot named header.
     */
    public final MaterialButton issueCTA;

    public final TextView titleText;

    /**
     * A constraint Group from levels_group, taken in the detailsGroup slot. A Group's visibility
     * applies to the views it references.
     */
    public final Group levelsGroup;

    /**
     * A LinearLayout from lifetime_plan_cl, received as detailsLayout.
     */
    public final LinearLayout lifetimePlanCl;

    public final TextView valueText;

    public final TextView subtitleText;

    public final TextView noteText;

    /**
     * The Group from lights_group, received in the footerGroup slot.
     */
    public final Group lightsGroup;

    public final TextView footerText;

    /**
     * The Group from extra_group. It sits alongside extraLayout and its title, value and note
     * texts.
     */
    public final Group extraGroup;

    public final LinearLayout extraLayout;

    public final TextView extraTitle;

    public final TextView extraValue;

    public final TextView extraNote;

    public final TextView statusText;

    /**
     * A MaterialButton from negativeCTA, received in the secondaryButton slot.
     */
    public final MaterialButton negativeCTA;

    /**
     * A plain TextView: bind looks it up under positiveCTA, and the constructor takes it in the
     * statusListText slot. A Button is a TextView subclass, so a button under this id also fits
     * the type.
     */
    public final TextView positiveCTA;

    /**
     * From pro_plan_change_tv, received in the countText slot.
     */
    public final TextView proPlanChangeTv;

    public final TextView titleList;

    public final LinearLayout statusListLayout;

    public final TextView extraList;

    /**
     * From success_heading, received in the countList slot.
     */
    public final TextView successHeading;

    /**
     * The Group from terms_group, received in the extraListGroup slot.
     */
    public final Group termsGroup;

    /**
     * From terms_subheading, received in the subtitleExtra slot.
     */
    public final TextView termsSubheading;

    public final TextView countExtra;

    /**
     * A LinearLayout from wait_overlay, received in the listLayout slot.
     */
    public final LinearLayout waitOverlay;

    public final TextView listTitle;

    public final TextView listSubtitle;

    public final TextView listCount;

    /**
     * Parameters map strictly by position. Many share the TextView type, so an argument shifted by
     * one still compiles and binds the wrong view. Fifteen parameters are not stored: rootView,
     * dashboardContainer, dashboardBody, title, subtitle, headerNote, detailsLabel, pointerLottie,
     * fingerLottie, footerNote, footerListText, titleListNote, titleExtra, footerListExtra and
     * listFooter.
     */
    public LargeScreenBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.appcompat.widget.AppCompatImageView closeIcon,
            androidx.constraintlayout.widget.ConstraintLayout dashboardContainer,
            app.ui.binding.RecyclerPanelBinding recyclerPanel,
            com.airbnb.lottie.LottieAnimationView syncIcon,
            androidx.constraintlayout.widget.ConstraintLayout dashboardBody,
            app.ui.binding.GenericLoaderBinding stateLoaderLarge,
            com.google.android.material.button.MaterialButton header,
            android.widget.TextView title,
            android.widget.TextView subtitle,
            android.widget.TextView headerNote,
            android.widget.TextView titleText,
            androidx.constraintlayout.widget.Group detailsGroup,
            android.widget.TextView detailsLabel,
            android.widget.LinearLayout detailsLayout,
            android.widget.TextView valueText,
            android.widget.TextView noteText,
            android.widget.TextView subtitleText,
            com.airbnb.lottie.LottieAnimationView pointerLottie,
            com.airbnb.lottie.LottieAnimationView fingerLottie,
            androidx.constraintlayout.widget.Group footerGroup,
            android.widget.TextView footerText,
            android.widget.TextView footerNote,
            androidx.constraintlayout.widget.Group extraGroup,
            android.widget.LinearLayout extraLayout,
            android.widget.TextView extraTitle,
            android.widget.TextView extraValue,
            android.widget.TextView extraNote,
            android.widget.TextView statusText,
            com.google.android.material.button.MaterialButton secondaryButton,
            android.widget.TextView statusListText,
            android.widget.TextView countText,
            android.widget.TextView footerListText,
            android.widget.TextView titleList,
            android.widget.TextView titleListNote,
            android.widget.LinearLayout statusListLayout,
            android.widget.TextView extraList,
            android.widget.TextView countList,
            androidx.constraintlayout.widget.Group extraListGroup,
            android.widget.TextView titleExtra,
            android.widget.TextView subtitleExtra,
            android.widget.TextView countExtra,
            android.widget.TextView footerListExtra,
            android.widget.LinearLayout listLayout,
            android.widget.TextView listTitle,
            android.widget.TextView listSubtitle,
            android.widget.TextView listCount,
            android.widget.TextView listFooter) {
        // Field names and slot names differ for many views. The bind call below lines up each id
        // with the slot that feeds its field, so keep both orders in step.
        this.actionMenu = closeIcon;
        this.becomeProPresell = recyclerPanel;
        this.confettiLottie = syncIcon;
        this.genericLoaderParent = stateLoaderLarge;
        this.issueCTA = header;
        this.titleText = titleText;
        this.levelsGroup = detailsGroup;
        this.lifetimePlanCl = detailsLayout;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.lightsGroup = footerGroup;
        this.footerText = footerText;
        this.extraGroup = extraGroup;
        this.extraLayout = extraLayout;
        this.extraTitle = extraTitle;
        this.extraValue = extraValue;
        this.extraNote = extraNote;
        this.statusText = statusText;
        this.negativeCTA = secondaryButton;
        this.positiveCTA = statusListText;
        this.proPlanChangeTv = countText;
        this.titleList = titleList;
        this.statusListLayout = statusListLayout;
        this.extraList = extraList;
        this.successHeading = countList;
        this.termsGroup = extraListGroup;
        this.termsSubheading = subtitleExtra;
        this.countExtra = countExtra;
        this.waitOverlay = listLayout;
        this.listTitle = listTitle;
        this.listSubtitle = listSubtitle;
        this.listCount = listCount;
    }

    /** Looks up each view by its id; the first one missing throws, naming its id. */
    public static LargeScreenBinding bind(android.view.View rootView) {
        // Holds the id of the lookup in progress. On the failure path, it names the view that came
        // back null.
        int id;
        // Breaking out of this block is the only route to the throw; success returns from inside
        // it.
        missingId:
        {
            id = R.id.action_menu;
            // The generic findViewById result is assigned to a typed local. If a view with this id
            // has another class, the result is a ClassCastException rather than the missing-view
            // message.
            androidx.appcompat.widget.AppCompatImageView actionMenu = rootView.findViewById(id);
            if (actionMenu == null) {
                break missingId;
            }
            // dashboard_container is required, but its view only goes into a constructor slot that
            // is not stored.
            id = R.id.dashboard_container;
            androidx.constraintlayout.widget.ConstraintLayout dashboardContainer = rootView.findViewById(id);
            if (dashboardContainer == null) {
                break missingId;
            }
            id = R.id.become_pro_presell;
            // Looked up as a plain View, because only its subtree matters; the typed binding is
            // made from it on the next step.
            android.view.View becomeProPresellView = rootView.findViewById(id);
            if (becomeProPresellView == null) {
                break missingId;
            }
            // RecyclerPanelBinding.bind searches only this view's subtree, casts it to
            // ConstraintLayout and throws on its own if one of its three children is missing. That
            // failure happens here, before confetti_lottie is checked, and names the inner id.
            RecyclerPanelBinding becomeProPresell = RecyclerPanelBinding.bind(becomeProPresellView);
            id = R.id.confetti_lottie;
            com.airbnb.lottie.LottieAnimationView confettiLottie = rootView.findViewById(id);
            if (confettiLottie == null) {
                break missingId;
            }
            id = R.id.generic_loader_parent;
            // Same pattern as the presell panel: the sub-root is found first, then wrapped.
            android.view.View genericLoaderParentView = rootView.findViewById(id);
            if (genericLoaderParentView == null) {
                break missingId;
            }
            // Built before issueCTA is checked, so anything GenericLoaderBinding.bind throws
            // surfaces ahead of any later missing id.
            GenericLoaderBinding genericLoaderParent = GenericLoaderBinding.bind(genericLoaderParentView);
            id = R.id.issueCTA;
            com.google.android.material.button.MaterialButton issueCTA = rootView.findViewById(id);
            if (issueCTA == null) {
                break missingId;
            }
            // title, subtitle and header_note must exist, even though none of them is stored.
            id = R.id.title;
            android.widget.TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            android.widget.TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.header_note;
            android.widget.TextView headerNote = rootView.findViewById(id);
            if (headerNote == null) {
                break missingId;
            }
            id = R.id.title_text;
            android.widget.TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            // Groups are looked up like any other view. A missing Group fails bind just as a
            // missing text would.
            id = R.id.levels_group;
            androidx.constraintlayout.widget.Group levelsGroup = rootView.findViewById(id);
            if (levelsGroup == null) {
                break missingId;
            }
            id = R.id.details_label;
            android.widget.TextView detailsLabel = rootView.findViewById(id);
            if (detailsLabel == null) {
                break missingId;
            }
            id = R.id.lifetime_plan_cl;
            android.widget.LinearLayout lifetimePlanCl = rootView.findViewById(id);
            if (lifetimePlanCl == null) {
                break missingId;
            }
            id = R.id.value_text;
            android.widget.TextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }
            // note_text is looked up before subtitle_text, matching the constructor's
            // noteText-then-subtitleText order.
            id = R.id.note_text;
            android.widget.TextView noteText = rootView.findViewById(id);
            if (noteText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            android.widget.TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            // pointer_lottie and finger_lottie must be present but are dropped by the constructor.
            id = R.id.pointer_lottie;
            com.airbnb.lottie.LottieAnimationView pointerLottie = rootView.findViewById(id);
            if (pointerLottie == null) {
                break missingId;
            }
            id = R.id.finger_lottie;
            com.airbnb.lottie.LottieAnimationView fingerLottie = rootView.findViewById(id);
            if (fingerLottie == null) {
                break missingId;
            }
            id = R.id.lights_group;
            androidx.constraintlayout.widget.Group lightsGroup = rootView.findViewById(id);
            if (lightsGroup == null) {
                break missingId;
            }
            id = R.id.footer_text;
            android.widget.TextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.footer_note;
            android.widget.TextView footerNote = rootView.findViewById(id);
            if (footerNote == null) {
                break missingId;
            }
            id = R.id.extra_group;
            androidx.constraintlayout.widget.Group extraGroup = rootView.findViewById(id);
            if (extraGroup == null) {
                break missingId;
            }
            id = R.id.extra_layout;
            android.widget.LinearLayout extraLayout = rootView.findViewById(id);
            if (extraLayout == null) {
                break missingId;
            }
            id = R.id.extra_title;
            android.widget.TextView extraTitle = rootView.findViewById(id);
            if (extraTitle == null) {
                break missingId;
            }
            id = R.id.extra_value;
            android.widget.TextView extraValue = rootView.findViewById(id);
            if (extraValue == null) {
                break missingId;
            }
            id = R.id.extra_note;
            android.widget.TextView extraNote = rootView.findViewById(id);
            if (extraNote == null) {
                break missingId;
            }
            id = R.id.status_text;
            android.widget.TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.negativeCTA;
            // Must be a MaterialButton. A plain Button here throws ClassCastException at this
            // assignment.
            com.google.android.material.button.MaterialButton negativeCTA = rootView.findViewById(id);
            if (negativeCTA == null) {
                break missingId;
            }
            id = R.id.positiveCTA;
            android.widget.TextView positiveCTA = rootView.findViewById(id);
            if (positiveCTA == null) {
                break missingId;
            }
            id = R.id.pro_plan_change_tv;
            android.widget.TextView proPlanChangeTv = rootView.findViewById(id);
            if (proPlanChangeTv == null) {
                break missingId;
            }
            // footer_list_text and title_list_note are checked only for presence.
            id = R.id.footer_list_text;
            android.widget.TextView footerListText = rootView.findViewById(id);
            if (footerListText == null) {
                break missingId;
            }
            id = R.id.title_list;
            android.widget.TextView titleList = rootView.findViewById(id);
            if (titleList == null) {
                break missingId;
            }
            id = R.id.title_list_note;
            android.widget.TextView titleListNote = rootView.findViewById(id);
            if (titleListNote == null) {
                break missingId;
            }
            id = R.id.status_list_layout;
            android.widget.LinearLayout statusListLayout = rootView.findViewById(id);
            if (statusListLayout == null) {
                break missingId;
            }
            id = R.id.extra_list;
            android.widget.TextView extraList = rootView.findViewById(id);
            if (extraList == null) {
                break missingId;
            }
            // success_heading fills the countList slot, which the constructor stores as
            // successHeading.
            id = R.id.success_heading;
            android.widget.TextView successHeading = rootView.findViewById(id);
            if (successHeading == null) {
                break missingId;
            }
            id = R.id.terms_group;
            androidx.constraintlayout.widget.Group termsGroup = rootView.findViewById(id);
            if (termsGroup == null) {
                break missingId;
            }
            // title_extra is required but not stored; terms_subheading follows it in the
            // subtitleExtra slot.
            id = R.id.title_extra;
            android.widget.TextView titleExtra = rootView.findViewById(id);
            if (titleExtra == null) {
                break missingId;
            }
            id = R.id.terms_subheading;
            android.widget.TextView termsSubheading = rootView.findViewById(id);
            if (termsSubheading == null) {
                break missingId;
            }
            id = R.id.count_extra;
            android.widget.TextView countExtra = rootView.findViewById(id);
            if (countExtra == null) {
                break missingId;
            }
            // footer_list_extra, like list_footer below, is required only for presence.
            id = R.id.footer_list_extra;
            android.widget.TextView footerListExtra = rootView.findViewById(id);
            if (footerListExtra == null) {
                break missingId;
            }
            id = R.id.wait_overlay;
            android.widget.LinearLayout waitOverlay = rootView.findViewById(id);
            if (waitOverlay == null) {
                break missingId;
            }
            id = R.id.list_title;
            android.widget.TextView listTitle = rootView.findViewById(id);
            if (listTitle == null) {
                break missingId;
            }
            id = R.id.list_subtitle;
            android.widget.TextView listSubtitle = rootView.findViewById(id);
            if (listSubtitle == null) {
                break missingId;
            }
            id = R.id.list_count;
            android.widget.TextView listCount = rootView.findViewById(id);
            if (listCount == null) {
                break missingId;
            }
            // The last of the 46 lookups. The object is built only after every one of them has
            // returned non-null.
            id = R.id.list_footer;
            android.widget.TextView listFooter = rootView.findViewById(id);
            if (listFooter == null) {
                break missingId;
            }
            // rootView fills both the first and sixth slots (rootView and dashboardBody). The
            // ConstraintLayout cast throws only when all lookups have succeeded and the root has
            // another type.
            return new LargeScreenBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                actionMenu, dashboardContainer, becomeProPresell, confettiLottie,
                (androidx.constraintlayout.widget.ConstraintLayout) rootView, genericLoaderParent,
                issueCTA, title, subtitle, headerNote, titleText, levelsGroup, detailsLabel,
                lifetimePlanCl, valueText, noteText, subtitleText, pointerLottie, fingerLottie,
                lightsGroup, footerText, footerNote, extraGroup, extraLayout, extraTitle, extraValue,
                extraNote, statusText, negativeCTA, positiveCTA, proPlanChangeTv, footerListText,
                titleList, titleListNote, statusListLayout, extraList, successHeading, termsGroup,
                titleExtra, termsSubheading, countExtra, footerListExtra, waitOverlay, listTitle,
                listSubtitle, listCount, listFooter);
        }
        // For example, a layout without wait_overlay stops there with id holding the wait_overlay
        // id, and the message ends in id/wait_overlay; list_title and the ids after it are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
