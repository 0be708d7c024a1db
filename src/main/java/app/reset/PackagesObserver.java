/*
 * Observer for the package list. It stores each delivered list on the view model, then either
 * refreshes the data or, on the first delivery, marks the view model ready and starts observing
 * restrictions with the same lifecycle owner. As a result, this observer attaches the restrictions
 * observer only once, and only after packages have arrived.
 */
package app.reset;

import app.image.Logger2;

import java.io.FileWriter;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class PackagesObserver<T> implements Observer {
    public final RestrictionViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;

    public PackagesObserver(RestrictionViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void onChanged(Object o) {
        List packageEntries = (List) o;
        if (Logger2.isFileLoggingEnabled) {
            try {
                FileWriter writer = Logger2.fileWriter;
                if (writer != null) {
                    writer.write(System.currentTimeMillis()
                            + " RestrictionsViewModel :: Packages Update Live data got called\n");
                }
            } catch (Exception e) {
                Logger2.logException(Logger2.INSTANCE, e, null, false, 6);
            }
        }
        viewModel.packageEntries = packageEntries;
        if (viewModel.isReady) {
            viewModel.updateData(true);
            return;
        }
        LifecycleOwner observer = lifecycleOwner;

        // Set before observing, so any later package update takes the refresh path instead of
        // attaching a second restrictions observer.
        viewModel.isReady = true;
        viewModel.localDataRepository.getRestrictions().observe(observer, new RestrictionsObserver<>(viewModel));
    }
} // PackagesObserver
