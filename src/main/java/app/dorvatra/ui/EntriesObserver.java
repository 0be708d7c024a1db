/*
 * Feeds view model items into the diary list. Each update hides the loader; a non-empty list is
 * submitted as it is, while an empty one is replaced by a single explainer item with an animation,
 * title, description and an add-entry button that runs ShowAddEntryAction.
 */
package app.dorvatra.ui;

import android.view.View;

import app.model.ContentPosition;
import app.model.ExplainerConfig;
import app.ui.adapter.FeatureAdapter;

import in.goodapp.productivity.R;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class EntriesObserver<T> implements Observer {
    public final DorvaTraDiaryDialogFragment fragment;

    public EntriesObserver(DorvaTraDiaryDialogFragment dorvaTraDiaryDialogFragment) {
        this.fragment = dorvaTraDiaryDialogFragment;
    }

    @Override
    public void onChanged(Object o) {
        List list2 = (List) o;
        View view = DorvaTraDiaryDialogFragment.access$getViews$p(this.fragment).genericLoaderParent.genericLoaderParent;
        Intrinsics.checkNotNullExpressionValue(view, "views.genericLoaderParent.genericLoaderParent");
        // 8 is View.GONE, pairing with the VISIBLE that refreshEntries sets.
        view.setVisibility(8);
        FeatureAdapter adapter = this.fragment.getAdapter();
        if (list2.isEmpty()) {
            ExplainerConfig[] configs = new ExplainerConfig[1];
            // The explainer is built only when explainerFactory has been set; an empty list while
            // it is still null throws UninitializedPropertyAccessException.
            if (this.fragment.explainerFactory != null) {
                ShowAddEntryAction action = new ShowAddEntryAction(this);
                configs[0] = new ExplainerConfig("mood_sleep_lottie.json", R.string.mood_sleep_diary, R.string.mood_sleep_diary_explainer,
                        0.25F, 0, R.string.add_entry, action, null, ContentPosition.NONE, null, null, null, 3728);
                // The adapter then receives a one-element list holding the explainer config.
                list2 = kotlin.collections.CollectionsKt.mutableListOf(configs);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("explainerFactory");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(list2, "it");
        }
        adapter.submitList(list2);
    }
}
