/*
 * A dialog fragment that shows the background music picker in a recycler view. newAndShow creates
 * it, stores the theme id in its arguments and shows it. When the view is created, the presenter
 * injects the fields, and the heading is turned into a close button. The view model then receives
 * two header items, an animation and an explainer card. A ConcentrationSoundViewController is
 * built over the recycler view with the player, the view model and the ad, user and analytics
 * managers. Views are looked up through an id cache that is cleared when the view is destroyed.
 */
package app.concentration.sound;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.UserManager;
import app.analytics.AnalyticsManager;
import app.model.ContentPosition;
import app.model.LayoutType;
import app.model.LottieItem;
import app.model.RichCardItem;
import app.music.player.MusicPlayer;
import app.prefs.BooleanHelper;
import app.ui.dialog.FeatureDialogFragment;
import app.ui.explainer.ExplainerFactory;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.productivity.concnetration_sound.ConcentrationSoundViewController;

import java.util.HashMap;
import java.util.List;

public final class ConcentrationSoundDialogFragment extends FeatureDialogFragment {
    public static final int defaultFlags = 0;
    /**
     * Maps a view id to the View found for it. It is created lazily by _$_findCachedViewById and
     * emptied by releaseBindings.
     */
    public HashMap _bindingCache;
    /**
     * These fields start as null. The view setup, and ExplainerLauncher for booleanHelper and
     * explainerModelFactory, treat a null here as an uninitialized-property error.
     */
    public BooleanHelper booleanHelper;
    public ExplainerFactory explainerModelFactory;
    public MusicPlayer musicPlayer;
    public ConcentrationSoundViewModel concentrationSoundViewModel;

    public ConcentrationSoundDialogFragment() {
        super(R.layout.dialog_fragment_with_recyclerview, 2, false, "ConcentrationSoundDialogFragment", null, 16);
    }

    /**
     * Shows a new dialog over the activity in the theme themeId.
     */
    public static ConcentrationSoundDialogFragment newAndShow(androidx.fragment.app.FragmentActivity activity, int themeId) {
        ConcentrationSoundDialogFragment dialog = new ConcentrationSoundDialogFragment();
        Bundle args = new Bundle();
        // The theme id travels in the arguments Bundle, which the framework keeps when it
        // recreates the fragment.
        args.putInt("theme_id", themeId);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "ConcentrationSoundDialogFragment");
        return dialog;
    }

    @Override
    public void releaseBindings() {
        // The cache may never have been created if no view was looked up, so null is allowed here.
        HashMap hashMap = this._bindingCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache holds views of the hierarchy being destroyed, so it is cleared here. A later
        // view would otherwise be served stale views from the old layout.
        releaseBindings();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Injection has to happen before the field reads below, because musicPlayer and
        // concentrationSoundViewModel are read afterwards. If either is still null, an
        // uninitialized-property exception is thrown.
        getPresenter().injectConcentrationSoundDialogFragment(this);
        TextView textView = (TextView) _$_findCachedViewById(R.id.heading);
        textView.setText(R.string.background_music);
        TextView textView2 = (TextView) _$_findCachedViewById(R.id.heading);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "heading");
        // The value 0 is View.VISIBLE.
        textView2.setVisibility(0);
        TextView textView3 = (TextView) _$_findCachedViewById(R.id.heading);
        // The third slot is the right-hand drawable, so the close icon sits at the end of the
        // heading, and a click anywhere on the heading dismisses the dialog.
        textView3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_primary_24dp, 0);
        ((TextView) _$_findCachedViewById(R.id.heading)).setOnClickListener(new DialogCloseClickListener(this));
        // The two header entries are the looping skate animation and a rich card whose action
        // opens the feature explainer.
        Object[] itemArr = new Object[2];
        itemArr[0] = new LottieItem("girl_on_skate_sound_lottie.json", 0.2f, Integer.MAX_VALUE, LayoutType.LAYOUT_2);
        itemArr[1] = new RichCardItem(R.drawable.ic_concnetration_noise_black_24dp, R.string.background_music, R.string.concentration_sound_subheading, null, null, 0, 0, ContentPosition.CONTENT_PLAIN, new ExplainerLauncher(this), null, null, 0.0f, 0, null, null, false, 65144);
        ConcentrationSoundViewModel concentrationSoundViewModel = this.concentrationSoundViewModel;
        if (concentrationSoundViewModel != null) {
            List p = kotlin.collections.CollectionsKt.listOf(itemArr);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p, "model");
            // headerItems is set on the view model before the view controller is created, so the
            // controller's first read of the view model already sees them.
            concentrationSoundViewModel.headerItems = p;
            int themeId = getThemeId();
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            BaseActivity baseActivity = getBaseActivity();
            MusicPlayer musicPlayer2 = this.musicPlayer;
            if (musicPlayer2 != null) {
                ConcentrationSoundViewModel concentrationSoundViewModel2 = this.concentrationSoundViewModel;
                if (concentrationSoundViewModel2 != null) {
                    AdManager adManager = getAdManager();
                    UserManager userManager = getUserManager();
                    AnalyticsManager analyticsManager = getAnalyticsManager();
                    // The controller is built with this fragment, the recycler view and every
                    // injected dependency. The result is not kept in a field here.
                    new ConcentrationSoundViewController(themeId, "ConcentrationSoundDialogFragment", this, recyclerView, baseActivity, musicPlayer2, concentrationSoundViewModel2, adManager, userManager, analyticsManager);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("concentrationSoundViewModel");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("musicPlayer");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("concentrationSoundViewModel");
        throw null;
    }

    /**
     * Looks the id up in the cache first. On a miss it asks the current root view and stores what
     * it finds. It returns null when the fragment has no view yet. A null from findViewById is
     * also cached, but since get then returns null again, the next call looks it up once more.
     */
    public View _$_findCachedViewById(int i) {
        if (this._bindingCache == null) {
            this._bindingCache = new HashMap();
        }
        View view = (View) this._bindingCache.get(i);
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._bindingCache.put(i, view);
        }
        return view;
    }
}
