/*
 * Fragment for the concentration sound screen. After dependency injection it configures the app
 * bar and picks a main-menu or secondary-menu button from the main_screen argument. It then hands
 * the recycler view and its collaborators to ConcentrationSoundViewController. It shows the
 * player's buffering state through LoaderVisibilityObserver and opens the feature explainer on
 * first visit, tracked by bit 12 of the BooleanHelper. Views are fetched through findCachedView,
 * which keeps lookups by id in viewCache. onDestroyView clears that cache so views from an old
 * hierarchy are not served again.
 */
package app.concentration.sound;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.UserManager;
import app.analytics.AnalyticsManager;
import app.base.CoroutineUtils;
import app.music.player.MusicPlayer;
import app.prefs.BooleanHelper;
import app.ui.base.BaseFragment;
import app.ui.explainer.ExplainerFactory;
import app.ui.explainer.FeatureExplainerLauncher;

import unnamed.ToolbarClickListener;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.productivity.concnetration_sound.ConcentrationSoundViewController;
import in.velmevia.besuccessful.view.AppBarIllusImageView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarController extends BaseFragment {
    public static final int defaultIndex;
    public static final int defaultFlags = 0;
    public static final int REQUEST_CODE = 0;
    /**
     * Injected fields stay null until onViewCreated calls injectToolbarController; reading them
     * earlier hits the UninitializedPropertyAccessException checks below.
     */
    public ConcentrationSoundViewModel concentrationSoundViewModel;
    public MusicPlayer musicPlayer;
    public BooleanHelper booleanHelper;
    public ExplainerFactory explainerModelFactory;
    /**
     * Id-to-view map created on first use. A null lookup result is stored but still triggers a
     * fresh search next time.
     */
    public HashMap viewCache;

    static {
        defaultIndex = 0;
    }

    public ToolbarController() {
        super(R.layout.app_bar_recycler_view_layout_fragment, "ConcentrationSoundFragment", FEATURES.CONCENTRATION_SOUND_FEATURE);
    }

    @Override
    public void releaseViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // Entries point into the destroyed view hierarchy, so the cache must be emptied here or a
        // recreated view would be served stale children.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Injection must come first, because every injected field used below is read after this
        // call.
        getComponent().injectToolbarController(this);
        ((AppBarIllusImageView) findCachedView(R.id.app_bar_right_image)).showLevel(14);
        TextView textView = (TextView) findCachedView(R.id.app_bar_header);
        Intrinsics.checkNotNullExpressionValue(textView, "app_bar_header");
        // The main header is hidden; headings 2 and 3 carry the title and subheading instead.
        textView.setVisibility(8);
        ((TextView) findCachedView(R.id.app_bar_heading_2)).setText(R.string.concentration_sound);
        ((TextView) findCachedView(R.id.app_bar_heading_3)).setText(R.string.concentration_sound_subheading);
        boolean isMainScreen;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing argument bundle or key counts as false, which selects the secondary-menu
            // variant.
            isMainScreen = arguments.getBoolean("main_screen", false);
        } else {
            isMainScreen = false;
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(R.id.action_main_menu);
        // Only one of the two menu buttons is visible. The main menu shows when this is the main
        // screen, the overflow button otherwise. ToolbarClickListener is built with 0 for the main
        // menu and 1 for the secondary one.
        appCompatImageView.setVisibility(isMainScreen ? 0 : 8);
        if (isMainScreen) {
            appCompatImageView.setImageResource(R.drawable.ic_three_line_menu_black_24dp);
            appCompatImageView.setOnClickListener(new ToolbarClickListener(0, this, isMainScreen));
        }
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findCachedView(R.id.action_secondary_menu);
        appCompatImageView2.setVisibility(!isMainScreen ? 0 : 8);
        if (!isMainScreen) {
            appCompatImageView2.setImageResource(R.drawable.ic_more_vert_secondary_24dp);
            ((AppCompatImageView) findCachedView(R.id.action_secondary_menu)).setOnClickListener(new ToolbarClickListener(1, this, isMainScreen));
        }
        // Seven taps on the illustration open the dev console, wherever the screen is shown.
        AppBarIllusImageView appBarIllusImageView = (AppBarIllusImageView) findCachedView(R.id.app_bar_right_image);
        Intrinsics.checkNotNullExpressionValue(appBarIllusImageView, "app_bar_right_image");
        CoroutineUtils.bindAppBarImage(appBarIllusImageView, 7, new ShowMusicPlayerAction(this));
        int themeId = getThemeId();
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        BaseActivity activity = getBaseActivity();
        MusicPlayer musicPlayer2 = this.musicPlayer;
        // The nested null checks turn each missing injection into an
        // UninitializedPropertyAccessException naming the field. For example, an absent adManager
        // throws with "adManager".
        if (musicPlayer2 != null) {
            ConcentrationSoundViewModel concentrationSoundViewModel2 = this.concentrationSoundViewModel;
            if (concentrationSoundViewModel2 != null) {
                AdManager adManager = this.adManager;
                if (adManager != null) {
                    UserManager user = getUser();
                    AnalyticsManager analyticsManager = getAnalyticsManager();
                    // The controller is built only for what its constructor sets up; no reference
                    // to it is kept here.
                    new ConcentrationSoundViewController(themeId, "ConcentrationSoundFragment", this, recyclerView, activity, musicPlayer2, concentrationSoundViewModel2, adManager, user, analyticsManager);
                    MusicPlayer musicPlayer3 = this.musicPlayer;
                    if (musicPlayer3 != null) {
                        // The observer gets this fragment so it can reach the loader through
                        // findCachedView.
                        musicPlayer3.observePlayback(this, new LoaderVisibilityObserver<>(this));
                        BooleanHelper booleanHelper2 = this.booleanHelper;
                        if (booleanHelper2 != null) {
                            // An unset bit 12 means the explainer has not been shown.
                            // showExplainer sets it, so this automatic display happens once.
                            if (!booleanHelper2.isBitSet(12)) {
                                showExplainer();
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("booleanHelper");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("musicPlayer");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adManager");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("concentrationSoundViewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicPlayer");
        throw null;
    }

    /**
     * Returns null without caching when the fragment has no view. Otherwise the first lookup for
     * an id is stored, so two calls for R.id.recyclerView search the tree once.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Bit 12 is set before launching, so a launch from the info menu also stops the automatic one
     * on the next onViewCreated.
     */
    public final void showExplainer() {
        BooleanHelper booleanHelper2 = this.booleanHelper;
        if (booleanHelper2 != null) {
            booleanHelper2.setBitValue(true, 12);
            FeatureExplainerLauncher featureExplainerLauncher = FeatureExplainerLauncher.INSTANCE;
            FEATURES feature = FEATURES.CONCENTRATION_SOUND_FEATURE;
            BaseActivity activity = getBaseActivity();
            BooleanHelper booleanHelper3 = this.booleanHelper;
            if (booleanHelper3 != null) {
                ExplainerFactory explainerFactory = this.explainerModelFactory;
                if (explainerFactory != null) {
                    featureExplainerLauncher.showFeatureExplainer(feature, activity, booleanHelper3, explainerFactory);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("explainerModelFactory");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("booleanHelper");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("booleanHelper");
            throw null;
        }
    }
}
