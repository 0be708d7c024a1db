/*
 * Dialog fragment that hosts the gratitude entry editor. Once its view exists, it binds the layout
 * and builds a GratitudeEntryPresenter from the activity, view model, entity, new-entry flag, ad
 * holder, bindings and view lifecycle owner, plus a callback that dismisses the dialog. viewModel
 * and entity must be assigned before the view is created. Without a view model it shows an error
 * toast and dismisses. The presenter's resources are released when the view is destroyed.
 */
package app.ui.gratitudejournal;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.alarm.data.GratitudeEntity;
import app.analytics.AnalyticsManager;
import app.ui.binding.GratitudeEntryBinding;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GratitudeJournalEditorDialogFragment extends FeatureDialogFragment {
    // Always 0; only read by the dismiss callback.
    public static final int MARKER;
    /**
     * Stays null if onViewCreated took the error path; onDestroyView checks for that.
     */
    public GratitudeEntryPresenter controller;
    public GratitudeJournalViewModel viewModel;
    public GratitudeEntity entity;
    /**
     * Defaults to true, so a caller that edits an existing entry must clear it before the view is
     * created.
     */
    public boolean isNewEntry = true;

    static {
        MARKER = 0;
    }

    public GratitudeJournalEditorDialogFragment() {
        super(R.layout.gratitude_journal_editor_layout_fragment, 2, false,
                "GratitudeJournalEditorDialogFragment", FEATURES.GRATITUDE_FEATURE, 4);
    }

    @Override
    public void releaseBindings() {}

    @Override
    public void onDestroyView() {
        GratitudeEntryPresenter controller = this.controller;
        if (controller != null) {
            if (controller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            }
            // Released before the parent's view teardown runs.
            controller.releaseResources();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Only viewModel decides the error path. A missing entity passes this check and throws an
        // uninitialized-property exception below instead of showing the toast.
        if (this.viewModel != null) {
            BaseActivity activity = getBaseActivity();
            GratitudeJournalViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            GratitudeEntity entity = this.entity;
            if (entity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("entity");
                throw null;
            }
            boolean isNewEntry = this.isNewEntry;
            AnalyticsManager adHolder = getAdHolder();
            // Binds only the content_parent_cons_lay subtree, not the whole dialog view.
            GratitudeEntryBinding bindings = GratitudeEntryBinding.bind(view.findViewById(R.id.content_parent_cons_lay));
            Intrinsics.checkNotNullExpressionValue(bindings, "GratitudeJournalEditorLa\u2026content_parent_cons_lay))");
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            final class DismissAction extends Lambda implements Function0 {
                public DismissAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    FeatureDialogFragment fragment = GratitudeJournalEditorDialogFragment.this;
                    int marker = GratitudeJournalEditorDialogFragment.MARKER;
                    fragment.dismissFromActivity();
                    return Unit.INSTANCE;
                }
            }
            DismissAction finishListener = new DismissAction();
            // The presenter is built only after every argument has been checked, so a failure
            // above leaves controller null.
            controller = new GratitudeEntryPresenter(activity, viewModel, entity, isNewEntry, adHolder, bindings,
                    viewLifecycleOwner, finishListener);
        } else {
            showToast(R.string.some_error_occured);
            dismiss();
        }
    }
}
