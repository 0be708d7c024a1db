/*
 * Grid layout manager for a RecyclerView in which items at chosen adapter positions span the whole
 * row and every other item takes one span. It also catches any Exception thrown while laying out
 * children, then prints it, logs it to the file and reports it to Crashlytics instead of letting
 * it propagate.
 */
package in.velmevia.besuccessful.ui.common.recycler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.Logger2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.velmevia.besuccessful.activity.BaseActivity;

import java.io.FileWriter;
import java.util.Set;

public final class GoodAppGridLayoutManager extends GridLayoutManager {
    /**
     * Kept as the given set, not copied. The span lookup reads it on every call, so later changes
     * to the set affect later layouts.
     */
    public final Set<Integer> fullRowPositions;

    public GoodAppGridLayoutManager(BaseActivity baseActivity, int spanCount, Set<Integer> fullRowPositions) {
        super(baseActivity, spanCount);
        this.fullRowPositions = fullRowPositions;
        // Items at the given positions take up the whole row
        setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example with spanCount 3 and positions {0}: item 0 fills a row by itself, and
                // items 1, 2 and 3 share the next row.
                return GoodAppGridLayoutManager.this.fullRowPositions.contains(Integer.valueOf(position)) ? spanCount : 1;
            }
        });
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
            // This placeholder is used when the exception has no message. If writing to the file
            // fails, that error goes to Logger2's exception logger, and the original exception
            // still goes to Crashlytics.
            String message = "No Message In Exception";
            try {
                String exceptionMessage = e.getMessage();
                if (exceptionMessage != null) {
                    message = exceptionMessage;
                }
                if (Logger2.enabled) {
                    try {
                        FileWriter fileWriter = Logger2.writer;
                        if (fileWriter != null) {
                            fileWriter.write(System.currentTimeMillis() + " GoodAppException :: " + message + "\n");
                        }
                    } catch (Exception writeError) {
                        Logger2.logExceptionWithDefaultTag(Logger2.instance, writeError, null, false, 6);
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception ignored) {
            }
        }
    }
}
