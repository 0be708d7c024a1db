/*
 * LiveData observer for the home fragment's content list. Each emitted list is logged when Logger2
 * is enabled and is then given to the fragment's FeatureAdapter through submitList.
 */
package app.home;

import java.io.FileWriter;
import java.util.List;

import app.image.Logger2;
import app.ui.adapter.FeatureAdapter;
import in.velmevia.besuccessful.ui.home.HomeFragment;

public final class ContentUpdateObserver<T> implements androidx.lifecycle.Observer {
    public final HomeFragment fragment;

    public ContentUpdateObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        List it = (List) t;
        if (Logger2.enabled) {
            try {
                FileWriter writer = Logger2.fileWriter;
                if (writer != null) {
                    writer.write(System.currentTimeMillis() + " HomeFragment :: Content Updated\n");
                }
            } catch (Exception e) {
                Logger2.logException$default(Logger2.INSTANCE, e, null, false, 6);
            }
        }
        // adapter is a late-initialized property of HomeFragment. If an update arrives before it
        // is set, the Kotlin uninitialized-property exception is thrown and the list is not shown.
        FeatureAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            adapter.submitList(it);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
