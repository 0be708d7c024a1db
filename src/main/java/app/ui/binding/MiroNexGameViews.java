package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import in.velmevia.besuccessful.ui.common.PlayPauseLottieAnim;

/**
 * Views for the word wizard game screen, plus two nested bindings, sectionOne and sectionTwo, for
 * its sub-layouts.
 */
public final class MiroNexGameViews {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialButton toggleButton;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final PlayPauseLottieAnim playPauseAnim;

    @NonNull
    public final TextView caption;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ConstraintLayout panel;

    @NonNull
    public final WordGameBinding sectionOne;

    @NonNull
    public final MiroNexUpperHalfBinding sectionTwo;

    /**
     * Fields are assigned by position, not by parameter name. toggleButton comes from clear, label
     * from hint, progressBar from typed, container from dropdown, playPauseAnim from preference
     * and toggle from override. container holds the ConstraintLayout, not the LinearLayout
     * parameter named container.
     */
    public MiroNexGameViews(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull LinearLayout container, @NonNull TextView count, @NonNull MaterialButton clear,
            @NonNull AppCompatTextView hint, @NonNull ProgressBar typed,
            @NonNull ConstraintLayout dropdown, @NonNull TextView application,
            @NonNull PlayPauseLottieAnim preference, @NonNull TextView controller,
            @NonNull SwitchCompat override, @NonNull TextView description,
            @NonNull ConstraintLayout instructions, @NonNull WordGameBinding target,
            @NonNull MiroNexUpperHalfBinding anchor) {
        this.icon = icon;
        this.toggleButton = clear;
        this.label = hint;
        this.progressBar = typed;
        this.container = dropdown;
        this.title = application;
        this.playPauseAnim = preference;
        this.caption = controller;
        this.toggle = override;
        this.subtitle = description;
        this.panel = instructions;
        this.sectionOne = target;
        this.sectionTwo = anchor;
    }
}
