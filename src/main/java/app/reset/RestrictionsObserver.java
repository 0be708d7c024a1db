/*
 * Observer that stores each restrictions list on the view model and refreshes its data every time.
 * Before that, it may write a timestamped line to the file log; a write error is logged rather
 * than thrown, so the update still runs.
 */
package app.reset;

import app.image.Logger2;

import java.io.FileWriter;
import java.util.List;

import androidx.lifecycle.Observer;

public final class RestrictionsObserver<T> implements Observer {
    public final RestrictionViewModel viewModel;

    public RestrictionsObserver(RestrictionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        if (Logger2.isFileLoggingEnabled) {
            try {
                FileWriter writer = Logger2.fileWriter;
                if (writer != null) {
                    writer.write(System.currentTimeMillis()
                            + " RestrictionsViewModel :: Restrictions Update Live data got called\n");
                }
            } catch (Exception e) {
                Logger2.logException(Logger2.INSTANCE, e, null, false, 6);
            }
        }
        viewModel.restrictionModels = list;
        viewModel.updateData(true);
    }
}
