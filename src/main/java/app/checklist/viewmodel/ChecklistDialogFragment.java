/*
 * Shows a dialog that lists checklists so one can be picked. onViewCreated first runs injection,
 * then sets the heading and shows the fab, which is wired to DialogFabClickListener. It attaches
 * the lazily built FeatureAdapter to the RecyclerView and asks the view model to observe
 * checklists. DialogListObserver feeds each list into the adapter, and DialogSelectionAction
 * handles a pick. View lookups go through findCachedView, whose map is cleared when the view is
 * destroyed so views from an old hierarchy are not returned.
 */
package app.checklist.viewmodel;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.model.ChecklistModel;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.HashMap;

import app.ui.dialog.FeatureDialogFragment;
import app.base.CoroutineUtils;
import app.ui.adapter.FeatureAdapter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ChecklistDialogFragment extends FeatureDialogFragment {
    public static final int EMPTY_ID = 0;

    /**
     * The adapter is built on the first getValue and then reused by onViewCreated and
     * DialogListObserver, because the Lazy lives on the fragment rather than on its view.
     */
    public final Lazy adapter$delegate = CoroutineUtils.lazy(new FeatureAdapterFactory());

    /**
     * Maps each view id to the View found for it; it is created on the first lookup and emptied by
     * releaseBindings.
     */
    public HashMap viewCache;

    /**
     * Must be set by the time the observe step in onViewCreated runs, or that step throws an
     * uninitialized-property exception.
     */
    public ChecklistViewModel viewModel;

    public ChecklistDialogFragment() {
        super(in.goodapp.productivity.R.layout.dialog_fragment_with_recyclerview, 2, false,
                "ChecklistListingFragment", FEATURES.CHECKLIST_FEATURE);
    }

    /**
     * An optional callback that DialogSelectionAction hands the picked checklist to before
     * dismissing; when it is null, a pick only dismisses the dialog.
     */
    public Function1<? super ChecklistModel, Unit> onSelected;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops cached references to views from the destroyed hierarchy.
        releaseBindings();
    }

    @Override
    public void releaseBindings() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Injection runs before super.onViewCreated and before viewModel is read further down.
        getPresenter().injectChecklistDialogFragment(this);

        super.onViewCreated(view, savedInstanceState);

        ((TextView) findCachedView(R.id.heading)).setText(in.goodapp.productivity.R.string.checklist);

        FloatingActionButton fab = (FloatingActionButton) findCachedView(R.id.fab);
        Intrinsics.checkNotNullExpressionValue(fab, "fab");
        fab.setVisibility(View.VISIBLE);
        ((FloatingActionButton) findCachedView(R.id.fab)).setOnClickListener(new DialogFabClickListener(this));

        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setAdapter((FeatureAdapter) this.adapter$delegate.getValue());

        ChecklistViewModel checklistViewModel = this.viewModel;
        if (checklistViewModel != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            // The list observer and the pick action are tied to the view's lifecycle owner, so
            // they stop with this view rather than with the fragment.
            checklistViewModel.observeChecklist(viewLifecycleOwner, new DialogListObserver(this), new DialogSelectionAction(this), "");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
            throw null;
        }
    }

    /**
     * Returns the cached view for id i and otherwise searches the current root view. With no root
     * view it returns null and caches nothing. A search that finds nothing caches null, and the
     * next call treats that null as a miss and searches again.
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
            // The activity is read at the first use of the adapter, so the adapter is bound to
            // whichever activity hosts the fragment at that moment.
            BaseActivity activity = getBaseActivity();
            return new FeatureAdapter(activity, "ChecklistListingFragment");
        }
    }
}
