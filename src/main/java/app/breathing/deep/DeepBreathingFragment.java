/*
 * Runs a guided breathing session screen: the user picks a breathing type from a scrollable list,
 * then taps the play control to start a Lottie animation matched to that type, optionally with
 * background music and a countdown timer. A second tap, a back press while playing, or the
 * fragment stopping all go through resetSession, which restores the idle views, cancels the
 * countdown job and may stop music. The playing flag and selectedType are shared state read by the
 * click, toggle and back handlers. Player callbacks only switch the loader view. views must be
 * bound in onViewCreated before any handler or resetSession runs.
 */
package app.breathing.deep;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.AnalyticsManager;
import app.base.CoroutineUtils;
import app.concentration.sound.SoundTimerDelegate;
import app.concentration.sound.SoundTimerViewHolder;
import app.image.AnimationHelper;
import app.image.ScrollResetRunnable;
import app.music.player.MusicConfig;
import app.music.player.MusicPlayer;
import app.music.player.MusicState;
import app.music.player.MusicTimerState;
import app.music.player.MusicType;
import app.relax.music.RelaxTrack;
import app.tags.MusicPlayerFragment;
import app.ui.binding.DeepBreathingMeditationPlaybackLayoutBinding;
import app.ui.callbacks.BackPressHandler;
import app.ui.dialog.LayoutBinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.Job;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.Calendar;

public final class DeepBreathingFragment extends MusicPlayerFragment implements BackPressHandler {

    /**
     * Countdown coroutine for the current session, kept so a new start or a reset can cancel it;
     * null until a timer is first launched.
     */
    public Job timerJob;
    /**
     * True from a successful play tap until resetSession; decides whether a tap starts or stops,
     * whether the music toggle starts music, and whether back is consumed.
     */
    public boolean playing;
    /**
     * Resource id of the chosen breathing type, updated by BreathingTypeSetter; 0 is treated as no
     * choice.
     */
    public int selectedType = R.id.relax_breathing;

    public DeepBreathingMeditationPlaybackLayoutBinding views;
    /**
     * Created in onViewCreated; its timer seconds decide whether a countdown runs and which
     * analytics event is sent.
     */
    public SoundTimerDelegate timerController;
    public static final int NO_TYPE_ID = 0;

    public DeepBreathingFragment() {
        super("DeepBreathingdialogFragment", MusicType.MUSIC_TYPE_DEEP_BREATHING, R.layout.deep_breathing_meditation_playback_layout, FEATURES.DEEP_BREATHING_FEATURE);
    }

    @Override
    public void onPaused() {
        // Only the paused callback shows the loader; the playing, ready and stopped callbacks hide
        // it.
        View loader = views.loader;
        loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlaying() {
        View loader = views.loader;
        loader.setVisibility(View.GONE);
    }

    @Override
    public void onTrackReady(MusicState model) {
        View loader = views.loader;
        loader.setVisibility(View.GONE);
    }

    @Override
    public void onStopped() {
        View loader = views.loader;
        loader.setVisibility(View.GONE);
    }

    @Override
    public void releaseBindings() {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        getPresenter().injectDeepBreathingFragment(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player for this music type when the fragment itself goes away, not just its
        // view.
        getMusicPlayer().disposePlayer(MusicType.MUSIC_TYPE_DEEP_BREATHING);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Every stop ends the session through resetSession, cancelling the countdown and the
        // animation.
        resetSession();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only when a session was running and has now been reset; when idle it
        // returns false and changes nothing.
        boolean wasPlaying = playing;
        if (wasPlaying) {
            resetSession();
        }
        return wasPlaying;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Binds against the content parent inside the inflated view rather than the root view.
        DeepBreathingMeditationPlaybackLayoutBinding binding = DeepBreathingMeditationPlaybackLayoutBinding.bind(view.findViewById(R.id.content_parent_cons_lay));
        views = binding;

        final TextView textView = binding.subheading;
        CoroutineUtils.setTextFromRes(textView, R.string.breathing_affirmation);

        binding.playPauseLottie.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A tap while playing stops the session; otherwise the feature check runs first,
                // so a user without the feature only sees the pro-only message.
                if (playing) {
                    resetSession();
                } else {
                    if (canUseFeature(FEATURES.DEEP_BREATHING_FEATURE)) {
                        int i = selectedType;
                        // selectedType starts at relax_breathing, so 0 only arrives through
                        // BreathingTypeSetter; the type list gets a beat animation, a toast asks
                        // for a choice, and nothing starts.
                        if (i == 0) {
                            AnimationHelper instance = AnimationHelper.instance;
                            HorizontalScrollView horizontalScrollView = views.typeHsv;
                            AnimationHelper.startDefaultBeatAnimation$default(instance, horizontalScrollView, 0L, 1);
                            showToast(R.string.select_breathing_type);
                            return;
                        }
                        // Maps the type id to an animation asset: attention, eyes open-close,
                        // quick and relax each have their own file, and any other non-zero id
                        // falls back to meditate_breathing_lottie.json; for example
                        // relax_breathing gives relax_breathing_lottie.json.
                        final String filename = i != R.id.attention_breathing ?
                                i != R.id.eyes_open_close ? i != R.id.quick_breathing ?
                                        i != R.id.relax_breathing ?
                                                "meditate_breathing_lottie.json" :
                                                "relax_breathing_lottie.json" : "quick_breathing_lottie.json"
                                        :
                                        "eyes_open_close_breathing.json":
                                "attention_breathing_lottie.json";
                        views.lottie.setAnimation(filename);
                        views.playPauseLottie.play();
                        views.lottie.playAnimation();
                        LottieAnimationView animation = views.lottie;
                        // The animation gets fadeTo while the heading, subheading, icon, type list
                        // and timer button get fadeOut; resetSession swaps these two calls for the
                        // same views.
                        CoroutineUtils.fadeTo(animation, 0.0F, 0L, null, null, 15);

                        TextView subheading = views.subheading;
                        CoroutineUtils.fadeOut(subheading, null, null, 3);

                        TextView heading = views.heading;
                        CoroutineUtils.fadeOut(heading, null, null, 3);

                        ImageView breathingIcon = views.breathingIcon;
                        CoroutineUtils.fadeOut(breathingIcon, null, null, 3);

                        HorizontalScrollView typeHsv = views.typeHsv;
                        CoroutineUtils.fadeOut(typeHsv, null, null, 3);


                        // Set here so that turning the music toggle on during this session starts
                        // music.
                        playing = true;
                        MaterialButton soundTimer = views.soundTimer.soundTimer;
                        CoroutineUtils.fadeOut(soundTimer, null, null, 3);
                        if (views.musicToggle.isChecked()) {
                            startMusic();
                        }
                        // Timer seconds above 0 start a countdown; an earlier job is cancelled
                        // first so it does not keep running next to the new one.
                        if (timerController.getTimerSeconds() > 0) {
                            int seconds = timerController.getTimerSeconds();
                            Job job = timerJob;
                            if (job != null) {
                                CoroutineUtils.cancelJob$default(job, null, 1, null);
                            }
                            TextView countDownTimer = views.countDownTimer;
                            CoroutineUtils.fadeTo(countDownTimer, 0.0F, 0L, null, null, 15);
                            getLogger().logDebug("DeepBreathingdialogFragment", "Launching Timer Job");
                            // Runs on the view lifecycle scope, so it is tied to the view; the
                            // countdown writes into countDownTimer and gets this fragment twice.
                            timerJob = CoroutineUtils.launchCoroutine(getViewLifecycleScope(), null, null, new CountDownCoroutine(views.countDownTimer, seconds, "", null, DeepBreathingFragment.this, DeepBreathingFragment.this), 3, null);
                        }
                        AnalyticsManager analytics = getAdHolder();
                        // The event name records whether a timer was set, reading the timer
                        // seconds again after the countdown launch.
                        String event = timerController.getTimerSeconds() > 0 ? "deep_breathing_played_with_timer" : "deep_breathing_played";
                        analytics.logFirebaseEvent("mental_wellness", event);
                    }
                }
            }
        });

        binding.musicToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Turning the toggle on starts music only during a session; any other change stops
                // all playback, but only when isTypeActive() reports true.
                if (playing && views.musicToggle.isChecked()) {
                    startMusic();
                } else {
                    if (isTypeActive()) {
                        getMusicPlayer().stopAll();

                    }
                }
            }
        });
        // Called only after views is assigned, since resetSession reads it; it puts the screen in
        // its idle state before the timer and type list are set up.
        resetSession();
        // The delegate drives the sound timer button and is given MUSIC_TYPE_NONE, not the
        // breathing music type.
        SoundTimerDelegate soundTimerDelegate = new SoundTimerDelegate(getUser(), getBaseActivity(), 0, getMusicPlayer(), MusicType.MUSIC_TYPE_NONE, FEATURES.DEEP_BREATHING_FEATURE, 0, 64);
        timerController = soundTimerDelegate;
        SoundTimerViewHolder viewHolder = soundTimerDelegate.createViewHolder(binding.soundTimer.soundTimer);
        SoundTimerDelegate soundTimerDelegate2 = timerController;
        soundTimerDelegate2.bindViewHolder(viewHolder, new MusicTimerState(soundTimerDelegate2.getTimerSeconds(), false));
        LinearLayout linearLayout = views.typeLl;
        // Builds the type choices inside typeLl with selectedType as the first choice; picks come
        // back through BreathingTypeSetter, which only updates selectedType and starts nothing.
        new LayoutBinder(linearLayout, selectedType, 1, 1, new BreathingTypeSetter(this), null, false);
        getBaseActivity().registerLifecycleOwner(getViewLifecycleOwner());

        HorizontalScrollView scroller = views.typeHsv;
        // Nudge the type list a little so the user notices it can scroll
        scroller.postDelayed(new ScrollResetRunnable(scroller), 500L);
    }

    /**
     * Plays one track titled with the deep_breathing string; the index is the day of the year
     * modulo 19, so day 40 gives RelaxTrack index 2 and day 19 gives index 0, which needs
     * RelaxTrack to have at least 19 entries.
     */
    public final void startMusic() {
        // The background track rotates with the day of the year
        getMusicPlayer().play(
                new MusicState(true, MusicType.MUSIC_TYPE_DEEP_BREATHING, new MusicConfig[]{
                        new MusicConfig(getString(R.string.deep_breathing), RelaxTrack.values()[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % 19].url, 0.0F, 4)
                }),
                true, null);
    }

    /**
     * True when the user has the feature, by premium or by an unlock; otherwise shows the pro-only
     * message and returns false.
     */
    public final boolean canUseFeature(FEATURES feature) {
        if (getUser().hasFeature(feature)) {
            return true;
        }
        // The pro-only prompt appears on each failed check, so every blocked play tap shows it
        // again.
        getBaseActivity().showProOnlyFeature(feature, R.string.pro_only_feature_details);
        return false;
    }

    public final void resetSession() {
        DeepBreathingMeditationPlaybackLayoutBinding playerBinding = views;
        // Runs on every stop and also from onViewCreated, so it must work when nothing is playing;
        // each step only pauses, fades or cancels.
        playerBinding.playPauseLottie.pause();
        LottieAnimationView lottieAnimationView = playerBinding.lottie;
        // Rewinds the animation to its start and stops it before fading it out.
        lottieAnimationView.setProgress(0.0f);
        playerBinding.lottie.cancelAnimation();
        LottieAnimationView lottieAnimationView2 = playerBinding.lottie;
        CoroutineUtils.fadeOut(lottieAnimationView2, null, null, 3);

        TextView heading = views.heading;
        CoroutineUtils.fadeTo(heading, 0.0F, 0L, null, null, 15);
        TextView subheading = views.subheading;
        CoroutineUtils.fadeTo(subheading, 0.0F, 0L, null, null, 15);

        ImageView breathingIcon = views.breathingIcon;
        CoroutineUtils.fadeTo(breathingIcon, 0.0F, 0L, null, null, 15);

        HorizontalScrollView typeHsv = views.typeHsv;
        CoroutineUtils.fadeTo(typeHsv, 0.0F, 0L, null, null, 15);


        TextView countDownTimer = views.countDownTimer;
        CoroutineUtils.fadeOut(countDownTimer, null, null, 3);

        MaterialButton soundTimer2 = views.soundTimer.soundTimer;
        CoroutineUtils.fadeTo(soundTimer2, 0.0F, 0L, null, null, 15);
        // playing goes false here whatever ended the session, whether a tap, a back press or a
        // stop.
        playing = false;
        Job job = timerJob;
        if (job != null) {
            CoroutineUtils.cancelJob$default(job, null, 1, null);
        }
        // Music is stopped only when isTypeActive() is true, the same check the music toggle uses.
        if (isTypeActive()) {
            getMusicPlayer().stopAll();
        }
    }
}
