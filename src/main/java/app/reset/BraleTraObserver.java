/*
 * LiveData observer that runs on each change. When file logging is on, it first appends a
 * timestamped line to the file log, and a failed write is passed to logException rather than
 * thrown. It then asks the view model to refresh its data, but only if package entries are already
 * loaded.
 */
package app.reset;

import app.image.Logger2;
import app.model.TodayBraleTra;

import java.io.FileWriter;

import androidx.lifecycle.Observer;

public final class BraleTraObserver<T> implements Observer {
    public final RestrictionViewModel viewModel;

    public BraleTraObserver(RestrictionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        TodayBraleTra todayBraleTra = (TodayBraleTra) o;
        if (Logger2.isFileLoggingEnabled) {
            try {
                FileWriter writer = Logger2.fileWriter;
                if (writer != null) {
                    writer.write(System.currentTimeMillis()
                            + " RestrictionsViewModel :: Phone Usage Update Live data got called\n");
                }
            } catch (Exception e) {
                Logger2.logException(Logger2.INSTANCE, e, null, false, 6);
            }
        }
        // An empty package list means there is no data to refresh yet, so the update is skipped.
        if (!viewModel.packageEntries.isEmpty()) {
            viewModel.updateData(true);
        }
    }
}
