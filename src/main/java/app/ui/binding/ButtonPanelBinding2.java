package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a panel's button and caption plus three kinds of nested binding. configureLock and
 * whatIsStrictMode are separate BannerBinding references.
 */
public final class ButtonPanelBinding2 {
    @NonNull
    public final MaterialButton closeCta;

    @NonNull
    public final BannerBinding configureLock;

    @NonNull
    public final TextView lockOtherAppDetailsTv;

    @NonNull
    public final ActionItemBinding onOffComponent0;

    @NonNull
    public final SelectableItemBinding terms;

    @NonNull
    public final BannerBinding whatIsStrictMode;

    /**
     * The BannerBinding parameters share a type, so passing configureLock and whatIsStrictMode in swapped
     * order compiles silently.
     */
    public ButtonPanelBinding2(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton actionButton, @NonNull BannerBinding headerPanel,
            @NonNull ConstraintLayout imageContainer, @NonNull TextView caption,
            @NonNull ActionItemBinding footerPanel, @NonNull SelectableItemBinding sidePanel,
            @NonNull BannerBinding closePanel) {
        this.closeCta = actionButton;
        this.configureLock = headerPanel;
        this.lockOtherAppDetailsTv = caption;
        this.onOffComponent0 = footerPanel;
        this.terms = sidePanel;
        this.whatIsStrictMode = closePanel;
    }
}
