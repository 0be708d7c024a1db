/*
 * Shows the setup screen before the word tap game opens. onViewCreated binds the layout's views,
 * restores the sound switch from a static flag, starts the owl and play animations, and wires the
 * play button, the sound switch and a task-tracking observer. The play button opens the game
 * activity with the switch state as its "sound" extra. If the ad manager refuses, nothing happens;
 * if proEnabled is set while the feature is locked, a daily-quota explainer shows instead.
 * ProStatusObserver feeds proEnabled, which lives with the dialog, and SoundCheckedListener feeds
 * soundEnabled, which lives with the process.
 */
package app.ui.wordtap;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.WordGameBinding2;
import app.model.PermissionDialogConfig;
import app.ads.AdManager;
import app.navigation2.IntentFactory;
import app.ui.dialog.FeatureDialogFragment;
import app.ui.explainer.ExplainerDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.application.AutoTaskTrackerManager;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.common.PlayPauseLottieAnim;
import in.velmevia.besuccessful.ui.word_games.MiroNexOwlLottie;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class WordTapGameConfigDialog extends FeatureDialogFragment {
    /**
     * Empty holder that SoundCheckedListener reads; it carries no state.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Static, so the last sound choice is shared by every dialog instance in the process; it
     * starts as false.
     */
    public static boolean soundEnabled = false;
    /**
     * Stays false until the first ProStatusObserver emission, so a tap before then never shows the
     * quota dialog.
     */
    public boolean proEnabled;
    /**
     * Not assigned in this class; onViewCreated throws if it is still null when the observer is
     * registered.
     */
    public AutoTaskTrackerManager taskTrackerManager;
    /**
     * Set once all required views are found; each later use checks it and throws if it is unset.
     */
    public WordGameBinding2 views;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    public WordTapGameConfigDialog() {
        super(R.layout.word_tap_game_config, 2, false, "WordTapGameConfigDialogFragment", FEATURES.WORD_TAP_GAME_FEATURE, 4);
    }

    /**
     * Nothing is released here; views is replaced on the next onViewCreated.
     */
    @Override
    public void releaseBindings() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Injection runs before super.onViewCreated and before taskTrackerManager is read at the
        // end of this method.
        getPresenter().injectWordTapGameConfigDialog(this);
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(R.id.content_parent_cons_lay);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById;
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names that view. Example: if the explanation and heading are found but the owl is
        // missing, i stays R.id.owl and the message is "Missing required view with ID: " plus the
        // owl's resource name.
        int i = R.id.game_explanation;
        TextView textView = (TextView) findViewById.findViewById(R.id.game_explanation);
        if (textView != null) {
            i = R.id.heading;
            TextView textView2 = (TextView) findViewById.findViewById(R.id.heading);
            if (textView2 != null) {
                i = R.id.owl;
                MiroNexOwlLottie miroNexOwlLottie = (MiroNexOwlLottie) findViewById.findViewById(R.id.owl);
                if (miroNexOwlLottie != null) {
                    i = R.id.play_game_heading_tv;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById.findViewById(R.id.play_game_heading_tv);
                    if (appCompatTextView != null) {
                        i = R.id.play_pause_lottie;
                        PlayPauseLottieAnim playPauseLottieAnim = (PlayPauseLottieAnim) findViewById.findViewById(R.id.play_pause_lottie);
                        if (playPauseLottieAnim != null) {
                            i = R.id.sound_switch;
                            SwitchCompat switchCompat = (SwitchCompat) findViewById.findViewById(R.id.sound_switch);
                            if (switchCompat != null) {
                                // The root layout fills both the root and content slots of the
                                // binding.
                                WordGameBinding2 wordGameBinding = new WordGameBinding2(constraintLayout, constraintLayout, textView, textView2, miroNexOwlLottie, appCompatTextView, playPauseLottieAnim, switchCompat);
                                Intrinsics.checkNotNullExpressionValue(wordGameBinding, "WordTapGameConfigBinding…content_parent_cons_lay))");
                                this.views = wordGameBinding;
                                SwitchCompat switchCompat2 = wordGameBinding.soundSwitch;
                                Intrinsics.checkNotNullExpressionValue(switchCompat2, "views.soundSwitch");
                                // Restored before the change listener is attached, so this
                                // setChecked fires no callback.
                                switchCompat2.setChecked(soundEnabled);
                                WordGameBinding2 wordGameBinding2 = this.views;
                                if (wordGameBinding2 != null) {
                                    MiroNexOwlLottie miroNexOwlLottie2 = wordGameBinding2.owl;
                                    miroNexOwlLottie2.setAnimation("owl_looking_down_lottie.json");
                                    // Plays only frames 14 to 44 of the owl animation file.
                                    miroNexOwlLottie2.setMinAndMaxFrame(14, 44);
                                    WordGameBinding2 wordGameBinding3 = this.views;
                                    if (wordGameBinding3 != null) {
                                        wordGameBinding3.playPauseLottie.playAnimation();
                                        WordGameBinding2 wordGameBinding4 = this.views;
                                        if (wordGameBinding4 != null) {
                                            wordGameBinding4.playPauseLottie.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public final void onClick(View clicked) {
                                                    WordTapGameConfigDialog dialog = WordTapGameConfigDialog.this;
                                                    boolean sound = WordTapGameConfigDialog.soundEnabled;
                                                    AdManager adManager = dialog.getAdManager();
                                                    BaseActivity activity = dialog.getBaseActivity();
                                                    FEATURES features = FEATURES.WORD_TAP_GAME_FEATURE;
                                                    // If the ad manager refuses, the tap does nothing.
                                                    if (adManager.canOpenFeature(activity, features)) {
                                                        // The quota dialog shows only when the observer has
                                                        // set proEnabled and the feature is locked;
                                                        // otherwise the game opens.
                                                        if (dialog.proEnabled && dialog.getUser().isFeatureLocked(features)) {
                                                            BaseActivity baseActivity = dialog.getBaseActivity();
                                                            Intrinsics.checkNotNullParameter(baseActivity, "activity");
                                                            PermissionDialogConfig config = new PermissionDialogConfig(R.string.daily_usage_limit,
                                                                    R.string.daily_usage_limit_content_description,
                                                                    R.string.open, null, 0, 0.0F, 0,
                                                                    R.drawable.illus_content_done_for_day,
                                                                    R.string.cancel, 34, true, null, null,
                                                                    null, 14456);
                                                            ExplainerDialogFragment quotaDialog = new ExplainerDialogFragment(config, null);
                                                            Bundle arguments = new Bundle();
                                                            // The theme id goes through the arguments; the
                                                            // dialog shows under the "DailyQuota" tag, and the
                                                            // event is logged after it is shown.
                                                            arguments.putInt("theme_id", R.style.BlueGreyTheme);
                                                            quotaDialog.setArguments(arguments);
                                                            quotaDialog.show(baseActivity.getSupportFragmentManager(), "DailyQuota");
                                                            baseActivity.analytics.logEvent("daily_quota_dialog_shown");
                                                        } else {
                                                            BaseActivity baseActivity = dialog.getBaseActivity();
                                                            WordGameBinding2 binding = dialog.views;
                                                            if (binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("views");
                                                                throw null;
                                                            }
                                                            CompoundButton soundSwitch = binding.soundSwitch;
                                                            Intrinsics.checkNotNullExpressionValue(soundSwitch, "views.soundSwitch");
                                                            // The extra is read from the switch itself, which
                                                            // SoundCheckedListener keeps equal to soundEnabled.
                                                            boolean checked = soundSwitch.isChecked();
                                                            Intrinsics.checkNotNullParameter(baseActivity, "activity");
                                                            IntentFactory launcher = IntentFactory.INSTANCE;
                                                            Intrinsics.checkNotNullParameter(baseActivity, "context");
                                                            baseActivity.startActivity(IntentFactory.createFeatureIntent(launcher, 42, features.getTheme(),
                                                                    baseActivity, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("sound", checked)), null, 16));
                                                            // onFeatureOpened is reported after startActivity.
                                                            baseActivity.onFeatureOpened(features);
                                                        }
                                                    }
                                                }
                                            });
                                            WordGameBinding2 wordGameBinding5 = this.views;
                                            if (wordGameBinding5 != null) {
                                                // The shared listener writes every toggle to the
                                                // static soundEnabled.
                                                wordGameBinding5.soundSwitch.setOnCheckedChangeListener(SoundCheckedListener.instance);
                                                AutoTaskTrackerManager autoTaskTrackerManager = this.taskTrackerManager;
                                                if (autoTaskTrackerManager != null) {
                                                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                                                    // The observer is bound to the view's lifecycle, so
                                                    // it stops with the view rather than with the
                                                    // dialog.
                                                    autoTaskTrackerManager.observeTaskTracking(viewLifecycleOwner, new ProStatusObserver<>(this), -17, -13);
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("taskTrackerManager");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("views");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("views");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("views");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("views");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six checked lookups returned null; the message names the
        // resource of the id held in i.
        String resourceName = findViewById.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
