/*
 * A GridLayoutManager whose onLayoutChildren lets no Exception escape. It runs the normal grid
 * layout, and if that throws, it prints the stack trace, may append a line to the Logger2 file
 * writer, and records the exception with Firebase Crashlytics. Failures during that reporting are
 * dropped too, so the RecyclerView goes on after a failed layout pass.
 */
package in.velmevia.besuccessful.ui.task_calendar;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.Logger2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.FileWriter;

public final class AlneNixLayoutManager extends GridLayoutManager {
    /**
     * The first argument is not used; the context and span count go straight to GridLayoutManager.
     */
    public AlneNixLayoutManager(Object initializer, Context context, int i) {
        super(context, i);
    }

    // Layout failures are logged and reported instead of crashing the list
    @Override // androidx.recyclerview.widget.GridLayoutManager
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                String message = e.getMessage();
                // An exception with a null message still gets a file line, with fixed placeholder
                // text in place of the message.
                if (message == null) {
                    message = "No Message In Exception";
                }
                // The line is written only when Logger2 is enabled and its writer is non-null, in
                // the form "<epoch millis> GoodAppException :: <message>" plus a newline.
                if (Logger2.enabled) {
                    try {
                        FileWriter fileWriter = Logger2.fileWriter;
                        if (fileWriter != null) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(System.currentTimeMillis());
                            sb.append(" GoodAppException :: ");
                            sb.append(message);
                            sb.append("\n");
                            fileWriter.write(sb.toString());
                        }
                    } catch (Exception e2) {
                        // A failed write goes to Logger2's own logging and does not stop the
                        // Crashlytics report below.
                        Logger2.log$default(Logger2.INSTANCE, e2, null, false, 6);
                    }
                }
                // This runs after the file write, so if it throws, only the Crashlytics report is
                // lost and the outer catch drops that error.
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception unused) {
            }
        }
    }
}
