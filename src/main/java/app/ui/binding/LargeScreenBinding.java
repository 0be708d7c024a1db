package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for a large screen that combines nested bindings (recycler panel, loader) with several
 * groups of detail, footer, extra and list views.
 */
public final class LargeScreenBinding {

    public final AppCompatImageView closeIcon;

    public final RecyclerPanelBinding recyclerPanel;

    public final LottieAnimationView syncIcon;

    public final GenericLoaderBinding stateLoaderLarge;

    public final MaterialButton header;

    public final TextView titleText;

    public final Group detailsGroup;

    public final LinearLayout detailsLayout;

    public final TextView valueText;

    /**
     * Declared before noteText, but in the constructor's parameter list noteText comes first.
     * Match arguments by name, not by position.
     */
    public final TextView subtitleText;

    public final TextView noteText;

    public final Group footerGroup;

    public final TextView footerText;

    public final Group extraGroup;

    public final LinearLayout extraLayout;

    public final TextView extraTitle;

    public final TextView extraValue;

    public final TextView extraNote;

    public final TextView statusText;

    public final MaterialButton secondaryButton;

    public final TextView statusListText;

    public final TextView countText;

    public final TextView titleList;

    public final LinearLayout statusListLayout;

    public final TextView extraList;

    public final TextView countList;

    public final Group extraListGroup;

    public final TextView subtitleExtra;

    public final TextView countExtra;

    public final LinearLayout listLayout;

    public final TextView listTitle;

    public final TextView listSubtitle;

    public final TextView listCount;

    /**
     * Thirty-three fields come from forty-eight parameters. rootView, dashboardContainer,
     * dashboardBody, title, subtitle, headerNote, detailsLabel, pointerLottie, fingerLottie,
     * footerNote, footerListText, titleListNote, titleExtra, footerListExtra and listFooter are
     * not kept. Long runs of TextView parameters mean a shifted argument still compiles and lands
     * in the wrong field. Every kept field draws from the parameter with the same name.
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
        this.closeIcon = closeIcon;
        this.recyclerPanel = recyclerPanel;
        this.syncIcon = syncIcon;
        this.stateLoaderLarge = stateLoaderLarge;
        this.header = header;
        this.titleText = titleText;
        this.detailsGroup = detailsGroup;
        this.detailsLayout = detailsLayout;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.footerGroup = footerGroup;
        this.footerText = footerText;
        this.extraGroup = extraGroup;
        this.extraLayout = extraLayout;
        this.extraTitle = extraTitle;
        this.extraValue = extraValue;
        this.extraNote = extraNote;
        this.statusText = statusText;
        this.secondaryButton = secondaryButton;
        this.statusListText = statusListText;
        this.countText = countText;
        this.titleList = titleList;
        this.statusListLayout = statusListLayout;
        this.extraList = extraList;
        this.countList = countList;
        this.extraListGroup = extraListGroup;
        this.subtitleExtra = subtitleExtra;
        this.countExtra = countExtra;
        this.listLayout = listLayout;
        this.listTitle = listTitle;
        this.listSubtitle = listSubtitle;
        this.listCount = listCount;
    }
}
