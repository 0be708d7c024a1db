/*
 * Observer that reacts to a changed list for the shared helper. When the list has elements, it
 * logs and passes permissionHelper the helper's lifecycle owner and a new PermissionObserver bound
 * to the same helper, so each non-empty emission builds a fresh observer. When the list is empty,
 * it only logs. Each log write checks the logging flag and a null writer, and write failures go to
 * the logger's exception handler rather than propagating.
 */
package app.notification;

import androidx.lifecycle.Observer;

import app.image.AppLogger;

import java.io.FileWriter;
import java.util.List;

public final class CacheListObserver<T> implements Observer {
    public final BraleTraHelper viewModel;

    public CacheListObserver(BraleTraHelper braleTraHelper) {
        this.viewModel = braleTraHelper;
    }

    @Override
    public void onChanged(Object obj) {
        // Unchecked cast: a non-list value throws ClassCastException, and a null value throws
        // NullPointerException at isEmpty.
        List<?> list = (List<?>) obj;
        AppLogger appLogger = AppLogger.INSTANCE;
        if (!list.isEmpty()) {
            String tag = this.viewModel.tag;
            if (AppLogger.loggingEnabled) {
                try {
                    FileWriter writer = AppLogger.logWriter;
                    if (writer != null) {
                        writer.write(System.currentTimeMillis() + " " + tag
                                + " :: App cache is not empty, observing usage permission\n");
                    }
                } catch (Exception e) {
                    AppLogger.logException$default(appLogger, e, null, false, 6);
                }
            }
            this.viewModel.permissionHelper.i(this.viewModel.lifecycleOwner, new PermissionObserver<>(this.viewModel));
            return;
        }
        String tag = this.viewModel.tag;
        if (AppLogger.loggingEnabled) {
            try {
                FileWriter writer = AppLogger.logWriter;
                if (writer != null) {
                    writer.write(System.currentTimeMillis() + " " + tag
                            + " :: Installed App cache is empty, not doing anything\n");
                }
            } catch (Exception e) {
                AppLogger.logException$default(appLogger, e, null, false, 6);
            }
        }
    }
}
