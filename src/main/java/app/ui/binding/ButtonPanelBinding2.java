package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a panel's button and caption plus three kinds of nested binding. headerPanel and
 * closePanel are separate BannerBinding references.
 */
public final class ButtonPanelBinding2 {
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final BannerBinding headerPanel;

    @NonNull
    public final TextView caption;

    @NonNull
    public final ActionItemBinding footerPanel;

    @NonNull
    public final SelectableItemBinding sidePanel;

    @NonNull
    public final BannerBinding closePanel;

    /**
     * The BannerBinding parameters share a type, so passing headerPanel and closePanel in swapped
     * order compiles silently.
     */
    public ButtonPanelBinding2(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton actionButton, @NonNull BannerBinding headerPanel,
            @NonNull ConstraintLayout imageContainer, @NonNull TextView caption,
            @NonNull ActionItemBinding footerPanel, @NonNull SelectableItemBinding sidePanel,
            @NonNull BannerBinding closePanel) {
        this.actionButton = actionButton;
        this.headerPanel = headerPanel;
        this.caption = caption;
        this.footerPanel = footerPanel;
        this.sidePanel = sidePanel;
        this.closePanel = closePanel;
    }
}
