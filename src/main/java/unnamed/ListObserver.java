/*
 * Observes list updates for an AlneNixFragment and pushes each new list to one of its adapters.
 * Mode 0 also writes a log line and always refreshes the grid adapter. Modes 1 and 2 refresh the
 * list adapter only while the matching toggle button, viewList or viewChart, is checked. Updates
 * that arrive while that button is unchecked are dropped, because nothing stores them for later.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.image.Logger2;
import app.ui.adapter.FeatureAdapter;
import app.alnenix.AlneNixFragment;

import java.io.FileWriter;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListObserver<T> implements androidx.lifecycle.Observer {
    public final int mode;
    public final Object target;

    public ListObserver(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        if (i == 0) {
            List list = (List) obj;
            // Lines are written as millis, tag, " :: ", then text, so a three-item list writes a
            // line ending in ":: Items updated 3".
            String tag = " AlneNixDialogFragment";
            String text = "Items updated " + list.size();
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(text, "message");
            // When file logging is off or Logger2.fileWriter is null, nothing is written, but the
            // adapter update below still happens.
            if (Logger2.enabled) {
                try {
                    FileWriter fileWriter = Logger2.fileWriter;
                    if (fileWriter != null) {
                        fileWriter.write(System.currentTimeMillis() + " " + tag + " :: " + text + "\n");
                    }
                } catch (Exception e) {
                    // A failed write is logged under "HandledException", using "No Message In
                    // Exception" when the exception has no message, and is then sent to
                    // Crashlytics. A second write failure goes to Logger2.errorLogger. Any other
                    // Exception thrown here is swallowed, so a logging failure does not stop the
                    // adapter update.
                    Intrinsics.checkNotNullParameter(e, "e");
                    Intrinsics.checkNotNullParameter("HandledException", "tag");
                    try {
                        String errorTag = "HandledException";
                        String message = e.getMessage();
                        if (message == null) {
                            message = "No Message In Exception";
                        }
                        if (Logger2.enabled) {
                            try {
                                FileWriter errorWriter = Logger2.fileWriter;
                                if (errorWriter != null) {
                                    errorWriter.write(System.currentTimeMillis() + " " + errorTag + " :: " + message + "\n");
                                }
                            } catch (Exception e2) {
                                Logger2.errorLogger.log(e2, errorTag);
                            }
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                    } catch (Exception ignored) {
                    }
                }
            }
            FeatureAdapter featureAdapter = (FeatureAdapter) ((AlneNixFragment) this.target).getGridAdapter();
            Intrinsics.checkNotNullExpressionValue(list, "it");
            featureAdapter.submitItems(list);
        } else if (i == 1) {
            List list2 = (List) obj;
            MaterialButton materialButton = AlneNixFragment.getViews((AlneNixFragment) this.target).viewList;
            Intrinsics.checkNotNullExpressionValue(materialButton, "views.viewList");
            if (materialButton.isChecked()) {
                // Modes 1 and 2 both feed getListAdapter and differ only in which button's checked
                // state they test.
                FeatureAdapter listAdapter = ((AlneNixFragment) this.target).getListAdapter();
                Intrinsics.checkNotNullExpressionValue(list2, "it");
                listAdapter.submitItems(list2);
            }
        } else if (i == 2) {
            List list3 = (List) obj;
            MaterialButton materialButton2 = AlneNixFragment.getViews((AlneNixFragment) this.target).viewChart;
            Intrinsics.checkNotNullExpressionValue(materialButton2, "views.viewChart");
            if (materialButton2.isChecked()) {
                FeatureAdapter listAdapter2 = ((AlneNixFragment) this.target).getListAdapter();
                Intrinsics.checkNotNullExpressionValue(list3, "it");
                listAdapter2.submitItems(list3);
            }
        } else {
            throw null;
        }
    }
}
