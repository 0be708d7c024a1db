/*
 * Receives each new items list from IxroMexViewModel, hides the loading overlay and submits the
 * list to the fragment's adapter. An empty list is replaced by a single explainer row whose action
 * button runs AddEntryAction, so the screen shows either entries or a prompt to add one.
 */
package app.ixromex;

import android.view.View;

import app.model.ContentPosition;
import app.model.ExplainerConfig;
import app.ui.adapter.FeatureAdapter;

import in.goodapp.productivity.R;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class EntryListObserver<T> implements Observer<List<? extends Object>> {

    public final IxroMexListFragment fragment;

    public EntryListObserver(IxroMexListFragment ixroMexListFragment) {
        fragment = ixroMexListFragment;
    }

    @Override
    public void onChanged(List<? extends Object> list) {
        View frame = IxroMexListFragment.getBinding(fragment).loader.genericLoaderParent;
        // 8 is View.GONE; this undoes the VISIBLE that loadComparison sets before starting a job.
        frame.setVisibility(8);

        FeatureAdapter adapter = fragment.getAdapter();
        List<? extends Object> listOf;
        if (list.isEmpty()) {
            ExplainerConfig[] explainerConfigArr = new ExplainerConfig[1];
            // Requires injection in onViewCreated to have run; otherwise
            // UninitializedPropertyAccessException is thrown.
            if (fragment.explainerFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("explainerFactory");
                throw null;
            }
            AddEntryAction addEntryAction = new AddEntryAction(this);
            explainerConfigArr[0] = new ExplainerConfig("money_expense_wallet_lottie.json", R.string.money_diary, R.string.money_diary_explainer, 0.25f, 0, R.string.add_entry, addEntryAction, null, ContentPosition.NONE, null, null, null, 3728);
            listOf = kotlin.collections.CollectionsKt.mutableListOf(explainerConfigArr);
        } else {
            listOf = list;
        }
        adapter.submitList(listOf);
    }
}
