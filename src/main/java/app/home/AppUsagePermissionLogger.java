/*
 * Callback run when the usage-access permission state changes. It writes a timestamped line to
 * Logger2's file writer when logging is on, then asks the HomeViewModel to refresh.
 */
package app.home;

import java.io.FileWriter;

import app.image.Logger2;
import in.velmevia.besuccessful.ui.home.HomeViewModel;

public final class AppUsagePermissionLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeViewModel viewModel;

    public AppUsagePermissionLogger(HomeViewModel model) {
        super(1);
        this.viewModel = model;
    }

    @Override
    public Object invoke(Object obj) {
        boolean it = ((Boolean)obj).booleanValue();

        String tag = this.viewModel.tag;
        String message = "App usage permission updated " + it;
        // Logging is skipped when Logger2 is disabled or has no writer. A write failure is
        // reported through Logger2 and does not stop the refresh below.
        if (Logger2.enabled) {
            try {
                FileWriter writer = Logger2.fileWriter;
                if (writer != null) {
                    writer.write(System.currentTimeMillis() + " " + tag + " :: " + message + "\n");
                }
            } catch (Exception e) {
                Logger2.logException$default(Logger2.INSTANCE, e, null, false, 6);
            }
        }
        // The refresh runs on every call, for a true value and for a false one.
        this.viewModel.requestUpdate();
        return kotlin.Unit.INSTANCE;
    }
}
