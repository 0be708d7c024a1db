/*
 * Runs a dialog screen that plays one relax-music track, picked by the day of the year, and keeps
 * its loader, Lottie artwork, play/pause control, progress bar and sound-timer button in step with
 * playback. onViewCreated binds the layout into views by hand, then wires the click listeners and
 * the sound-timer delegate. A click on the play/pause control starts or stops playback through the
 * music player, and the overridden state callbacks onPaused, onTrackReady and onStopped redraw the
 * views; onPlaying reuses onStopped. views, soundTimerViewController and playbackJob are the state
 * these paths share, and each reader throws UninitializedPropertyAccessException while the one it
 * needs is unset. A menu on the image opens the concentration-sound or deep-breathing dialogs.
 */
package app.ui.relaxmusic;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.AnalyticsManager;
import app.base.CoroutineUtils;
import app.breathing.deep.DeepBreathingFragment;
import app.concentration.sound.ConcentrationSoundDialogFragment;
import app.concentration.sound.SoundTimerDelegate;
import app.concentration.sound.SoundTimerViewHolder;
import app.concentration.sound.TimerStateObserver;
import app.ui.dialog.FeatureDialogFragment;
import app.dialog.ActionItem;
import app.music.player.MusicConfig;
import app.music.player.MusicPlayer;
import app.music.player.MusicState;
import app.music.player.MusicTimerState;
import app.music.player.MusicType;
import app.relax.music.RelaxTrack;
import app.tags.MusicPlayerFragment;
import app.ui.binding.ButtonBinding;
import app.ui.binding.PlayerProgressBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.Job;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.common.PlayPauseLottieAnim;

import java.util.Calendar;
import java.util.Objects;

import androidx.fragment.app.FragmentActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configured through the superclass constructor with a log tag, the relax-music type, its layout
 * and the music feature; the type-specific calls below reuse MusicType.MUSIC_TYPE_RELAX_MUSIC and
 * FEATURES.GOOD_MUSIC_FEATURE so they match that setup.
 */
public final class RelaxMusicDialogFragment extends MusicPlayerFragment {
    public static final int DEFAULT_INDEX;
    /**
     * Created in onViewCreated right after the play/pause listener is attached; PlayMusicListener
     * reads its chosen timer seconds each time it starts playback and throws if it is still unset.
     */
    public SoundTimerDelegate soundTimerViewController;
    /**
     * Bound by hand in onViewCreated; every reader checks it and throws
     * UninitializedPropertyAccessException naming views when it is still null.
     */
    public PlayerProgressBinding views;
    /**
     * The progress-update coroutine launched in onTrackReady; it is cancelled before a new one
     * starts and again in onStopped, so a second onTrackReady does not leave an older loop writing
     * to the same bar.
     */
    public Job playbackJob;

    static {
        DEFAULT_INDEX = 0;
    }

    public RelaxMusicDialogFragment() {
        // Passes the tag used by every log call in this class, the playback type, the layout this
        // screen inflates and the music feature that PlayMusicListener also checks before playing.
        super("RelaxMusicDialogFragment", MusicType.MUSIC_TYPE_RELAX_MUSIC, R.layout.relax_music_playback_layout, FEATURES.GOOD_MUSIC_FEATURE);
    }

    /**
     * Accessor used by the nested AnimateLottie: returns views, or throws
     * UninitializedPropertyAccessException when onViewCreated has not assigned it yet.
     */
    public static final PlayerProgressBinding access$getViews$p(RelaxMusicDialogFragment relaxMusicDialogFragment) {
        PlayerProgressBinding playerProgressBinding = relaxMusicDialogFragment.views;
        if (playerProgressBinding != null) {
            return playerProgressBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }

    /**
     * Makes only the loader visible (visibility 0 is View.VISIBLE); the Lottie, progress bar and
     * play/pause control keep their current state until onTrackReady or onStopped hides the loader
     * again.
     */
    @Override
    public void onPaused() {
        getLogger().log("RelaxMusicDialogFragment", "Init onBuffering View");
        PlayerProgressBinding playerProgressBinding = this.views;
        if (playerProgressBinding != null) {
            View loader = playerProgressBinding.loader;
            Intrinsics.checkNotNullExpressionValue(loader, "views.loader");
            loader.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
    }

    /**
     * Shares the whole reset in onStopped, so reaching this callback leaves the screen with the
     * loader hidden, the artwork shrunk and paused, the progress loop cancelled and the bar faded
     * out.
     */
    @Override
    public void onPlaying() {
        getLogger().log("RelaxMusicDialogFragment", "Init onError View");
        onStopped();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection runs after super.onCreate has returned, so the fragment is already created
        // when the presenter fills in its members.
        getPresenter().injectRelaxMusicDialogFragment(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops relax-music playback once the superclass teardown has run, so the track is not
        // left playing after this screen is destroyed.
        getMusicPlayer().stopPlaybackOf(MusicType.MUSIC_TYPE_RELAX_MUSIC, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Handles the bottom menu opened by ImageClickListener: it receives the id of the chosen item
     * and opens the matching screen; any id it does not recognise falls through and it just
     * returns Unit.
     */
    public static final class ShowConcentrationOrDb extends Lambda<kotlin.Unit> implements Function1<Integer, kotlin.Unit> {
        public final RelaxMusicDialogFragment this$0;

        public ShowConcentrationOrDb(RelaxMusicDialogFragment relaxMusicDialogFragment) {
            super(1);
            this.this$0 = relaxMusicDialogFragment;
        }

        @Override
        public kotlin.Unit invoke(Integer num) {
            int i = num.intValue();
            // Concentration sound opens its own dialog on the activity's fragment manager, styled
            // with this fragment's theme id; checkNotNullParameter throws if getBaseActivity
            // returned null.
            if (i == R.id.action_concentration_sound) {
                FeatureDialogFragment fragment = this.this$0;
                int defaultIndex = RelaxMusicDialogFragment.DEFAULT_INDEX;
                FragmentActivity activity = fragment.getBaseActivity();
                int themeId = fragment.getThemeId();
                Intrinsics.checkNotNullParameter(activity, "activity");
                ConcentrationSoundDialogFragment dialogFragment = new ConcentrationSoundDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("theme_id", themeId);
                dialogFragment.setArguments(bundle);
                dialogFragment.show(activity.getSupportFragmentManager(), "ConcentrationSoundDialogFragment");
            } else if (i == R.id.action_create_shortcut) {
                FeatureDialogFragment fragment = this.this$0;
                FEATURES features = FEATURES.GOOD_MUSIC_FEATURE;
                int defaultIndex = RelaxMusicDialogFragment.DEFAULT_INDEX;
                // Asks this fragment to create a shortcut for the music feature itself.
                fragment.createShortcut(features);
            } else if (i == R.id.action_deep_breathing) {
                FeatureDialogFragment fragment = this.this$0;
                int defaultIndex = RelaxMusicDialogFragment.DEFAULT_INDEX;
                FragmentActivity baseActivity = fragment.getBaseActivity();
                Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
                DeepBreathingFragment deepBreathingFragment = new DeepBreathingFragment();
                FEATURES features = FEATURES.DEEP_BREATHING_FEATURE;
                Bundle bundle = new Bundle();
                if (features != null) {
                    // Deep breathing is styled with the deep-breathing feature's own theme, not
                    // with this fragment's theme id as in the concentration-sound branch.
                    bundle.putInt("theme_id", features.getTheme());
                }
                deepBreathingFragment.setArguments(bundle);
                deepBreathingFragment.show(baseActivity.getSupportFragmentManager(), "DeepBreathing");
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Click handler for the play/pause control: stops playback when relax music is active,
     * otherwise starts today's relax track with the chosen timer.
     */
    public static final class PlayMusicListener implements View.OnClickListener {
        public final RelaxMusicDialogFragment this$0;

        public PlayMusicListener(RelaxMusicDialogFragment relaxMusicDialogFragment) {
            this.this$0 = relaxMusicDialogFragment;
        }

        public final void onClick(View view) {
            RelaxMusicDialogFragment relaxMusicDialogFragment = this.this$0;
            int defaultIndex = RelaxMusicDialogFragment.DEFAULT_INDEX;
            if (relaxMusicDialogFragment.isTypeActive()) {
                // stopAll stops every player, not only the relax-music type that made this branch
                // run.
                relaxMusicDialogFragment.getMusicPlayer().stopAll();
            } else if (relaxMusicDialogFragment.getAdManager().checkFeature(relaxMusicDialogFragment.getBaseActivity(), FEATURES.GOOD_MUSIC_FEATURE)) {
                Objects.requireNonNull(RelaxTrack.Companion);
                // The track is picked by the day of the year
                int dayOfYear = Calendar.getInstance().get(6);
                // Calendar.get(6) is DAY_OF_YEAR, from 1 to 366, so the index runs 0 to 18 and
                // RelaxTrack needs at least 19 values; day 45 gives 45 % 19 = 7, and days 19, 38
                // and so on wrap back to index 0.
                RelaxTrack relaxTrack = RelaxTrack.values()[dayOfYear % 19];
                relaxMusicDialogFragment.getLogger().log("RelaxMusicDialogFragment", "Play called for " + relaxTrack);
                MusicType musicType = MusicType.MUSIC_TYPE_RELAX_MUSIC;
                MusicConfig[] musicConfigArr = new MusicConfig[1];
                String string = relaxMusicDialogFragment.getString(R.string.relax_music);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.relax_music)");
                String url = relaxTrack.url;
                // The state holds exactly one config, titled with the localized relax-music string
                // and pointing at the chosen track's URL.
                musicConfigArr[0] = new MusicConfig(string, url, 0.0f, 4);
                MusicState musicState = new MusicState(true, musicType, musicConfigArr);
                SoundTimerDelegate soundTimerDelegate = relaxMusicDialogFragment.soundTimerViewController;
                if (soundTimerDelegate != null) {
                    // The seconds chosen on the sound-timer button travel with the state; only a
                    // value above zero picks the with-timer event, so 600 logs
                    // relax_music_played_with_timer while 0 logs relax_music_played.
                    musicState.remainingSeconds = soundTimerDelegate.getTimerSeconds();
                    AnalyticsManager analyticsManager = relaxMusicDialogFragment.getAnalytics();
                    String event;
                    if (musicState.remainingSeconds > 0) {
                        event = "relax_music_played_with_timer";
                    } else {
                        event = "relax_music_played";
                    }
                    Objects.requireNonNull(analyticsManager);
                    Intrinsics.checkNotNullParameter(event, "event");
                    // The analytics event is sent under mental_wellness before playback is
                    // requested, so it is recorded even if the play call throws afterwards.
                    analyticsManager.logFirebaseEvent("mental_wellness", event);
                    relaxMusicDialogFragment.getMusicPlayer().play(musicState, true, null);
                    return;
                }
                // Reached only while soundTimerViewController is unset; onViewCreated assigns it
                // in the same call that attaches this listener.
                Intrinsics.throwUninitializedPropertyAccessException("soundTimerViewController");
                throw null;
            }
        }
    }

    /**
     * Playing state: hides the loader, grows the artwork back to full size and then starts its
     * Lottie, calls pause on the play/pause control, and restarts the progress loop with a fresh
     * bar maximum.
     */
    @Override
    public void onTrackReady(MusicState musicState) {
        Intrinsics.checkNotNullParameter(musicState, "model");
        getLogger().log("RelaxMusicDialogFragment", "Init Playing View");
        PlayerProgressBinding playerProgressBinding = this.views;
        if (playerProgressBinding != null) {
            View loader = playerProgressBinding.loader;
            Intrinsics.checkNotNullExpressionValue(loader, "views.loader");
            loader.setVisibility(8);
            PlayerProgressBinding playerProgressBinding2 = this.views;
            if (playerProgressBinding2 != null) {
                // The scale-up lasts 300 ms; AnimateLottie with speed 1.0 then plays the Lottie,
                // so the artwork starts moving only once it reaches full size.
                playerProgressBinding2.animation.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).withEndAction(new AnimateLottie(1.0f, this)).start();
                PlayerProgressBinding playerProgressBinding3 = this.views;
                if (playerProgressBinding3 != null) {
                    playerProgressBinding3.playPauseAnim.pause();
                    PlayerProgressBinding playerProgressBinding4 = this.views;
                    if (playerProgressBinding4 != null) {
                        ProgressBar progressBar2 = playerProgressBinding4.progressBar;
                        Intrinsics.checkNotNullExpressionValue(progressBar2, "views.progressBar");
                        // Progress max is the current track's length in seconds plus a small margin
                        MusicPlayer musicPlayer = getMusicPlayer();
                        int maxSeconds;
                        // With no player in the map the track length counts as 0 seconds, which
                        // gives a bar maximum of 10.
                        if (musicPlayer.players.isEmpty()) {
                            maxSeconds = 0;
                        } else {
                            // Only the first player in the map's iteration order is measured.
                            SimpleExoPlayer simpleExoPlayer = CollectionsKt.first(musicPlayer.players.values()).exoPlayer;
                            long durationMs = simpleExoPlayer.getDuration();
                            // Integer division drops the partial second: a duration of 185,400 ms
                            // gives 185 s, and the bar maximum set below becomes 195.
                            maxSeconds = (int) (durationMs / 1000);
                        }
                        progressBar2.setMax(maxSeconds + 10);
                        Job a1Var = this.playbackJob;
                        // Any earlier loop is cancelled before the new one is launched, so
                        // repeated onTrackReady calls do not stack loops on the same bar.
                        if (a1Var != null) {
                            CoroutineUtils.cancelJob(a1Var, null, 1, null);
                        }
                        // RelaxMusicProgressLoop runs in the UI scope; its job is kept so
                        // onStopped and the next onTrackReady can cancel it.
                        this.playbackJob = CoroutineUtils.launch(getUiScope(), null, null, new RelaxMusicProgressLoop(this, null), 3, null);
                        PlayerProgressBinding playerProgressBinding5 = this.views;
                        if (playerProgressBinding5 != null) {
                            ProgressBar progressBar3 = playerProgressBinding5.progressBar;
                            Intrinsics.checkNotNullExpressionValue(progressBar3, "views.progressBar");
                            // The bar fades in only after its maximum is set and its loop has
                            // started.
                            CoroutineUtils.fadeIn(progressBar3, 0.0f, 0L, null, null, 15);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("views");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("views");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
    }

    /**
     * Idle state: hides the loader, shrinks the artwork to 70 percent and then pauses its Lottie,
     * calls play on the play/pause control, cancels the progress loop and fades the bar out;
     * onPlaying ends up here too.
     */
    @Override
    public void onStopped() {
        getLogger().log("RelaxMusicDialogFragment", "Init idle View");
        PlayerProgressBinding playerProgressBinding = this.views;
        if (playerProgressBinding != null) {
            View loader = playerProgressBinding.loader;
            Intrinsics.checkNotNullExpressionValue(loader, "views.loader");
            loader.setVisibility(8);
            PlayerProgressBinding playerProgressBinding2 = this.views;
            if (playerProgressBinding2 != null) {
                // AnimateLottie with speed 0.0 pauses the Lottie when the 300 ms shrink ends, so
                // the artwork stops only after it has shrunk.
                playerProgressBinding2.animation.animate().scaleX(0.7f).scaleY(0.7f).setDuration(300).withEndAction(new AnimateLottie(0.0f, this)).start();
                PlayerProgressBinding playerProgressBinding3 = this.views;
                if (playerProgressBinding3 != null) {
                    playerProgressBinding3.playPauseAnim.play();
                    Job a1Var = this.playbackJob;
                    // The job reference is kept after cancelling; the next onTrackReady cancels it
                    // again before launching a new loop, and cancelling an already cancelled job
                    // has no further effect.
                    if (a1Var != null) {
                        CoroutineUtils.cancelJob(a1Var, null, 1, null);
                    }
                    PlayerProgressBinding playerProgressBinding4 = this.views;
                    if (playerProgressBinding4 != null) {
                        ProgressBar progressBar2 = playerProgressBinding4.progressBar;
                        Intrinsics.checkNotNullExpressionValue(progressBar2, "views.progressBar");
                        CoroutineUtils.fadeOut(progressBar2, null, null, 3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("views");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
    }

    /**
     * End action of the artwork scale animations: a positive speed plays the Lottie, zero or less
     * pauses it; it reads views only when the animation ends, through the throwing accessor.
     */
    public static final class AnimateLottie implements Runnable {
        /**
         * Only its sign matters here: onTrackReady passes 1.0 and onStopped passes 0.0.
         */
        final float $finalSpeed;
        final RelaxMusicDialogFragment this$0;

        AnimateLottie(float f, RelaxMusicDialogFragment relaxMusicDialogFragment) {
            this.$finalSpeed = f;
            this.this$0 = relaxMusicDialogFragment;
        }

        public final void run() {
            if (this.$finalSpeed > 0.0f) {
                access$getViews$p(this.this$0).animation.playAnimation();
            } else {
                access$getViews$p(this.this$0).animation.pauseAnimation();
            }
        }
    }

    /**
     * Binds the layout by hand, then hands the view to the superclass and wires the listeners and
     * the sound timer; each later step reads views, so the binding has to come first.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Every child view is looked up inside the content parent, which is also cast to
        // ConstraintLayout and used as the binding's root.
        View findViewById = view.findViewById(R.id.content_parent_cons_lay);
        // i always holds the id being looked up, so when any lookup returns null the code falls
        // through to the final throw and names that id's resource.
        int i = R.id.action_menu;
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById.findViewById(R.id.action_menu);
        if (appCompatImageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) findViewById;
            i = R.id.dummy_view_lottie_bg;
            View findViewById2 = findViewById.findViewById(R.id.dummy_view_lottie_bg);
            if (findViewById2 != null) {
                i = R.id.heading;
                TextView textView = (TextView) findViewById.findViewById(R.id.heading);
                if (textView != null) {
                    i = R.id.loader;
                    ProgressBar progressBar = (ProgressBar) findViewById.findViewById(R.id.loader);
                    if (progressBar != null) {
                        i = R.id.lottie;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById.findViewById(R.id.lottie);
                        if (lottieAnimationView != null) {
                            i = R.id.play_pause_lottie;
                            PlayPauseLottieAnim playPauseLottieAnim = (PlayPauseLottieAnim) findViewById.findViewById(R.id.play_pause_lottie);
                            if (playPauseLottieAnim != null) {
                                i = R.id.progress_bar;
                                ProgressBar progressBar2 = (ProgressBar) findViewById.findViewById(R.id.progress_bar);
                                if (progressBar2 != null) {
                                    i = R.id.sound_timer;
                                    View findViewById3 = findViewById.findViewById(R.id.sound_timer);
                                    if (findViewById3 != null) {
                                        MaterialButton materialButton = (MaterialButton) findViewById3;
                                        // The sound-timer button serves as both the root and the
                                        // single view of its ButtonBinding.
                                        ButtonBinding buttonBinding = new ButtonBinding(materialButton, materialButton);
                                        i = R.id.subheading;
                                        TextView textView2 = (TextView) findViewById.findViewById(R.id.subheading);
                                        if (textView2 != null) {
                                            // The content parent fills two slots, the root and one
                                            // layout field, followed by the children found above.
                                            PlayerProgressBinding playerProgressBinding = new PlayerProgressBinding(constraintLayout, appCompatImageView, constraintLayout, findViewById2, textView, progressBar, lottieAnimationView, playPauseLottieAnim, progressBar2, buttonBinding, textView2);
                                            Intrinsics.checkNotNullExpressionValue(playerProgressBinding, "RelaxMusicPlaybackLayout…content_parent_cons_lay))");
                                            this.views = playerProgressBinding;
                                            // views is assigned before super.onViewCreated runs,
                                            // so any callback on this fragment reached during that
                                            // call reads it instead of throwing.
                                            super.onViewCreated(view, bundle);
                                            PlayerProgressBinding playerProgressBinding2 = this.views;
                                            if (playerProgressBinding2 != null) {
                                                TextView textView3 = playerProgressBinding2.subheading;
                                                Intrinsics.checkNotNullExpressionValue(textView3, "views.subheading");
                                                CoroutineUtils.setTextResource(textView3, R.string.relax_music_affirmations);
                                                PlayerProgressBinding playerProgressBinding3 = this.views;
                                                if (playerProgressBinding3 != null) {
                                                    // The play/pause control starts or stops playback,
                                                    // and the image opens the menu with the
                                                    // concentration-sound and deep-breathing items.
                                                    playerProgressBinding3.playPauseAnim.setOnClickListener(new PlayMusicListener(this));
                                                    PlayerProgressBinding playerProgressBinding4 = this.views;
                                                    if (playerProgressBinding4 != null) {
                                                        playerProgressBinding4.image.setOnClickListener(new ImageClickListener(this));
                                                        MusicType musicType = MusicType.MUSIC_TYPE_RELAX_MUSIC;
                                                        // The delegate is stored in the field before its
                                                        // view holder is built, so PlayMusicListener can
                                                        // later read its timer seconds; it is tied to the
                                                        // relax-music type and the music feature.
                                                        SoundTimerDelegate soundTimerDelegate = this.soundTimerViewController = new SoundTimerDelegate(getUser(), getBaseActivity(), 0, getMusicPlayer(), musicType, FEATURES.GOOD_MUSIC_FEATURE, 0, 64);
                                                        PlayerProgressBinding playerProgressBinding5 = this.views;
                                                        if (playerProgressBinding5 != null) {
                                                            MaterialButton materialButton2 = playerProgressBinding5.soundTimer.soundTimer;
                                                            Intrinsics.checkNotNullExpressionValue(materialButton2, "views.soundTimer.soundTimer");
                                                            // The view holder wraps the sound-timer button taken
                                                            // from the binding.
                                                            SoundTimerViewHolder createViewHolder = soundTimerDelegate.createViewHolder(materialButton2);
                                                            SoundTimerDelegate soundTimerDelegate2 = this.soundTimerViewController;
                                                            if (soundTimerDelegate2 != null) {
                                                                Intrinsics.checkNotNullParameter(this, "owner");
                                                                Intrinsics.checkNotNullParameter(createViewHolder, "holder");
                                                                // Falls back to the default timer when none was chosen for this type
                                                                Integer selectedTimer = soundTimerDelegate2.musicPlayer.getTimerSecondsFor(musicType);
                                                                // A stored choice of 900 gives an initial state of
                                                                // 900 seconds, no stored choice gives
                                                                // defaultTimerSeconds, and the second value records
                                                                // whether relax music is already playing.
                                                                MusicTimerState timerState = new MusicTimerState(selectedTimer != null ? selectedTimer.intValue() : soundTimerDelegate2.defaultTimerSeconds,
                                                                        soundTimerDelegate2.musicPlayer.isPlayingType(soundTimerDelegate2.musicType));
                                                                // The holder is bound once with this initial state,
                                                                // so the button shows the right values before any
                                                                // update arrives.
                                                                soundTimerDelegate2.bindViewHolder(createViewHolder, timerState);
                                                                MusicPlayer musicPlayer = soundTimerDelegate2.musicPlayer;
                                                                // Later timer changes reach the holder through this
                                                                // observer, which also carries the delegate and the
                                                                // initial state.
                                                                TimerStateObserver timerStateObserver = new TimerStateObserver<>(soundTimerDelegate2, timerState, createViewHolder);
                                                                Objects.requireNonNull(musicPlayer);
                                                                Intrinsics.checkNotNullParameter(this, "owner");
                                                                Intrinsics.checkNotNullParameter(timerStateObserver, "observer");
                                                                // The observer is registered with this fragment
                                                                // itself as the owner, not with a separate
                                                                // view-lifecycle owner.
                                                                musicPlayer.getTimerState().observe(this, timerStateObserver);
                                                                return;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("soundTimerViewController");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("views");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("views");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("views");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("views");
                                                throw null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; the message names the resource of the id
        // still held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(i)));
    }

    /**
     * Click handler for the image: shows a bottom menu whose selections are handled by
     * ShowConcentrationOrDb.
     */
    public static final class ImageClickListener implements View.OnClickListener {
        public final RelaxMusicDialogFragment this$0;

        public ImageClickListener(RelaxMusicDialogFragment relaxMusicDialogFragment) {
            this.this$0 = relaxMusicDialogFragment;
        }

        public final void onClick(View view) {
            RelaxMusicDialogFragment relaxMusicDialogFragment = this.this$0;
            int defaultIndex = RelaxMusicDialogFragment.DEFAULT_INDEX;
            BaseActivity baseActivity = relaxMusicDialogFragment.getBaseActivity();
            // Two items, each with its feature's icon; the background-music label carries the
            // concentration-sound id and the deep-breathing label the deep-breathing id, which are
            // the ids ShowConcentrationOrDb matches.
            ActionItem[] actionItemArr = {new ActionItem(R.string.background_music, FEATURES.CONCENTRATION_SOUND_FEATURE.getIcon(), R.id.action_concentration_sound, null, null, 24), new ActionItem(R.string.deep_breathing, FEATURES.DEEP_BREATHING_FEATURE.getIcon(), R.id.action_deep_breathing, null, null, 24)};
            CoroutineUtils.showBottomMenu(baseActivity, CollectionsKt.listOf(actionItemArr), new ShowConcentrationOrDb(relaxMusicDialogFragment));
        }
    }

    /**
     * Nothing is released here, so views and soundTimerViewController stay assigned after this
     * runs.
     */
    @Override
    public void releaseBindings() {
    }
}
