/*
 * Shows a gratitude entry editor inside a fragment by handing its layout to a
 * GratitudeEntryPresenter. The caller must assign viewModel, entity and finishListener before the
 * view is created. onViewCreated then builds the presenter, and onDetach asks it to release its
 * resources. If no view model was set, the screen reports an error and closes instead of building
 * anything.
 */
package app.ui.gratitudejournal;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.alarm.data.GratitudeEntity;
import app.analytics.AnalyticsManager;
import app.ui.base.BaseFragment;
import app.ui.binding.GratitudeEntryBinding;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GratitudeEditorFragment extends BaseFragment {
    /**
     * Null until onViewCreated builds it. It also stays null on the error path, where viewModel
     * was never set.
     */
    public GratitudeEntryPresenter controller;
    public GratitudeEntity entity;
    /**
     * Handed to the presenter as its finish callback. It must be set before the view is created,
     * or onViewCreated throws.
     */
    public Function0<Unit> finishListener;
    public GratitudeJournalViewModel viewModel;

    public GratitudeEditorFragment() {
        super(R.layout.gratitude_journal_editor_layout_fragment, "GratitudeJournalEditorDialogFragment", FEATURES.GRATITUDE_FEATURE);
    }

    @Override // app.ui.base.BaseFragment
    public void releaseViews() {
    }

    @Override // app.ui.base.BaseFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        // The presenter's resources are released on detach, not with the view. This expects
        // onViewCreated to have created controller whenever a view model was set.
        super.onDetach();
        GratitudeEntryPresenter gratitudeEntryPresenter = this.controller;
        if (gratitudeEntryPresenter != null) {
            gratitudeEntryPresenter.releaseResources();
        } else if (this.viewModel != null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A missing view model is treated as an unusable screen: the last branch shows an error
        // and closes rather than throwing.
        if (this.viewModel != null) {
            // Only the content_parent_cons_lay container is bound, so the presenter works with the
            // views inside that subtree.
            GratitudeEntryBinding bind = GratitudeEntryBinding.bind(view.findViewById(R.id.content_parent_cons_lay));
            Intrinsics.checkNotNullExpressionValue(bind, "GratitudeJournalEditorLa\u2026content_parent_cons_lay))");
            BaseActivity activity = getBaseActivity();
            GratitudeJournalViewModel gratitudeJournalViewModel = this.viewModel;
            if (gratitudeJournalViewModel != null) {
                GratitudeEntity gratitudeEntity = this.entity;
                if (gratitudeEntity != null) {
                    AnalyticsManager analytics = getAnalyticsManager();
                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                    Function0<Unit> listener = this.finishListener;
                    if (listener != null) {
                        // The presenter gets the view's lifecycle owner rather than the
                        // fragment's, while its resources are released only later, in onDetach.
                        this.controller = new GratitudeEntryPresenter(activity, gratitudeJournalViewModel, gratitudeEntity, false, analytics, bind, viewLifecycleOwner, listener);
                        View cancel = bind.cancel;
                        Intrinsics.checkNotNullExpressionValue(cancel, "views.cancel");
                        // 8 is View.GONE, so the cancel button is hidden and takes no layout space
                        // in this editor.
                        cancel.setVisibility(8);
                        return;
                    }
                    // Reached only when viewModel and entity are set but finishListener is not.
                    // The two throws below cover a missing entity and a missing viewModel in the
                    // same way.
                    Intrinsics.throwUninitializedPropertyAccessException("finishListener");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("entity");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Shown only when viewModel was never assigned; the screen then closes itself.
        showMessageRes(R.string.some_error_occured);
        closeScreen();
    }
}
