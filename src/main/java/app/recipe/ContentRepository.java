/*
 * Fragment that lists the content of one recipe, lets the user switch recipes from a horizontal
 * header, and can open a feature right away from its arguments. Arguments built by
 * Companion.createArguments carry a recipe name and an optional intent code. onViewCreated reads
 * them, binds the views, points the view model at the chosen recipe and feeds each list the view
 * model emits into a lazily built adapter. Picking a Recipe in the header stores it in the static
 * selectedRecipe, scrolls to the top and reloads the view model, while picking a feature grid item
 * navigates instead.
 */
package app.recipe;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.UserManager;
import app.base.CoroutineUtils;
import app.model.FeatureGridItem1ContentModel;
import app.model.HorizontalScrollSelectionViewContentModel;
import app.model.ModeItem;
import app.navigation2.FeatureRouter;
import app.prefs.BooleanChangeObserver;
import app.tags.PointerAdapter;
import app.ui.adapter.FeatureAdapter;
import app.ui.adapter.FeatureCardController;
import app.ui.adapter.InfoAnnouncementDelegate;
import app.ui.adapter.RecyclerSnapHelper;
import app.ui.adapter.TaskCalendarHeaderItem;
import app.ui.base.BaseFragment;
import app.ui.base.ItemViewDelegate;
import app.ui.binding.EntiresHsvBinding;
import app.ui.binding.GenericLoaderBinding;
import app.ui.binding.ToolbarListBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import in.goodapp.productivity.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContentRepository extends BaseFragment {
    /**
     * Static, so the last recipe picked in the header outlives this fragment instance and becomes
     * the fallback when the arguments name no recipe.
     */
    public static Recipe selectedRecipe;
    public static final Companion Companion = new Companion(null);
    /**
     * The same instance serves as a controller inside the list adapter and also binds the header
     * view directly in onViewCreated.
     */
    public final RecyclerSnapHelper<ModeItem> headerAdapter;
    public final Lazy adapter$delegate;
    /**
     * Once true it stays true, which keeps the auto_open navigation from firing again for this
     * instance.
     */
    public boolean recreated;
    public AppRecipeViewModel viewModel;
    public ToolbarListBinding binding;

    public ContentRepository() {
        super(R.layout.app_recipe_fragment, "AppRecipeFragment", null);

        final class RecipeItemListener extends Lambda<Unit> implements Function1<ModeItem, Unit> {

            RecipeItemListener() {
                super(1);
            }

            @Override
            public Unit invoke(@NotNull ModeItem item) {
                Intrinsics.checkNotNullParameter(item, "it");
                // The recipe is switched in place: the static selection is updated, a scroll to
                // the top is posted to the recycler, and the view model is pointed at the new
                // recipe before startJob reloads it.
                if (item instanceof Recipe) {
                    Recipe recipe = (Recipe) item;
                    // init the recipe
                    ContentRepository.selectedRecipe = recipe;

                    ToolbarListBinding views = ContentRepository.this.binding;
                    if (views == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("views");
                        throw null;
                    }
                    RecyclerView recyclerView = views.recycler;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "views.recyclerView");

                    CoroutineUtils.post(recyclerView, new ScrollToTopAction(ContentRepository.this));

                    // update the content
                    AppRecipeViewModel viewModel = ContentRepository.this.viewModel;

                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }

                    Intrinsics.checkNotNullParameter(recipe, "recipe");
                    viewModel.currentRecipe = recipe;
                    viewModel.startJob(true);
                }

                if (item instanceof FeatureGridItem1ContentModel) {
                    FeatureRouter.navigate$default(
                            FeatureRouter.INSTANCE,
                            ((FeatureGridItem1ContentModel) item).intentCode,
                            ContentRepository.this.getBaseActivity(),

                            null, null, 12);
                }
                return Unit.INSTANCE;
            }
        }

        this.headerAdapter = new RecyclerSnapHelper(new RecipeItemListener(), false);

        final class RecipeAdapterFactory extends Lambda<FeatureAdapter> implements Function0<FeatureAdapter> {

            RecipeAdapterFactory() {
                super(0);
            }

            @NotNull
            @Override
            public FeatureAdapter invoke() {
                // Runs on the first getValue of the lazy delegate, which happens in onViewCreated,
                // so getBaseActivity is called only once the fragment has a view, not at
                // construction.
                FeatureAdapter adapter = new FeatureAdapter(ContentRepository.this.getBaseActivity(), "AppRecipeFragment");

                adapter.addControllers(new ItemViewDelegate[]{
                        new TaskCalendarHeaderItem(ContentRepository.this.getBaseActivity()),
                        new FeatureCardController(ContentRepository.this.getBaseActivity()),
                        headerAdapter,
                        new PointerAdapter(),
                        new InfoAnnouncementDelegate(ContentRepository.this.getBaseActivity())
                });
                return adapter;
            }
        }

        this.adapter$delegate = CoroutineUtils.lazy(new RecipeAdapterFactory());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // Read back in onViewCreated as is_recreated, so a fragment rebuilt from saved state does
        // not replay the auto_open navigation.
        outState.putBoolean("is_recreated", true);
    }

    @Override
    public void releaseViews() {
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs before any field is used. viewModel must be non-null by the time it is read below,
        // or the method throws.
        getComponent().injectContentRepository(this);
        // init the views bindings
        View root = view.findViewById(R.id.content_dialog_cl);
        // missingId always names the view being looked up, so when the chain stops the error names
        // the first absent view. For example, with app_bar present but generic_loader_parent
        // absent, the message names generic_loader_parent.
        int missingId = R.id.app_bar;
        ToolbarListBinding binding = null;
        AppBarLayout appBar = (AppBarLayout) root.findViewById(R.id.app_bar);
        if (appBar != null) {
            CoordinatorLayout coordinator = (CoordinatorLayout) root;
            missingId = R.id.generic_loader_parent;
            View loaderView = root.findViewById(R.id.generic_loader_parent);
            if (loaderView != null) {
                GenericLoaderBinding loader = GenericLoaderBinding.bind(loaderView);
                missingId = R.id.hsv_tab;
                View tabView = root.findViewById(R.id.hsv_tab);
                if (tabView != null) {
                    EntiresHsvBinding tab = EntiresHsvBinding.bind(tabView);
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.toolbar_layout;
                        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) root.findViewById(R.id.toolbar_layout);
                        if (toolbarLayout != null) {
                            binding = new ToolbarListBinding(coordinator, appBar, coordinator, loader, tab, recyclerView, toolbarLayout);
                        }
                    }
                }
            }
        }
        if (binding == null) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        Intrinsics.checkNotNullExpressionValue(binding, "AppRecipeFragmentBinding…(R.id.content_dialog_cl))");
        this.binding = binding;
        // init parameters
        Bundle bundle = getArguments();

        Recipe recipe = null;
        if (bundle != null) {
            // The key must match the one Companion.createArguments writes. A name that matches no
            // Recipe constant leaves recipe null, the same as having no argument at all.
            String string = bundle.getString("reicpe", null);
            if (string != null) {
                for (Recipe value : Recipe.values()) {
                    if (Intrinsics.areEqual(value.name(), string)) {
                        recipe = value;
                        break;
                    }
                }
            }
        }
        // init the dialog content recycler

        ToolbarListBinding views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        RecyclerView recycler = views.recycler;
        Intrinsics.checkNotNullExpressionValue(recycler, "views.recyclerView");
        // This is the first access of the lazy adapter, so it builds the adapter here with all
        // five controllers.
        recycler.setAdapter((RecyclerView.Adapter) this.adapter$delegate.getValue());
        // handle viewmodel
        AppRecipeViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // A recipe given in the arguments wins; otherwise the last header pick is used, and with
        // neither the view model gets null.
        Recipe startRecipe = recipe != null ? recipe : selectedRecipe;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // Each list the view model emits replaces the adapter's content. Observing with the view
        // lifecycle owner stops delivery once the view is destroyed.
        Observer observer = new Observer() {
            @Override
            public void onChanged(Object value) {
                List<? extends ModeItem> it = (List<? extends ModeItem>) value;
                FeatureAdapter adapter = (FeatureAdapter) ContentRepository.this.adapter$delegate.getValue();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                adapter.submitList(it);
            }
        };
        // The recipe is set before observing and before startJob so the first load is for the
        // chosen recipe.
        viewModel.currentRecipe = startRecipe;
        viewModel.items.observe(viewLifecycleOwner, observer);
        UserManager userManager = viewModel.userManager;
        // reload the content when the premium state changes
        userManager.observe(viewLifecycleOwner,
                new BooleanChangeObserver("AppRecipeViewModel", new PremiumPropertyReference(userManager),
                        userManager.isPremium(), new ReloadObserver(viewModel)));
        viewModel.startJob(true);

        // A recipe fixed by the arguments hides the collapsing toolbar, so the header is never
        // bound. Without one, the header is bound to the view model's current header value.
        if (recipe != null) {
            CollapsingToolbarLayout toolbar = this.binding.collapsingToolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "views.toolbarLayout");
            toolbar.setVisibility(View.GONE);
        } else {
            // setup bar

            LinearLayout appBarView = this.binding.appBar;
            Intrinsics.checkNotNullExpressionValue(appBarView, "views.appBar");
            // A null outline provider gives the app bar no outline, so it casts no shadow.
            appBarView.setOutlineProvider(null);
            RecyclerSnapHelper<ModeItem> header = this.headerAdapter;

            ConstraintLayout scrollRoot = this.binding.heading.scrollRoot;
            Intrinsics.checkNotNullExpressionValue(scrollRoot, "views.hsvTab.contentParentConsLay");

            // The header is bound once to the header value present now; later changes to
            // viewModel.header are not observed here.
            RecyclerView.ViewHolder viewHolder = header.createViewHolder(scrollRoot);
            header.bindViewHolder(viewHolder, (HorizontalScrollSelectionViewContentModel) viewModel.header.getValue());

            // Resource id 0 removes the scroll root's background.
            this.binding.heading.scrollRoot.setBackgroundResource(0);
        }

        this.getBaseActivity().attach(this.getBaseActivity());

        // also consume the deep link navigation intent
        this.recreated = this.recreated || (savedInstanceState != null ? savedInstanceState.getBoolean("is_recreated", false) : false);

        if (!this.recreated) {
            if (bundle != null) {

                int deepLinkDest = bundle.getInt("auto_open", 0);

                if (deepLinkDest != 0) {
                    // reset the intention
                    bundle.putInt("auto_open", 0);

                    // initiate the navigation
                    FeatureRouter.navigate$default(FeatureRouter.INSTANCE, deepLinkDest, this.getBaseActivity(), null, null, 12);
                }
            }
        }

    }


    public static final class Companion {

        /** createArguments for a known intent code, callable on the class. */
        @NotNull
        public static Bundle createArguments(@NotNull Recipe recipe, int intent) {
            return ContentRepository.Companion.createArguments(recipe, Integer.valueOf(intent));
        }

        @NotNull
        public final Bundle createArguments(@NotNull Recipe recipe, @Nullable Integer intent) {

            Bundle bundle = new Bundle();
            // pass the pre open recipe
            bundle.putString("reicpe", recipe.name());
            // With a null intent no auto_open key is written, so getInt returns its default 0 and
            // no navigation happens. For example, MORNING with intent 5 yields reicpe=MORNING and
            // auto_open=5.
            if (intent != null) {
                bundle.putInt("auto_open", intent);
            }
            return bundle;
        }


        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
