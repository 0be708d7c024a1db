/*
 * Holds nineteen references from a settings screen: a title, a header layout, four image icons,
 * four MaterialButtons, three labels, two Groups, a toggle group, a bottom layout and two nested
 * bindings. The class has no bind method. The caller builds every view and nested binding and
 * passes all 46 to the constructor, which stores nineteen of them.
 */
package app.ui.binding;

import android.widget.Button;

public final class SettingsBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final android.widget.LinearLayout headerLayout;

    public final androidx.appcompat.widget.AppCompatImageView firstIcon;

    public final androidx.appcompat.widget.AppCompatImageView secondIcon;

    /**
     * A MotivationBinding, whose own only field is its root layout.
     */
    public final app.ui.binding.MotivationBinding sectionBinding;

    public final androidx.appcompat.widget.AppCompatImageView thirdIcon;

    public final androidx.appcompat.widget.AppCompatImageView fourthIcon;

    public final com.google.android.material.button.MaterialButton firstButton;

    public final android.widget.TextView firstLabel;

    public final androidx.constraintlayout.widget.Group firstGroup;

    public final android.widget.TextView secondLabel;

    public final com.google.android.material.button.MaterialButton secondButton;

    public final com.google.android.material.button.MaterialButton thirdButton;

    /**
     * Taken from authToggle. The constructor's toggleGroup parameter, toggleGroup1, toggleGroup2
     * and authFooterToggle are not stored.
     */
    public final com.google.android.material.button.MaterialButtonToggleGroup toggleGroup;

    public final androidx.constraintlayout.widget.Group secondGroup;

    public final android.widget.TextView thirdLabel;

    /**
     * Comes from the titleText1 parameter, which is a SeekBarBinding; it exposes only that
     * layout's root.
     */
    public final app.ui.binding.SeekBarBinding seekBinding;

    public final com.google.android.material.button.MaterialButton fourthButton;

    /**
     * A ConstraintLayout from the layoutFollow parameter; bodyLayout and layoutTitle are not
     * stored.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    /**
     * Mapping is by position among 46 parameters, many sharing a type. For example, firstButton
     * gets headerButton (the 26th) and thirdButton gets authButton (the 33rd). The nested
     * AnimatedBellBinding, GiftBoxButtonBinding, StatsGridBinding and BannerBinding arguments, the
     * guideline and the barrier are accepted but not kept.
     */
    public SettingsBinding(
            android.widget.LinearLayout rootView,
            androidx.constraintlayout.widget.Guideline guideline,
            androidx.appcompat.widget.AppCompatTextView titleText,
            androidx.constraintlayout.widget.ConstraintLayout layoutTitle,
            android.widget.LinearLayout headerLayout,
            app.ui.binding.AnimatedBellBinding animatedBell,
            com.google.android.material.button.MaterialButton imageButtonTheme,
            Button buttonCaps,
            app.ui.binding.GiftBoxButtonBinding horizontalLayoutWithNotificationImageViewAndText,
            com.google.android.material.button.MaterialButton productivityLibraryButton,
            android.widget.Button imageViewWithLines,
            androidx.appcompat.widget.AppCompatImageView firstIcon,
            androidx.appcompat.widget.AppCompatImageView secondIcon,
            android.widget.Button frameLayoutWithEmojiButton,
            com.google.android.material.button.MaterialButtonToggleGroup toggleGroup,
            app.ui.binding.MotivationBinding sectionBinding,
            android.widget.Button horizontalLayoutWithImageViewWithPlusAndText,
            com.google.android.material.button.MaterialButtonToggleGroup toggleGroup1,
            com.google.android.material.button.MaterialButton countryButton,
            com.google.android.material.button.MaterialButtonToggleGroup toggleGroup2,
            androidx.appcompat.widget.SwitchCompat horizontalLayoutWithImageViewAndSwitch,
            androidx.appcompat.widget.AppCompatImageView thirdIcon,
            androidx.appcompat.widget.AppCompatImageView fourthIcon,
            android.widget.TextView textView,
            android.widget.TextView phoneLabel,
            com.google.android.material.button.MaterialButton headerButton,
            android.widget.TextView headerLabel,
            androidx.constraintlayout.widget.Group firstGroup,
            androidx.constraintlayout.widget.ConstraintLayout bodyLayout,
            android.widget.TextView toggleLabel,
            android.widget.TextView languageLabel,
            com.google.android.material.button.MaterialButton secondButton,
            com.google.android.material.button.MaterialButton authButton,
            com.google.android.material.button.MaterialButtonToggleGroup authToggle,
            androidx.constraintlayout.widget.Group secondGroup,
            com.google.android.material.button.MaterialButton flipActionButton,
            app.ui.binding.StatsGridBinding innerStats,
            android.widget.TextView helperText,
            android.widget.TextView subtitle,
            app.ui.binding.BannerBinding bannerBinding,
            android.widget.TextView statusText,
            app.ui.binding.SeekBarBinding titleText1,
            com.google.android.material.button.MaterialButton secondaryButton,
            androidx.constraintlayout.widget.ConstraintLayout layoutFollow,
            androidx.constraintlayout.widget.Barrier barrierTitleAuthUser,
            com.google.android.material.button.MaterialButtonToggleGroup authFooterToggle) {
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.sectionBinding = sectionBinding;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        // firstButton and firstLabel come from the header parameters, not from imageButtonTheme,
        // productivityLibraryButton or countryButton.
        this.firstButton = headerButton;
        this.firstLabel = headerLabel;
        this.firstGroup = firstGroup;
        // secondLabel comes from toggleLabel, not from languageLabel, phoneLabel or textView.
        this.secondLabel = toggleLabel;
        this.secondButton = secondButton;
        this.thirdButton = authButton;
        this.toggleGroup = authToggle;
        this.secondGroup = secondGroup;
        // thirdLabel comes from helperText, not from subtitle or statusText.
        this.thirdLabel = helperText;
        // The nested seek binding is stored as given; only its rootLayout is reachable through it.
        this.seekBinding = titleText1;
        this.fourthButton = secondaryButton;
        this.bottomLayout = layoutFollow;
    }
}
