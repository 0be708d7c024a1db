/*
 * Shows the checklist feature screen: an app bar, a list of checklists, a fab for creating one,
 * and a secondary menu. onViewCreated injects dependencies, fills the app bar from
 * CHECKLIST_FEATURE and wires the fab to FabClickListener and the menu to
 * SecondaryMenuClickListener. It then sets the shared lazy adapter on the RecyclerView and
 * observes checklists, with ListObserver feeding the adapter and OpenChecklistAction opening a
 * chosen checklist. openCreateTask holds the create limit, and both the fab and the auto-open
 * argument use it. findCachedView caches view lookups, and the cache is cleared by releaseViews
 * and onDestroyView.
 */
package app.checklist.viewmodel;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.view.AppBarIllusImageView;

import java.util.HashMap;

import app.base.CoroutineUtils;
import app.ui.base.BaseFragment;
import app.ui.adapter.FeatureAdapter;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ChecklistListingFragment extends BaseFragment {
    public static final int EMPTY_ID = 0;

    /**
     * Built on first use and kept for the fragment's life; ListObserver reads the same instance.
     */
    public final Lazy adapter$delegate = CoroutineUtils.lazy(new FeatureAdapterFactory());

    /**
     * Maps each view id to the View found for it; it is cleared when the views are released or
     * destroyed.
     */
    public HashMap viewCache;

    /**
     * Must be set before the observe step in onViewCreated and before openCreateTask; if it is
     * not, both throw an uninitialized-property exception.
     */
    public ChecklistViewModel viewModel;

    public ChecklistListingFragment() {
        super(in.goodapp.productivity.R.layout.app_bar_recycler_view_with_fab_layout_fragment,
                "ChecklistListingFragment", FEATURES.CHECKLIST_FEATURE);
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
        super.onDestroyView();
        // Clears the same cache that releaseViews clears, after the base class has torn down the
        // view.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Injection comes first because the observe step and openCreateTask both read viewModel.
        getComponent().injectChecklistListingFragment(this);

        TextView app_bar_header = (TextView) findCachedView(in.goodapp.productivity.R.id.app_bar_header);
        Intrinsics.checkNotNullExpressionValue(app_bar_header, "app_bar_header");
        // The main header is hidden, and the two lower headings take their text from
        // CHECKLIST_FEATURE.
        app_bar_header.setVisibility(View.GONE);

        TextView app_bar_heading_2 = (TextView) findCachedView(R.id.app_bar_heading_2);
        FEATURES features = FEATURES.CHECKLIST_FEATURE;
        app_bar_heading_2.setText(features.getHeading());

        TextView app_bar_heading_3 = (TextView) findCachedView(R.id.app_bar_heading_3);
        app_bar_heading_3.setText(features.getSubHeading());

        AppCompatImageView action_main_menu = (AppCompatImageView) findCachedView(R.id.action_main_menu);
        Intrinsics.checkNotNullExpressionValue(action_main_menu, "action_main_menu");
        action_main_menu.setVisibility(View.GONE);

        // The secondary menu icon is shown with a more icon and opens the menu built by
        // SecondaryMenuClickListener.
        AppCompatImageView action_secondary_menu = (AppCompatImageView) findCachedView(R.id.action_secondary_menu);
        Intrinsics.checkNotNullExpressionValue(action_secondary_menu, "action_secondary_menu");
        action_secondary_menu.setVisibility(View.VISIBLE);
        ((AppCompatImageView) findCachedView(R.id.action_secondary_menu)).setImageResource(R.drawable.ic_more_vert_secondary_24dp);
        ((AppCompatImageView) findCachedView(R.id.action_secondary_menu)).setOnClickListener(new SecondaryMenuClickListener(this));

        ((AppBarIllusImageView) findCachedView(R.id.app_bar_right_image)).showLevel(17);

        ((FloatingActionButton) findCachedView(R.id.fab)).setOnClickListener(new FabClickListener(this));
        // The adapter set here is the same one ListObserver submits lists to.
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setAdapter((FeatureAdapter) this.adapter$delegate.getValue());

        ChecklistViewModel checklistViewModel = this.viewModel;
        if (checklistViewModel != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            // The empty string is passed unchanged as the last observe argument; a pick opens that
            // checklist through OpenChecklistAction.
            checklistViewModel.observeChecklist(viewLifecycleOwner, new ListObserver(this), new OpenChecklistAction(this), "");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
            throw null;
        }

        // Opens the create dialog once when the arguments ask for it
        Bundle arguments = this.getArguments();
        // The flag is reset in the fragment's own argument bundle after use, so a later
        // onViewCreated for the same fragment does not open the dialog again.
        if (arguments != null && arguments.getBoolean("auto_open_create", false)) {
            openCreateTask();
            Bundle currentArguments = this.getArguments();
            if (currentArguments != null) {
                currentArguments.putBoolean("auto_open_create", false);
            }
        }
    }

    /**
     * Opens the create dialog only while fewer than two checklists exist or the user has the
     * checklist feature. For example, position 1 opens the dialog, while position 2 without the
     * feature shows the pro-only message. position is the listing size set by ChecklistObserver.
     */
    public final void openCreateTask() {
        ChecklistViewModel checklistViewModel = this.viewModel;
        if (checklistViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
            throw null;
        } else if (checklistViewModel.position < 2 || getUser().hasFeature(FEATURES.CHECKLIST_FEATURE)) {
            ChecklistViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.showChecklistDialog(getBaseActivity(), getThemeId(), null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
                throw null;
            }
        } else {
            getBaseActivity().showProOnlyMessage(FEATURES.CHECKLIST_FEATURE, in.goodapp.productivity.R.string.only_pro_users_can_create_more);
        }
    }

    /**
     * Returns the cached view or searches the root view for it; with no root view it returns null
     * and caches nothing, and a cached null is searched again on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    final class FeatureAdapterFactory extends Lambda<FeatureAdapter> implements Function0<FeatureAdapter> {
        FeatureAdapterFactory() {
            super(0);
        }

        @Override
        public FeatureAdapter invoke() {
            // The activity is read when the adapter is first built, not when the fragment is
            // constructed.
            BaseActivity activity = getBaseActivity();
            return new FeatureAdapter(activity, "ChecklistListingFragment");
        }
    }
}
