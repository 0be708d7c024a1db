/*
 * Common base for the window overlays: it adds views as full-screen system windows, removes them,
 * fades them out before removal, and falls back to the main activity when the home screen cannot
 * be opened. addView and removeView each look up the window manager from the view's own context,
 * and they report any failure to the log file and Crashlytics instead of throwing. Subclasses call
 * addView to show a view and fadeOutAndRemove to take it down; the fade ends by calling
 * removeView.
 */
package app.screentime.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;

import app.analytics.AnalyticsManager;
import app.image.ActionRunnable;
import app.image.Logger2;
import app.navigation2.ActivityNavigator;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.velmevia.besuccessful.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.FileWriter;

public abstract class BaseWindowOverlay {
    /**
     * Window manager found by the latest addView, or null if that lookup gave null; removeView
     * looks up its own rather than reading this field.
     */
    public WindowManager windowManager;

    /**
     * Returns true whenever no exception occurs, including when the window service lookup gives
     * null and nothing is added; any exception is logged and recorded, and the method returns
     * false.
     */
    public final boolean addView(final View view) {
        try {
            // Application overlay window type on Android O and later, phone window type before
            WindowManager.LayoutParams createLayoutParams = createLayoutParams(Build.VERSION.SDK_INT >= 26 ? 2038 : 2002);
            WindowManager systemService = (WindowManager) view.getContext().getSystemService("window");
            this.windowManager = systemService;
            if (systemService != null) {
                systemService.addView(view, createLayoutParams);
            }
            return true;
        } catch (Exception e) {
            // Reporting is wrapped so that a failure while logging or recording still ends in
            // false rather than escaping.
            try {
                String message = e.getMessage();
                if (message == null) {
                    message = "No Message In Exception";
                }
                if (Logger2.enabled) {
                    try {
                        FileWriter fileWriter = Logger2.writer;
                        if (fileWriter != null) {
                            fileWriter.write(System.currentTimeMillis() + " AcmeException :: " + message + '\n');
                        }
                    } catch (Exception e2) {
                        // A failed log write is itself logged and recorded to Crashlytics before
                        // the original exception is recorded below.
                        try {
                            String message2 = e2.getMessage();
                            if (message2 == null) {
                                message2 = "No Message In Exception";
                            }
                            if (Logger2.enabled) {
                                try {
                                    FileWriter fileWriter2 = Logger2.writer;
                                    if (fileWriter2 != null) {
                                        fileWriter2.write(System.currentTimeMillis() + " AcmeException :: " + message2 + '\n');
                                    }
                                } catch (Exception e3) {
                                    Logger2.logExceptionWithDefaultTag(Logger2.instance, e3, null, false, 6);
                                }
                            }
                            FirebaseCrashlytics.getInstance().recordException(e2);
                        } catch (Exception ignored) {
                        }
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e);
                return false;
            } catch (Exception ignored) {
                return false;
            }
        }
    }

    /**
     * Builds a full-screen, centered, translucent window of the given type: width and height -1
     * are MATCH_PARENT, 262144 is FLAG_WATCH_OUTSIDE_TOUCH, -3 is PixelFormat.TRANSLUCENT and
     * gravity 17 is Gravity.CENTER. Subclasses may override it to change the layout of every
     * window they add.
     */
    public WindowManager.LayoutParams createLayoutParams(int type) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(-1, -1, type, 262144, -3);
        params.gravity = 17;
        params.setTitle("RaldaNor");
        return params;
    }

    /**
     * Failures, such as a view that is not attached to the window manager, are logged and recorded
     * rather than thrown.
     */
    public final void removeView(View view) {
        try {
            WindowManager windowManager = (WindowManager) view.getContext().getSystemService("window");
            if (windowManager != null) {
                windowManager.removeView(view);
            }
        } catch (Exception e) {
            try {
                String message = e.getMessage();
                if (message == null) {
                    message = "No Message In Exception";
                }
                if (Logger2.enabled) {
                    try {
                        FileWriter fileWriter = Logger2.writer;
                        if (fileWriter != null) {
                            fileWriter.write(System.currentTimeMillis() + " AcmeException :: " + message + '\n');
                        }
                    } catch (Exception e2) {
                        Logger2.logExceptionWithDefaultTag(Logger2.instance, e2, null, false, 6);
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Shrinks the view to half size while fading it to transparent over 300 ms, then hides it and
     * detaches it from the window. The removal runs only in the animation's end action, so the
     * view stays in the window during the fade.
     */
    public final void fadeOutAndRemove(final View view) {
        final class RemoveAction extends Lambda<Unit> implements Function0<Unit> {
            public RemoveAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // 8 is View.GONE, so the view is hidden before it is detached.
                view.setVisibility(8);
                if (Logger2.enabled) {
                    try {
                        FileWriter fileWriter = Logger2.writer;
                        if (fileWriter != null) {
                            fileWriter.write(System.currentTimeMillis() + " BaseWindowOverlay :: Removed\n");
                        }
                    } catch (Exception e) {
                        Logger2.logExceptionWithDefaultTag(Logger2.instance, e, null, false, 6);
                    }
                }
                BaseWindowOverlay.this.removeView(view);
                return Unit.INSTANCE;
            }
        }
        RemoveAction removeAction = new RemoveAction();
        ViewPropertyAnimator scaleDown = view.animate().scaleX(0.5f).scaleY(0.5f).alpha(0.0f);
        scaleDown.setDuration(300L);
        scaleDown.withEndAction(new ActionRunnable(removeAction)).start();
    }

    /**
     * Tries the home screen first; only when that fails does it log phone_home_not_found and open
     * the main activity instead.
     */
    public final void openHomeIfNotFound(Context context, AnalyticsManager analyticsManager) {
        if (ActivityNavigator.INSTANCE.goHome(context)) {
            return;
        }
        analyticsManager.logDevStatEvent("phone_home_not_found");
        Intent intent = new Intent(context, MainActivity.class);
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so an existing main activity is brought forward and
        // the activities above it are closed.
        intent.addFlags(67108864);
        if (!(context instanceof Activity)) {
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
            // started from a context that is not an Activity.
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
    }
}
