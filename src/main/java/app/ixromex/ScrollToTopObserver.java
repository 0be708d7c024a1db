/*
 * Observes the adapter's work state and, each time it reports PreparationReady, scrolls the
 * fragment's RecyclerView to the top unless scrollOnDataChange is false. A false flag skips
 * exactly one scroll and is then set back to true, so an in-place edit from EntryNameListener
 * keeps the list position while later updates scroll again.
 */
package app.ixromex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.image.BackupResult;
import app.image.PreparationReady;

import in.goodapp.productivity.R;

import java.util.HashMap;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopObserver<T> implements Observer<BackupResult> {

    public final IxroMexListFragment fragment;

    public ScrollToTopObserver(
            IxroMexListFragment ixroMexListFragment) {
        fragment = ixroMexListFragment;
    }

    @Override
    public void onChanged(BackupResult backupResult) {
        if (Intrinsics.areEqual(backupResult, PreparationReady.INSTANCE)) {
            IxroMexListFragment fragment = this.fragment;
            if (fragment.scrollOnDataChange) {
                // The cache map is created on first use and then holds the RecyclerView found in
                // the fragment's current view.
                if (fragment.viewCache == null) {
                    fragment.viewCache = new HashMap<>();
                }
                View view = (View) fragment.viewCache.get(R.id.recyclerView);
                if (view == null) {
                    View mView = fragment.getView();
                    if (mView == null) {
                        view = null;
                    } else {
                        view = mView.findViewById(R.id.recyclerView);
                        fragment.viewCache.put(R.id.recyclerView, view);
                    }
                }
                ((RecyclerView) view).scrollToPosition(0);
            } else {
                fragment.scrollOnDataChange = true;
            }
        }
    }
}
