/*
 * Shows the home screen: a list of features for one AppCategory under an app bar, with a bottom
 * menu bar whose buttons switch the category. onViewCreated runs the injection, sets up the app
 * bar buttons and the list, picks a layout from the "mode" argument, and then registers observers
 * on the HomeViewModel and the BooleanHelper. showCategory changes the category, header and theme
 * together and stores the old category, so onBackPressed can step back out of InfoAnnouncement.
 * Views are found through getCachedView, a map from id to view that is emptied when the view is
 * destroyed, and the alias methods let handler classes call in.
 */
package in.velmevia.besuccessful.ui.home;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OneShotPreDrawListener;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.Logger2;
import app.image.AppCategory;
import app.image.PermissionManager;
import app.home.SlideFromBottomAction;
import app.prefs.BooleanHelper;
import app.prefs.BooleanChangeObserver;
import app.ui.base.BaseFragment;
import app.ui.callbacks.BackPressHandler;
import app.home.FavoriteFeaturesAdapter;
import app.home.FeaturesOrderHandler;
import app.home.ModeChangeHandler;
import app.home.WelcomeHomeShownGetter;
import app.home.HomeItemChangedObserver;
import app.home.PermissionRequestHandler;
import app.home.ContentUpdateObserver;
import app.home.HomeLongClickListener;
import app.home.HomeCategoryClickListener;
import app.home.HomeAnalyticsAction;
import app.home.ExploreReorderHandler;
import app.home.LoaderVisibilityObserver;
import app.base.CoroutineUtils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.view.AppBarIllusImageView;

import java.io.FileWriter;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import unnamed.HomeClickListener;

public final class HomeFragment extends BaseFragment implements BackPressHandler {
    public static final int ZERO = 0;
    /**
     * Not assigned in this class; onViewCreated reads it directly after injectHomeFragment, so it
     * has to be set by then.
     */
    public HomeViewModel homeViewModel;
    /**
     * Built on first read by LayoutManagerFactory, against the base activity.
     */
    public final Lazy layoutManager = CoroutineUtils.createLazy(new LayoutManagerFactory());
    public FavoriteFeaturesAdapter adapter;
    public PermissionManager permissionManager;
    /**
     * Read in onViewCreated to observe the home explainer flag; like homeViewModel, it is not
     * assigned in this class.
     */
    public BooleanHelper booleanHelper;
    /**
     * Category shown before the latest showCategory change; onBackPressed returns to it and then
     * clears it.
     */
    public AppCategory previousCategory;
    /**
     * Menu view that was active before the latest selectMenuView call.
     */
    public View previousView;
    /**
     * Menu bar child that selectMenuView last marked as activated.
     */
    public View activeView;
    /**
     * Created on the first getCachedView call; maps a view id to the view found for it.
     */
    public HashMap viewCache;

    public HomeFragment() {
        super(R.layout.home_fragmentlayout, "HomeFragment", null, 4, null);
    }

    /**
     * Consumes the press only while InfoAnnouncement is shown and an earlier category is known. If
     * previousCategory is itself InfoAnnouncement, showCategory with force false changes nothing,
     * yet the press is still consumed.
     */
    @Override
    public boolean onBackPressed() {
        boolean result;
        if (homeViewModel.category == AppCategory.InfoAnnouncement){
            if (previousCategory != null){
                showCategory(previousCategory, false);
                if (previousView != null){
                    selectMenuView( previousView);
                }
                previousCategory = null;
                result = true;
            }else {
                result = false;
            }
        }else {
            result = false;
        }

        return result;
    }

    @Override
    public void releaseViews() {
        // Empties the lookup map, so later getCachedView calls search the current view again.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; clearing the map makes lookups on a new
        // view search it afresh.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs first because homeViewModel is read a few lines below.
        getComponent().injectHomeFragment(this);
        int i = R.id.parent_coord_lay;
        View findViewById = view.findViewById(i);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.parent_coord_lay)");
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewById;
        String message = new StringBuilder("homeViewModel created , hashcode is ").append(homeViewModel.hashCode()).toString();
        // Writes a timestamped line to the Logger2 file when logging is on. If that write fails,
        // the failure message, or a fixed text when it has none, goes to the same writer, falling
        // back to Logger2.logException, and the exception is sent to Crashlytics; any Exception
        // here is swallowed, so logging cannot stop the view setup.
        if (Logger2.enabled) {
            try {
                FileWriter writer = Logger2.writer;
                if (writer != null) {
                    writer.write(System.currentTimeMillis() + " HomeFragment :: " + message + "\n");
                }
            } catch (Exception e) {
                try {
                    String exceptionMessage = e.getMessage();
                    if (exceptionMessage == null) {
                        exceptionMessage = "No Message In Exception";
                    }
                    if (Logger2.enabled) {
                        try {
                            FileWriter writer = Logger2.writer;
                            if (writer != null) {
                                writer.write(System.currentTimeMillis() + " GoodAppException :: " + exceptionMessage + "\n");
                            }
                        } catch (Exception e2) {
                            Logger2.logException(e2, "GoodAppException");
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(e);
                } catch (Exception ignored) {
                }
            }
        }
        AppCompatImageView secondaryMenu = (AppCompatImageView) getCachedView(R.id.action_secondary_menu);
        secondaryMenu.setImageResource(R.drawable.ic_outline_add_to_home_screen_black_24dp);
        // 0 is View.VISIBLE and 8 is View.GONE.
        secondaryMenu.setVisibility(0);
        secondaryMenu.setOnClickListener(new HomeClickListener(0, this));
        AppCompatImageView thirdMenu = (AppCompatImageView) getCachedView(R.id.action_third_menu);
        thirdMenu.setImageResource(R.drawable.ic_notification_filled_white_24dp);
        thirdMenu.setVisibility(0);
        thirdMenu.setOnClickListener(new HomeClickListener(1, this));
        AppCompatImageView mainMenu = (AppCompatImageView) getCachedView(R.id.action_main_menu);
        Intrinsics.checkNotNullExpressionValue(mainMenu, "action_main_menu");
        mainMenu.setVisibility(8);
        ((AppBarIllusImageView) getCachedView(R.id.app_bar_right_image)).setIllustration(1);
        ((AppBarIllusImageView) getCachedView(R.id.app_bar_right_image)).setOnLongClickListener(new HomeLongClickListener(this));
        AppBarIllusImageView appBarIllusImageView = (AppBarIllusImageView) getCachedView(R.id.app_bar_right_image);
        Intrinsics.checkNotNullExpressionValue(appBarIllusImageView, "app_bar_right_image");
        CoroutineUtils.setOnRepeatedClick(appBarIllusImageView, 7, new HomeAnalyticsAction(this));
        TextView header = (TextView) getCachedView(R.id.app_bar_header);
        Intrinsics.checkNotNullExpressionValue(header, "app_bar_header");
        header.setVisibility(8);
        TextView heading2 = (TextView) getCachedView(R.id.app_bar_heading_2);
        Intrinsics.checkNotNullExpressionValue(heading2, "app_bar_heading_2");
        heading2.setVisibility(View.VISIBLE);
        TextView heading3 = (TextView) getCachedView(R.id.app_bar_heading_3);
        Intrinsics.checkNotNullExpressionValue(heading3, "app_bar_heading_3");
        heading3.setVisibility(View.VISIBLE);
        ((TextView) getCachedView(R.id.app_bar_heading_3)).setText(R.string.stay_happy_healthy_productive);
        RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        FragmentActivity activity = getActivity();
        // Uses a new LinearLayoutManager over the host activity.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        BaseActivity base = getBaseActivity();
        this.adapter = new FavoriteFeaturesAdapter(base, "HomeFragment", new FeaturesOrderHandler(this));
        RecyclerView listView = (RecyclerView) getCachedView(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(listView, "recyclerView");
        FavoriteFeaturesAdapter homeAdapter = this.adapter;
        // The adapter was set just above, so the first branch is taken; the other throws
        // UninitializedPropertyAccessException.
        if (homeAdapter != null) {
            listView.setAdapter(homeAdapter);
            Bundle arguments = getArguments();
            // The mode defaults to 2 when there are no arguments or no "mode" key; only 1 picks
            // the single-category layout. Mode 1 hides the menu bar, shows GoodApp and sets
            // activeView directly, so the features button is remembered but not marked as
            // activated.
            if ((arguments != null ? arguments.getInt("mode", 2) : 2) == 1) {
                View constraintLayout = (ConstraintLayout) getCachedView(R.id.home_menu_bar);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "home_menu_bar");
                constraintLayout.setVisibility(8);
                showCategory(AppCategory.GoodApp, true);
                this.activeView = ((ConstraintLayout) getCachedView(R.id.home_menu_bar)).findViewById(R.id.action_features);
            } else {
                // Any other mode slides the menu bar in, selects mental wellness and wires each
                // menu child to a category click listener.
                View menuBar = (ConstraintLayout) getCachedView(R.id.home_menu_bar);
                Intrinsics.checkNotNullExpressionValue(menuBar, "home_menu_bar");
                // The end action for the slide does nothing.
                Function0<Unit> actionSelectedHandler = () -> Unit.INSTANCE;
                Intrinsics.checkNotNullParameter(menuBar, "$this$slideFromBottom");
                Intrinsics.checkNotNullParameter(actionSelectedHandler, "endAction");
                menuBar.setVisibility(View.VISIBLE);
                SlideFromBottomAction slideAction = new SlideFromBottomAction(menuBar, actionSelectedHandler);
                // A height of 0 means the bar has not been laid out yet, so the slide runs from a
                // one-shot pre-draw listener once layout has happened.
                if (menuBar.getHeight() == 0) {
                    OneShotPreDrawListener.add(menuBar, () -> slideAction.invoke(menuBar));
                } else {
                    slideAction.invoke(menuBar);
                }
                View mentalWellnessView = ((ConstraintLayout) getCachedView(R.id.home_menu_bar)).findViewById(R.id.action_mental_wellness);
                Intrinsics.checkNotNullExpressionValue(mentalWellnessView, "home_menu_bar.findViewBy…d.action_mental_wellness)");
                selectMenuView(mentalWellnessView);
                // Force is true, so the list scrolls to the top and the category's theme is
                // applied even if the view model already holds MentalWellness.
                showCategory(AppCategory.MentalWellness, true);
                ViewGroup viewGroup = (ConstraintLayout) getCachedView(R.id.home_menu_bar);
                Intrinsics.checkNotNullExpressionValue(viewGroup, "home_menu_bar");
                int childCount = viewGroup.getChildCount();
                // Each child gets its own HomeCategoryClickListener bound to this fragment.
                for (int index = 0; index < childCount; index++) {
                    View childAt = viewGroup.getChildAt(index);
                    Intrinsics.checkExpressionValueIsNotNull(childAt, "getChildAt(index)");
                    childAt.setOnClickListener(new HomeCategoryClickListener(this));
                }
            }
            ((AppCompatImageView) getCachedView(R.id.action_main_menu)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FragmentActivity activity = HomeFragment.this.getActivity();
                    if (!(activity instanceof MainActivity)) {
                        activity = null;
                    }
                    MainActivity mainActivity = (MainActivity) activity;
                    if (mainActivity != null) {
                        mainActivity.openMainMenu();
                    }
                }
            });
            HomeViewModel homeViewModel = this.homeViewModel;
            if (homeViewModel != null) {
                // The view model observers are tied to the fragment itself, and the BooleanHelper
                // observer to the view lifecycle owner.
                homeViewModel.observe(this, new ContentUpdateObserver<>(this), new LoaderVisibilityObserver<>(this), new HomeItemChangedObserver<>(this), new PermissionRequestHandler(this), new ExploreReorderHandler(this));
                booleanHelper.observe(getViewLifecycleOwner(), new BooleanChangeObserver("HomeFragment", new WelcomeHomeShownGetter(booleanHelper), booleanHelper.isHomeExplainerShown(), new ModeChangeHandler(this)));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Looks the id up in the map first, then in the current root view, and stores the result. With
     * no view yet it returns null and stores nothing. A stored null from findViewById counts as a
     * miss, so the next call searches again. Callers that cast and use the result directly need
     * the id to exist in the layout.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /** The names the app.home handlers use for ZERO, getHomeViewModel, getCachedView, showMessageRes, showCategory, selectMenuView and getUser. */
    public static final int zero = ZERO;
    public final HomeViewModel getViewModel() { return getHomeViewModel(); }
    public View findView(int id) { return getCachedView(id); }
    public View findCachedView(int id) { return getCachedView(id); }
    public final void showToast(int resId) { showMessageRes(resId); }
    public final void switchCategory(AppCategory category, boolean force) { showCategory(category, force); }
    public final void onCategoryClicked(View view) { selectMenuView(view); }
    public final void animateIn(View view) { selectMenuView(view); }
    public final app.ads.UserManager getAccountHelper() { return getUser(); }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when the field is
     * unset.
     */
    public final HomeViewModel getHomeViewModel() {
        HomeViewModel viewModel = this.homeViewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
        throw null;
    }

    /** As showCategory$default. */
    public static void openCategory$default(HomeFragment homeFragment, AppCategory category, boolean force, int mask) {
        showCategory$default(homeFragment, category, force, mask);
    }

    /**
     * Bit 2 of mask marks force as not given, so it becomes false: mask 2 with force true shows
     * the category without forcing, and mask 0 keeps the given value.
     */
    public static void showCategory$default(HomeFragment homeFragment, AppCategory category, boolean force, int mask) {
        if ((mask & 2) != 0) {
            force = false;
        }
        homeFragment.showCategory(category, force);
    }

    /**
     * Deactivates the old view only when it differs, so selecting the same view twice keeps it
     * activated and makes previousView equal activeView. A null view clears the selection after
     * the old one is deactivated.
     */
    public final void selectMenuView(View view) {
        if (!Intrinsics.areEqual(this.activeView, view)) {
            View current = this.activeView;
            if (current != null) {
                current.setActivated(false);
            }
        }
        this.previousView = this.activeView;
        this.activeView = view;
        if (view != null) {
            view.setActivated(true);
        }
    }

    /**
     * With force false and the same category, nothing happens at all. Otherwise the old category
     * is saved before setCategory, so onBackPressed can return to it. The list scrolls to the top
     * only if it has items, and the header text, toolbar gradient and activity theme switch to the
     * category. The gradient is loaded with a theme wrapped around category.themeRes, so it
     * resolves against that theme.
     */
    public final void showCategory(AppCategory category, boolean force) {
        boolean shouldBeScrolledToTop;
        if (force) {
            shouldBeScrolledToTop = true;
        } else {
            AppCategory currentCategory = this.homeViewModel.category;
            shouldBeScrolledToTop = !Intrinsics.areEqual(category, currentCategory);
        }
        if (shouldBeScrolledToTop) {
            FavoriteFeaturesAdapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                if (currentAdapter.getItemCount() > 0) {
                    RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.recyclerView);
                    if (recyclerView != null) {
                        // Deferred through runWhenReady; ScrollToTop finds the RecyclerView again
                        // when it runs.
                        CoroutineUtils.runWhenReady(recyclerView, new ScrollToTop());
                    }
                }
                this.previousCategory = this.homeViewModel.category;
                this.homeViewModel.setCategory(category);
                ((TextView) getCachedView(R.id.app_bar_heading_2)).setText(category.titleRes);
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getBaseActivity(), category.themeRes);
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) getCachedView(R.id.toolbar_layout);
                Intrinsics.checkNotNullExpressionValue(collapsingToolbarLayout, "toolbar_layout");
                collapsingToolbarLayout.setBackground(getResources().getDrawable(R.drawable.primary_to_dark_gradient_app_bar, contextThemeWrapper.getTheme()));
                getBaseActivity().applyThemeContext(contextThemeWrapper);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Kotlin Function0 used by the layoutManager Lazy; each invoke builds a LinearLayoutManager
     * over the base activity.
     */
    private final class LayoutManagerFactory extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
        LayoutManagerFactory() {
            super(0);
        }

        @Override
        public LinearLayoutManager invoke() {
            BaseActivity activity = getBaseActivity();
            return new LinearLayoutManager(activity);
        }
    }

    /**
     * Looks the RecyclerView up when it runs and does nothing if the view is not found.
     */
    private final class ScrollToTop extends Lambda<Unit> implements Function0<Unit> {
        ScrollToTop() {
            super(0);
        }

        @Override
        public Unit invoke() {
            RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.recyclerView);
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
            return Unit.INSTANCE;
        }
    }
}
