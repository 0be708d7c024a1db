/*
 * Scrolls the diary list back to the top when the adapter reports the PreparationReady state. If a
 * delete or notes edit cleared scrollEnabled, that one ready state is skipped and the flag is set
 * back to true; for example delete, then ready with no scroll, then ready with a scroll. The
 * recycler view is found through the fragment's view cache, which findViewById fills on the first
 * lookup.
 */
package app.dorvatra.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.image.BackupResult;
import app.image.PreparationReady;

import in.goodapp.productivity.R;

import java.util.HashMap;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopObserver<T> implements Observer {
    public final DorvaTraDiaryDialogFragment fragment;

    public ScrollToTopObserver(DorvaTraDiaryDialogFragment dorvaTraDiaryDialogFragment) {
        this.fragment = dorvaTraDiaryDialogFragment;
    }

    @Override
    public void onChanged(Object o) {
        // Only the ready state matters; other states leave both the list and the flag untouched.
        if (Intrinsics.areEqual((BackupResult) o, PreparationReady.INSTANCE)) {
            if (this.fragment.scrollEnabled) {
                if (this.fragment._$_findViewCache == null) {
                    this.fragment._$_findViewCache = new HashMap();
                }
                View view = (View) this.fragment._$_findViewCache.get(Integer.valueOf(R.id.recyclerView));
                if (view == null) {
                    View view2 = this.fragment.getView();
                    // With no fragment view, nothing is stored in the cache.
                    if (view2 == null) {
                        view = null;
                    } else {
                        view = view2.findViewById(R.id.recyclerView);
                        this.fragment._$_findViewCache.put(Integer.valueOf(R.id.recyclerView), view);
                    }
                }
                ((RecyclerView) view).scrollToPosition(0);
                return;
            }
            this.fragment.scrollEnabled = true;
        }
    }
}
