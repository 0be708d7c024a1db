/*
 * Binds a game screen whose root is a LinearLayout, gathering the top-bar controls, score, timer,
 * level, loader and two included sub-layouts. bind walks the ids in order, binds each include
 * through WordGameBinding.bind or MiroNexUpperHalfBinding.bind as soon as its view is found, then
 * hands everything with the root to the constructor. The constructor's parameter names bear no
 * relation to the fields, so bind's argument order is the only thing that ties each found view to
 * its field.
 */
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

import in.goodapp.productivity.R;

/**
 * Views for the word wizard game screen, plus two nested bindings, miroNexGame and miroNexUpperHalf, for
 * its sub-layouts.
 */
public final class MiroNexGameViews {
    @NonNull
    public final ImageView actionMenu;

    @NonNull
    public final MaterialButton gameLevel;

    @NonNull
    public final AppCompatTextView levelTv;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final ConstraintLayout notPlayingViewsParent;

    @NonNull
    public final TextView playGameHeadingTv;

    @NonNull
    public final PlayPauseLottieAnim playPauseLottie;

    @NonNull
    public final TextView scoreTv;

    @NonNull
    public final SwitchCompat soundSwitch;

    @NonNull
    public final TextView timerTv;

    @NonNull
    public final ConstraintLayout topBarViewsGroup;

    /**
     * Built by WordGameBinding.bind from the view with id word_wizard_game; the matching local in
     * bind is wordWizardGame.
     */
    @NonNull
    public final WordGameBinding miroNexGame;

    /**
     * Built by MiroNexUpperHalfBinding.bind from the view with id word_wizard_upper_half.
     */
    @NonNull
    public final MiroNexUpperHalfBinding miroNexUpperHalf;

    /**
     * Fields are filled by position, not name: actionMenu from icon, gameLevel from clear, levelTv
     * from hint, loader from typed, notPlayingViewsParent from dropdown, playGameHeadingTv from
     * application, playPauseLottie from preference, scoreTv from controller, soundSwitch from
     * override, timerTv from description, topBarViewsGroup from instructions, miroNexGame from
     * target and miroNexUpperHalf from anchor. Neighbouring TextView and ConstraintLayout slots
     * mean a reordered call still compiles.
     */
    public MiroNexGameViews(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull LinearLayout container, @NonNull TextView count, @NonNull MaterialButton clear,
            @NonNull AppCompatTextView hint, @NonNull ProgressBar typed,
            @NonNull ConstraintLayout dropdown, @NonNull TextView application,
            @NonNull PlayPauseLottieAnim preference, @NonNull TextView controller,
            @NonNull SwitchCompat override, @NonNull TextView description,
            @NonNull ConstraintLayout instructions, @NonNull WordGameBinding target,
            @NonNull MiroNexUpperHalfBinding anchor) {
        this.actionMenu = icon;
        this.gameLevel = clear;
        this.levelTv = hint;
        this.loader = typed;
        this.notPlayingViewsParent = dropdown;
        this.playGameHeadingTv = application;
        this.playPauseLottie = preference;
        this.scoreTv = controller;
        this.soundSwitch = override;
        this.timerTv = description;
        this.topBarViewsGroup = instructions;
        this.miroNexGame = target;
        this.miroNexUpperHalf = anchor;
    }

    /** Looks up each view by its id; the first one missing throws, naming its id. */
    public static MiroNexGameViews bind(android.view.View rootView) {
        // id is assigned before each lookup, so after a break it still names the view that came
        // back null.
        int id;
        missingId:
        {
            id = R.id.action_menu;
            ImageView actionMenu = rootView.findViewById(id);
            if (actionMenu == null) {
                break missingId;
            }
            // count must exist for bind to succeed; it goes into the fourth constructor slot,
            // right after the root passed as container.
            id = R.id.count;
            TextView count = rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }
            id = R.id.game_level;
            MaterialButton gameLevel = rootView.findViewById(id);
            if (gameLevel == null) {
                break missingId;
            }
            id = R.id.level_tv;
            AppCompatTextView levelTv = rootView.findViewById(id);
            if (levelTv == null) {
                break missingId;
            }
            id = R.id.loader;
            ProgressBar loader = rootView.findViewById(id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.not_playing_views_parent;
            ConstraintLayout notPlayingViewsParent = rootView.findViewById(id);
            if (notPlayingViewsParent == null) {
                break missingId;
            }
            id = R.id.play_game_heading_tv;
            TextView playGameHeadingTv = rootView.findViewById(id);
            if (playGameHeadingTv == null) {
                break missingId;
            }
            id = R.id.play_pause_lottie;
            PlayPauseLottieAnim playPauseLottie = rootView.findViewById(id);
            if (playPauseLottie == null) {
                break missingId;
            }
            id = R.id.score_tv;
            TextView scoreTv = rootView.findViewById(id);
            if (scoreTv == null) {
                break missingId;
            }
            id = R.id.sound_switch;
            SwitchCompat soundSwitch = rootView.findViewById(id);
            if (soundSwitch == null) {
                break missingId;
            }
            id = R.id.timer_tv;
            TextView timerTv = rootView.findViewById(id);
            if (timerTv == null) {
                break missingId;
            }
            id = R.id.top_bar_views_group;
            ConstraintLayout topBarViewsGroup = rootView.findViewById(id);
            if (topBarViewsGroup == null) {
                break missingId;
            }
            // The include is fetched as a plain View and checked for null before the nested bind
            // sees it.
            id = R.id.word_wizard_game;
            android.view.View wordWizardGameView = rootView.findViewById(id);
            if (wordWizardGameView == null) {
                break missingId;
            }
            // WordGameBinding.bind casts this view to ConstraintLayout and requires
            // grid_word_maker_view inside it, so the include must meet both conditions or the
            // nested call throws.
            WordGameBinding wordWizardGame = WordGameBinding.bind(wordWizardGameView);
            id = R.id.word_wizard_upper_half;
            android.view.View wordWizardUpperHalfView = rootView.findViewById(id);
            if (wordWizardUpperHalfView == null) {
                break missingId;
            }
            MiroNexUpperHalfBinding wordWizardUpperHalf = MiroNexUpperHalfBinding.bind(wordWizardUpperHalfView);
            // The root is passed twice, as rootView and as container; the remaining arguments
            // follow the constructor's positional order.
            return new MiroNexGameViews((LinearLayout) rootView, actionMenu, (LinearLayout) rootView,
                count, gameLevel, levelTv, loader, notPlayingViewsParent, playGameHeadingTv,
                playPauseLottie, scoreTv, soundSwitch, timerTv, topBarViewsGroup, wordWizardGame,
                wordWizardUpperHalf);
        }
        // getResourceName gives the full resource name, so a missing score view yields a message
        // ending in id/score_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
