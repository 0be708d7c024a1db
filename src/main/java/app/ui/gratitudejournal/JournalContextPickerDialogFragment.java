/*
 * Dialog that shows the journal categories in a three-column grid, reports the tapped category to
 * listener and then dismisses itself. listener must be set before the view is created; without it
 * the dialog shows an error and dismisses. Views are looked up through a per-fragment cache that
 * is cleared when the view is destroyed. Tapping the heading with its close icon dismisses without
 * calling listener.
 */
package app.ui.gratitudejournal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gratitude.model.JournalCategory;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JournalContextPickerDialogFragment extends FeatureDialogFragment {
    // Always 0; only read by the close click listener.
    public static final int MARKER;
    /**
     * Receives the picked category. When it is null the dialog cannot report a choice and takes
     * the error path.
     */
    public Function1<? super JournalCategory, Unit> listener;
    /**
     * Maps a view id to its view; findCachedViewById fills it lazily.
     */
    public HashMap cachedViews;

    static {
        MARKER = 0;
    }

    public JournalContextPickerDialogFragment() {
        super(R.layout.dialog_fragment_with_recyclerview, 2, false, "JournalContextPicker",
                FEATURES.GRATITUDE_FEATURE, 4);
    }

    @Override
    public void releaseBindings() {
        HashMap cachedViews = this.cachedViews;
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the parent's teardown, so views from the old hierarchy are
        // not returned if the view is created again.
        releaseBindings();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (listener != null) {
            ((TextView) findCachedViewById(R.id.heading)).setText(R.string.what_is_it_about);
            ((TextView) findCachedViewById(R.id.heading))
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_close_black_24dp, 0);
            ((TextView) findCachedViewById(R.id.heading)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    FeatureDialogFragment fragment = JournalContextPickerDialogFragment.this;
                    int marker = JournalContextPickerDialogFragment.MARKER;
                    fragment.dismissFromActivity();
                }
            });
            RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recyclerView);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            recyclerView.setLayoutManager(new GridLayoutManager(getBaseActivity(), 3));
            RecyclerView adapterTarget = (RecyclerView) findCachedViewById(R.id.recyclerView);
            Intrinsics.checkNotNullExpressionValue(adapterTarget, "recyclerView");
            final class ContextPickedAction extends Lambda implements Function1 {
                public ContextPickedAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    JournalCategory context = (JournalCategory) o;
                    Intrinsics.checkNotNullParameter(context, "it");
                    Function1<? super JournalCategory, Unit> listener = JournalContextPickerDialogFragment.this.listener;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    // listener runs before the dismissal, so the caller gets the choice while the
                    // dialog is still attached.
                    listener.invoke(context);
                    JournalContextPickerDialogFragment.this.dismissFromActivity();
                    return Unit.INSTANCE;
                }
            }
            adapterTarget.setAdapter(new JournalContextAdapter(getBaseActivity(), new ContextPickedAction()));
        } else {
            // Error path used when no listener was set before the view was created.
            showErrorAndDismiss("Journal Context listener is missing");
        }
    }

    /**
     * Returns the view for id from the cache and looks it up in the fragment's root view on the
     * first request. With no root view it returns null without caching. A lookup that finds
     * nothing caches null, and because null reads as a miss, the next call searches again.
     */
    public View findCachedViewById(int id) {
        if (cachedViews == null) {
            cachedViews = new HashMap<>();
        }
        View view = (View) cachedViews.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }
}
