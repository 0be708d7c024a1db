/*
 * Dialog where the user picks practice or quiz, toggles sound and starts a vocab session.
 * onViewCreated first has the presenter inject repo and taskTrackerManager, then binds the layout.
 * It then wires the start button, sound switch, close view and menu view to listener classes that
 * each hold this fragment and read or write its public fields directly. A task-tracking observer
 * keeps hasFeatureAccess current for the start button's quota check.
 */
package app.vocab.questions;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.base.CoroutineUtils;
import app.alnenix.TimepassWarning;
import app.ui.binding.ScrollToggleBinding;
import app.ui.dialog.FeatureDialogFragment;
import app.vocab.repository.QuizRepository;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.application.AutoTaskTrackerManager;
import in.velmevia.besuccessful.other.FEATURES;

import kotlin.jvm.internal.Intrinsics;

public final class VocabBuilderConfigFragment extends FeatureDialogFragment {

    /**
     * Injected repository. Its isUpdating and prefetchCount fields are shared with the listeners
     * and the questions screen.
     */
    public QuizRepository repo;
    public AutoTaskTrackerManager taskTrackerManager;
    public ScrollToggleBinding views;
    /**
     * Written by StateObserver and read by StartClickListener. It stays false until the first
     * update arrives.
     */
    public boolean hasFeatureAccess;

    public VocabBuilderConfigFragment() {
        super(R.layout.vocab_builder_config_layout,
                2, true, "VocabBuilderConfigDialogFragment",
                FEATURES.VOCAB_BUILDER_FEATURE);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Injection must come before super and before the reads below. Otherwise repo and
        // taskTrackerManager would still be unset and the uninitialized-property exceptions would
        // fire.
        getPresenter().injectVocabBuilderConfigFragment(this);
        super.onViewCreated(view, savedInstanceState);
        // The binding is rooted at the content scroll view, not at the dialog's whole view.
        final ScrollToggleBinding inflatedView = ScrollToggleBinding.bind(view.findViewById(R.id.content_parent_scroll_view));
        Intrinsics.checkNotNullExpressionValue(inflatedView, "VocabBuilderConfigLayout\u2026tent_parent_scroll_view))");
        views = inflatedView;
        TextView textView = inflatedView.label;
        Intrinsics.checkNotNullExpressionValue(textView, "views.subheading");
        CoroutineUtils.setTextRes(textView, R.string.vocab_builder_affirmation);
        ScrollToggleBinding scrollToggleBinding = views;
        if (scrollToggleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        scrollToggleBinding.playPauseAnim.play();
        scrollToggleBinding.playPauseAnim.setOnClickListener(new StartClickListener(this));
        QuizRepository quizRepository = repo;
        if (quizRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repo");
            throw null;
        }
        // The switch gets its initial state before its listener is attached. This way, restoring
        // the saved state shows no toast and writes nothing back.
        scrollToggleBinding.switchView.setChecked(quizRepository.isUpdating);
        scrollToggleBinding.switchView.setOnCheckedChangeListener(new MusicToggleListener(this));
        // The icon gets code 0, which dismisses the dialog. The image gets code 1, which opens the
        // troubleshoot sheet.
        scrollToggleBinding.icon.setOnClickListener(new ActionClickListener(0, this));
        scrollToggleBinding.image.setOnClickListener(new ActionClickListener(1, this));
        AutoTaskTrackerManager autoTaskTrackerManager = taskTrackerManager;
        if (autoTaskTrackerManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taskTrackerManager");
            throw null;
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // The view lifecycle owner is passed here, not the fragment itself, so observation is tied
        // to this view's lifetime.
        autoTaskTrackerManager.observeTaskTracking(viewLifecycleOwner, new StateObserver<TimepassWarning>(this), -18, -13);
    }

    @Override
    public void releaseBindings() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static final int defaultValue = 0;
}
