/*
 * Binds a game section whose root is a LinearLayout: a top bar with menu, level, score, timer,
 * sound switch and play/pause animation, a connect-dots grid included as its own layout, a Lottie
 * view, and several message labels. bind finds each id in a fixed order, builds a
 * LanvaLiaGridBinding from the included view, and passes everything with the root to the
 * constructor. The constructor stores by position, so bind's argument order decides which view
 * each field holds.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import in.velmevia.besuccessful.ui.common.PlayPauseLottieAnim;

import in.goodapp.productivity.R;

/**
 * A section with a play and pause control, a connect-dots grid binding and several labels.
 * topBarViewsGroup and notPlayingViewsParent are both ConstraintLayout fields filled from different arguments.
 */
public class PlayPauseSectionBinding {
    /**
     * An AppCompatImageView, so the view under action_menu must be that class or a subclass for
     * the implicit cast in bind.
     */
    @NonNull
    public final AppCompatImageView actionMenu;

    /**
     * Filled from the constructor parameter named header, which bind supplies with the
     * bonus_mode_tv view; the field named header comes from a different view.
     */
    @NonNull
    public final TextView bonusModeTv;

    /**
     * Built by LanvaLiaGridBinding.bind on the lanva_lia_game include, which casts the include to
     * ConstraintLayout and requires grid_connect_dot_view inside it.
     */
    @NonNull
    public final LanvaLiaGridBinding lanvaLiaGame;

    @NonNull
    public final LottieAnimationView lanvaLiaLottie;

    @NonNull
    public final MaterialButton gameLevel;

    /**
     * Holds the view found under R.id.header, which reaches the constructor as detailText.
     */
    @NonNull
    public final TextView header;

    @NonNull
    public final AppCompatTextView levelTv;

    /**
     * Found under not_playing_views_parent. toolbar and topBarViewsGroup are also
     * ConstraintLayout, so positions alone separate the three.
     */
    @NonNull
    public final ConstraintLayout notPlayingViewsParent;

    @NonNull
    public final PlayPauseLottieAnim playPauseLottie;

    /**
     * Found under plus_score. The TextView slots around it carry names unrelated to their views,
     * so only position matches it to this field.
     */
    @NonNull
    public final TextView plusScore;

    @NonNull
    public final TextView scoreTv;

    @NonNull
    public final SwitchCompat soundSwitch;

    @NonNull
    public final TextView timerTv;

    /**
     * Filled from frame, the last parameter, with the view found under top_bar_views_group.
     */
    @NonNull
    public final ConstraintLayout topBarViewsGroup;

    /**
     * Field names do not follow parameter names. gameLevel is submitButton, header is detailText,
     * levelTv is descriptionInput, and notPlayingViewsParent is parent, not the LinearLayout named container.
     * plusScore is the TextView named progressBar, scoreTv is errorMessage and topBarViewsGroup is frame. Many
     * TextView parameters sit side by side, so an order slip compiles silently.
     */
    public PlayPauseSectionBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView logo, @NonNull TextView header,
            @NonNull LanvaLiaGridBinding board, @NonNull LottieAnimationView spinner,
            @NonNull ConstraintLayout toolbar, @NonNull LinearLayout container,
            @NonNull TextView completeMessage, @NonNull MaterialButton submitButton,
            @NonNull TextView detailText, @NonNull AppCompatTextView descriptionInput,
            @NonNull ConstraintLayout parent, @NonNull TextView progressLabel,
            @NonNull PlayPauseLottieAnim playPauseButton, @NonNull TextView progressBar,
            @NonNull TextView errorMessage, @NonNull SwitchCompat switchComponent,
            @NonNull TextView alertView, @NonNull ConstraintLayout frame) {
        this.actionMenu = logo;
        this.bonusModeTv = header;
        this.lanvaLiaGame = board;
        this.lanvaLiaLottie = spinner;
        this.gameLevel = submitButton;
        this.header = detailText;
        this.levelTv = descriptionInput;
        this.notPlayingViewsParent = parent;
        this.playPauseLottie = playPauseButton;
        this.plusScore = progressBar;
        this.scoreTv = errorMessage;
        this.soundSwitch = switchComponent;
        this.timerTv = alertView;
        this.topBarViewsGroup = frame;
    }

    /** Looks up each view by its id; the first one missing throws, naming its id. */
    public static PlayPauseSectionBinding bind(android.view.View rootView) {
        // id is assigned before each lookup, so after a break it still holds the id that failed.
        int id;
        missingId:
        {
            id = R.id.action_menu;
            AppCompatImageView actionMenu = rootView.findViewById(id);
            if (actionMenu == null) {
                break missingId;
            }
            id = R.id.bonus_mode_tv;
            TextView bonusModeTv = rootView.findViewById(id);
            if (bonusModeTv == null) {
                break missingId;
            }
            // The include is fetched as a plain View and checked for null before the nested bind
            // runs on it.
            id = R.id.lanva_lia_game;
            android.view.View lanvaLiaGameView = rootView.findViewById(id);
            if (lanvaLiaGameView == null) {
                break missingId;
            }
            // The nested bind runs before lanva_lia_lottie is checked, so a broken grid include
            // fails ahead of any later missing id.
            LanvaLiaGridBinding lanvaLiaGame = LanvaLiaGridBinding.bind(lanvaLiaGameView);
            id = R.id.lanva_lia_lottie;
            LottieAnimationView lanvaLiaLottie = rootView.findViewById(id);
            if (lanvaLiaLottie == null) {
                break missingId;
            }
            // toolbar, complete_message and progress_label are required like the rest; a layout
            // lacking any of them stops bind here and the message names that id.
            id = R.id.toolbar;
            ConstraintLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.complete_message;
            TextView completeMessage = rootView.findViewById(id);
            if (completeMessage == null) {
                break missingId;
            }
            id = R.id.game_level;
            MaterialButton gameLevel = rootView.findViewById(id);
            if (gameLevel == null) {
                break missingId;
            }
            id = R.id.header;
            TextView header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            id = R.id.level_tv;
            AppCompatTextView levelTv = rootView.findViewById(id);
            if (levelTv == null) {
                break missingId;
            }
            id = R.id.not_playing_views_parent;
            ConstraintLayout notPlayingViewsParent = rootView.findViewById(id);
            if (notPlayingViewsParent == null) {
                break missingId;
            }
            id = R.id.progress_label;
            TextView progressLabel = rootView.findViewById(id);
            if (progressLabel == null) {
                break missingId;
            }
            id = R.id.play_pause_lottie;
            PlayPauseLottieAnim playPauseLottie = rootView.findViewById(id);
            if (playPauseLottie == null) {
                break missingId;
            }
            id = R.id.plus_score;
            TextView plusScore = rootView.findViewById(id);
            if (plusScore == null) {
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
            // The root goes in twice, as rootView and as container. toolbar fills the
            // ConstraintLayout slot before container, and notPlayingViewsParent the one after
            // completeMessage, gameLevel, header and levelTv.
            return new PlayPauseSectionBinding((LinearLayout) rootView, actionMenu, bonusModeTv,
                lanvaLiaGame, lanvaLiaLottie, toolbar, (LinearLayout) rootView, completeMessage,
                gameLevel, header, levelTv, notPlayingViewsParent, progressLabel, playPauseLottie,
                plusScore, scoreTv, soundSwitch, timerTv, topBarViewsGroup);
        }
        // getResourceName gives the full resource name, so a missing grid include yields a message
        // ending in id/lanva_lia_game.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
