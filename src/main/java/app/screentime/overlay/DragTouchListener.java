/*
 * Moves a floating overlay window with the finger and turns a short tap into a click on its icon.
 * On a down event it stores the window's position and the raw touch point in FloatingHeadOverlay's
 * static fields. Each move offsets the window by how far the finger has travelled and pushes the
 * new layout through the overlay's WindowManager. On an up event it decides between a click and
 * the end of a drag. It relies on FloatingHeadOverlay.layoutParams, which createLayoutParams fills
 * in, and on a down event setting the start values before any move arrives.
 */
package app.screentime.overlay;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import app.image.AppLogger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.FileWriter;

public final class DragTouchListener implements View.OnTouchListener {

    /**
     * The window view whose layout is updated while dragging; updateViewLayout only accepts a view
     * that has been added to the WindowManager.
     */
    public final View overlayView;
    /**
     * Receives performClick when a touch ends without counting as a drag, so its own click
     * listener runs.
     */
    public final AppCompatImageView iconView;

    public DragTouchListener(View overlayView, AppCompatImageView iconView) {
        this.overlayView = overlayView;
        this.iconView = iconView;
    }

    /**
     * Returns true for down, up and move so the view keeps getting the rest of the gesture. Any
     * other action code, such as a cancel, falls through with false and changes no state.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The codes compared below are the MotionEvent constants 0 for down, 1 for up and 2 for
        // move.
        int i = event.getAction();
        boolean consumed = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2)
                    return consumed;
                // Storing a move here lets the up branch tell a plain tap, whose last action is
                // still down, from a gesture that moved.
                FloatingHeadOverlay.lastAction = event.getAction();
                // The new position is the start position plus the finger's raw screen travel. For
                // example, initialParamX 0, initialTouchX 300 and rawX 350 give x 50. Raw
                // coordinates are used because the view moves under the finger, so view-relative
                // coordinates would drift.
                if (FloatingHeadOverlay.layoutParams != null)
                    FloatingHeadOverlay.layoutParams.x = FloatingHeadOverlay.initialParamX + (int) (event.getRawX() - FloatingHeadOverlay.initialTouchX);
                if (FloatingHeadOverlay.layoutParams != null)
                    FloatingHeadOverlay.layoutParams.y = FloatingHeadOverlay.initialParamY + (int) (event.getRawY() - FloatingHeadOverlay.initialTouchY);
                if (FloatingHeadOverlay.layoutParams != null) {
                    WindowManager.LayoutParams params = FloatingHeadOverlay.layoutParams;
                    try {
                        // With no window manager the update is skipped, but the changed
                        // coordinates stay in layoutParams.
                        WindowManager windowManager = FloatingHeadOverlay.instance.windowManager;
                        if (windowManager != null) {
                            windowManager.updateViewLayout(overlayView, params);
                        }
                    } catch (Exception e) {
                        // Record the failure in the debug log file and in Crashlytics
                        try {
                            // A null message is replaced so the log line always has text.
                            String message = e.getMessage();
                            if (message == null) {
                                message = "No Message In Exception";
                            }
                            if (AppLogger.fileLoggingEnabled) {
                                try {
                                    // The writer is read from AppLogger each time and may be null;
                                    // in that case nothing is written.
                                    FileWriter writer = AppLogger.fileWriter;
                                    if (writer != null) {
                                        writer.write(System.currentTimeMillis() + " BrightlineException :: " + message + "\n");
                                    }
                                } catch (Exception e1) {
                                    // A failure while writing the log is itself written and
                                    // recorded the same way. A third failure goes to
                                    // AppLogger.logException$default, and the outer catch blocks
                                    // swallow anything left, so exceptions from logging do not
                                    // escape onTouch.
                                    try {
                                        String message1 = e1.getMessage();
                                        if (message1 == null) {
                                            message1 = "No Message In Exception";
                                        }
                                        if (AppLogger.fileLoggingEnabled) {
                                            try {
                                                FileWriter writer = AppLogger.fileWriter;
                                                if (writer != null) {
                                                    writer.write(System.currentTimeMillis() + " BrightlineException :: " + message1
                                                            + "\n");
                                                }
                                            } catch (Exception e2) {
                                                AppLogger.logException$default(AppLogger.INSTANCE, e2, null, false, 6);
                                            }
                                        }
                                        FirebaseCrashlytics.getInstance().recordException(e1);
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                            FirebaseCrashlytics.getInstance().recordException(e);
                        } catch (Exception ignored) {
                        }
                    }
                }
            } else {
                // lastAction still being down means no move arrived since the finger touched, so
                // the touch is a click without measuring distance. A null goes through the
                // distance check.
                Integer last = FloatingHeadOverlay.lastAction;
                if (last == null || last != MotionEvent.ACTION_DOWN) {
                    // Otherwise it counts as a drag when either axis moved at least 40. For
                    // example, dx=100 and dy=10 is a drag. A null layoutParams is read as
                    // position 0.
                    if (Math.abs(
                            FloatingHeadOverlay.initialParamX -
                                    (FloatingHeadOverlay.layoutParams != null ? FloatingHeadOverlay.layoutParams.x : 0)
                    ) >= 40 || Math.abs(
                            FloatingHeadOverlay.initialParamY -
                                    (FloatingHeadOverlay.layoutParams != null ? FloatingHeadOverlay.layoutParams.y : 0)
                    ) >= 40) {

                    } else {
                        iconView.performClick();
                    }
                } else {
                    iconView.performClick();
                }
                // Recording the up means a later up without a fresh down goes through the distance
                // check instead of clicking directly.
                FloatingHeadOverlay.lastAction = event.getAction();
            }
        } else {
            // Down records where the window and finger started; every later move and the up check
            // measure from these values, and a missing layoutParams counts as position 0.
            FloatingHeadOverlay.lastAction = event.getAction();
            FloatingHeadOverlay.initialParamX = FloatingHeadOverlay.layoutParams != null ? FloatingHeadOverlay.layoutParams.x : 0;
            FloatingHeadOverlay.initialParamY = FloatingHeadOverlay.layoutParams != null ? FloatingHeadOverlay.layoutParams.y : 0;
            FloatingHeadOverlay.initialTouchX = event.getRawX();
            FloatingHeadOverlay.initialTouchY = event.getRawY();
        }
        return true;
    }
}
