/*
 * Hosts a web-based game in a feature dialog. onViewCreated binds the layout's views, turns on
 * JavaScript and DOM storage for the WebView, exposes a GameWebInterface to the page as Bridge,
 * loads the bundled index.html asset and subscribes a GameStateObserver to task tracking. A play
 * click starts a game unless the rewarded-video check fails or the daily-limit explainer is shown
 * instead. Starting sets gameStarted, reloads the page, shows the WebView and launches a swipe
 * animation coroutine. gameStarted controls sounds and back-press handling, while limitReached is
 * written by the observer and read on play.
 */
package app.ui.swipe;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.base.CoroutineUtils;
import app.ui.binding.TwoerofoureightGameDialogBinding;
import app.ui.dialog.FeatureDialogFragment;
import app.model.PermissionDialogConfig;
import app.ui.callbacks.BackPressHandler;
import app.dialog.ConfirmationDialogFragment;
import app.ui.explainer.ExplainerDialogFragment;

import com.airbnb.lottie.LottieAnimationView;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.application.AutoTaskTrackerManager;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.common.PlayPauseLottieAnim;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TwoZeroFourEightFragment extends FeatureDialogFragment implements BackPressHandler {
    public static final int NO_FLAG;
    /**
     * Must be assigned before onViewCreated reaches the observer subscription; otherwise the
     * uninitialized-property exception is thrown there.
     */
    public AutoTaskTrackerManager taskTrackerManager;
    /**
     * Created lazily and keyed by view id; the back-press action fills it and releaseBindings
     * clears it.
     */
    public HashMap viewCache;
    /**
     * Set only after onViewCreated finds every required view; getViews throws if it is read before
     * then.
     */
    public TwoerofoureightGameDialogBinding views;
    public GameWebInterface webInterface;
    /**
     * Written by GameStateObserver and checked together with the feature lock on each play click.
     */
    public boolean limitReached;
    /**
     * True from a successful play click until the user confirms stopping; it gates bridge sounds
     * and whether back presses are consumed.
     */
    public boolean gameStarted;

    static {
        NO_FLAG = 0;
    }

    public TwoZeroFourEightFragment() {
        super(R.layout.twoerofoureight_game_dialog, 2, true, "TwoZeroFourEightFragment", FEATURES.TWOZERO_FOUREIGHT);
    }

    /**
     * Static accessor used by helpers such as SoundEnabledCheck; before binding it throws instead
     * of returning null.
     */
    public static final TwoerofoureightGameDialogBinding getViews(TwoZeroFourEightFragment fragment) {
        TwoerofoureightGameDialogBinding viewBinding = fragment.views;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }

    /**
     * Returns whether the press was consumed. During a game it shows a confirmation and returns
     * true; otherwise it returns false so normal back handling proceeds.
     */
    @Override
    public boolean onBackPressed() {
        final boolean started = this.gameStarted;
        if (started) {
            // Stops the game and hides the web view once the user confirms
            final class HideWebViewAction extends Lambda<Unit> implements Function0<Unit> {
                HideWebViewAction() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    TwoZeroFourEightFragment fragment = TwoZeroFourEightFragment.this;
                    // Clearing the flag first mutes further bridge sounds and lets the next back
                    // press fall through to default handling.
                    fragment.gameStarted = false;
                    if (fragment.viewCache == null) {
                        fragment.viewCache = new HashMap();
                    }
                    // The web view is found through viewCache and the cache is filled on a miss;
                    // with no root view the lookup yields null and the null check below throws.
                    View cachedView = (View) fragment.viewCache.get(R.id.webview);
                    if (cachedView == null) {
                        View rootView = fragment.getView();
                        if (rootView == null) {
                            cachedView = null;
                        } else {
                            cachedView = rootView.findViewById(R.id.webview);
                            fragment.viewCache.put(R.id.webview, cachedView);
                        }
                    }
                    View webView = (WebView) cachedView;
                    Intrinsics.checkNotNullExpressionValue(webView, "webview");
                    // 8 is View.GONE; the page stays loaded but hidden.
                    webView.setVisibility(8);
                    return Unit.INSTANCE;
                }
            }
            ConfirmationDialogFragment.Companion.show(getBaseActivity(), R.string.are_you_sure_you_want_to_stop_game, false, new HideWebViewAction());
        }
        return started;
    }

    @Override
    public void releaseBindings() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing after the base teardown stops a later back press from reusing a web view from
        // the destroyed view hierarchy.
        super.onDestroyView();
        releaseBindings();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Injection happens before the base call and before any injected field is read below.
        getPresenter().injectTwoZeroFourEightFragment(this);
        super.onViewCreated(view, bundle);
        // Binds the dialog's views; a missing view fails with its resource name
        View contentView = view.findViewById(R.id.content_parent_cons_lay);
        ConstraintLayout contentLayout = (ConstraintLayout) contentView;
        TwoerofoureightGameDialogBinding binding = null;
        // missingId is advanced just before each lookup, so a failed lookup leaves it naming the
        // first missing view; if the loader is absent, the chain stops with missingId set to
        // R.id.loader.
        int missingId = R.id.disclaimer;
        TextView disclaimer = (TextView) contentView.findViewById(R.id.disclaimer);
        if (disclaimer != null) {
            missingId = R.id.game_explanation;
            TextView gameExplanation = (TextView) contentView.findViewById(R.id.game_explanation);
            if (gameExplanation != null) {
                missingId = R.id.heading;
                TextView heading = (TextView) contentView.findViewById(R.id.heading);
                if (heading != null) {
                    missingId = R.id.icon;
                    ImageView icon = (ImageView) contentView.findViewById(R.id.icon);
                    if (icon != null) {
                        missingId = R.id.loader;
                        ProgressBar loader = (ProgressBar) contentView.findViewById(R.id.loader);
                        if (loader != null) {
                            missingId = R.id.lottie;
                            LottieAnimationView lottie = (LottieAnimationView) contentView.findViewById(R.id.lottie);
                            if (lottie != null) {
                                missingId = R.id.play_game_heading_tv;
                                TextView playGameHeading = (TextView) contentView.findViewById(R.id.play_game_heading_tv);
                                if (playGameHeading != null) {
                                    missingId = R.id.play_pause_lottie;
                                    PlayPauseLottieAnim playPauseLottie = (PlayPauseLottieAnim) contentView.findViewById(R.id.play_pause_lottie);
                                    if (playPauseLottie != null) {
                                        missingId = R.id.sound_switch;
                                        SwitchCompat soundSwitch = (SwitchCompat) contentView.findViewById(R.id.sound_switch);
                                        if (soundSwitch != null) {
                                            missingId = R.id.webview;
                                            WebView webview = (WebView) contentView.findViewById(R.id.webview);
                                            if (webview != null) {
                                                // The same content layout is passed as both the
                                                // binding's root and its content-layout field.
                                                binding = new TwoerofoureightGameDialogBinding((ConstraintLayout) contentView, contentLayout,
                                                        disclaimer, gameExplanation, heading, icon, loader, lottie, playGameHeading,
                                                        playPauseLottie, soundSwitch, webview);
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
        if (binding == null) {
            // getResourceName returns the full package:type/name form, which makes the exception
            // message name the missing view.
            String resourceName = contentView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.views = binding;
        TwoerofoureightGameDialogBinding viewBinding = this.views;
        if (viewBinding != null) {
            // The play animation starts as soon as the views are bound, before any click.
            viewBinding.playPauseAnim.play();
            TwoerofoureightGameDialogBinding viewBinding2 = this.views;
            if (viewBinding2 != null) {
                viewBinding2.playPauseAnim.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The click does nothing at all when the rewarded-video limit check
                        // returns false.
                        if (TwoZeroFourEightFragment.this.getAdManager().checkRewardedVideoLimit(TwoZeroFourEightFragment.this.getBaseActivity(), FEATURES.TWOZERO_FOUREIGHT)) {
                            // When the observer's limit flag and the user's feature lock both
                            // hold, the daily-limit explainer is shown under the tag DailyQuota,
                            // an analytics event is logged, and the game does not start.
                            if (TwoZeroFourEightFragment.this.limitReached && TwoZeroFourEightFragment.this.getUser().isFeatureLocked(FEATURES.TWOZERO_FOUREIGHT)) {
                                BaseActivity activity = TwoZeroFourEightFragment.this.getBaseActivity();
                                PermissionDialogConfig config = new PermissionDialogConfig(R.string.daily_usage_limit,
                                        R.string.daily_usage_limit_content_description,
                                        R.string.open, null, 0,
                                        0.0F, 0,
                                        R.drawable.illus_content_done_for_day,
                                        R.string.cancel, 34,
                                        true, null, null, null, 14456);
                                app.util.DialogUtils.showWithTheme(R.style.BlueGreyTheme,
                                        new ExplainerDialogFragment(config, null), activity,
                                        "DailyQuota");
                                activity.analytics.logEvent("daily_quota_dialog_shown");
                                return;
                            }
                            TwoZeroFourEightFragment fragment = TwoZeroFourEightFragment.this;
                            // Set before onStart so the sound check already passes for the start
                            // sound.
                            fragment.gameStarted = true;
                            GameWebInterface gameWebInterface = fragment.webInterface;
                            // webInterface is assigned further down in onViewCreated; a click
                            // handled before that assignment would throw here.
                            if (gameWebInterface == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("webInterface");
                                throw null;
                            }
                            gameWebInterface.onStart();
                            TwoerofoureightGameDialogBinding fragmentViews = TwoZeroFourEightFragment.getViews(fragment);
                            // Each new game reloads the asset, which restarts the page.
                            fragmentViews.webview.loadUrl("file:///android_asset/twozerofoureight/index.html");
                            View view2 = TwoZeroFourEightFragment.getViews(fragment).webview;
                            Intrinsics.checkNotNullExpressionValue(view2, "views.webview");
                            // 0 is View.VISIBLE, which undoes the GONE set by the back-press
                            // action.
                            view2.setVisibility(0);
                            // The swipe animation coroutine runs in the scope returned by
                            // getLifecycleScope.
                            CoroutineUtils.launch$default(fragment.getLifecycleScope(), null, null, new PlaySwipeAnimationCoroutine(fragment, null), 3, null);
                            // Each started game adds one to the ad manager's media content count.
                            fragment.getAdManager().incrementMediaContentCount();
                        }
                    }
                });
                // This WebView setting applies to the whole process, not only to this view.
                WebView.setWebContentsDebuggingEnabled(false);
                TwoerofoureightGameDialogBinding viewBinding3 = this.views;
                if (viewBinding3 != null) {
                    WebSettings settings = viewBinding3.webview.getSettings();
                    Intrinsics.checkNotNullExpressionValue(settings, "views.webview.settings");
                    // JavaScript must be on for the page script to run and to call the Bridge
                    // methods.
                    settings.setJavaScriptEnabled(true);
                    TwoerofoureightGameDialogBinding viewBinding4 = this.views;
                    if (viewBinding4 != null) {
                        WebSettings settings2 = viewBinding4.webview.getSettings();
                        Intrinsics.checkNotNullExpressionValue(settings2, "views.webview.settings");
                        settings2.setDomStorageEnabled(true);
                        // A new bridge is created each time the view is created, and its sound
                        // check reads this fragment's switch and gameStarted flag.
                        GameWebInterface gameWebInterface = this.webInterface = new GameWebInterface(getBaseActivity(), new SoundEnabledCheck(this));
                        TwoerofoureightGameDialogBinding viewBinding5 = this.views;
                        if (viewBinding5 != null) {
                            // Script reaches the bridge through the global name Bridge; only
                            // methods marked @JavascriptInterface can be called from the page.
                            viewBinding5.webview.addJavascriptInterface(gameWebInterface, "Bridge");
                            WebView.setWebContentsDebuggingEnabled(false);
                            TwoerofoureightGameDialogBinding viewBinding6 = this.views;
                            if (viewBinding6 != null) {
                                // The first load happens when the view is created, before any play
                                // click; visibility is not changed here.
                                viewBinding6.webview.loadUrl("file:///android_asset/twozerofoureight/index.html");
                                AutoTaskTrackerManager autoTaskTrackerManager = this.taskTrackerManager;
                                if (autoTaskTrackerManager != null) {
                                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                                    // The observation is scoped to the view lifecycle owner rather
                                    // than the fragment; -15 and -13 are passed through to the
                                    // tracker as they are.
                                    autoTaskTrackerManager.observeTaskTracking(viewLifecycleOwner, new GameStateObserver<>(this), -15, -13);
                                    return;
                                }
                                // Each throw from here down fires when the named field was still
                                // unset, and none of these branches returns normally.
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
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }
}
